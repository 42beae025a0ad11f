/*
 * Room access to the PushMsg table through RxJava: each statement runs only once its Completable
 * or Single is subscribed.
 */
package com.zenrenix.mlcass.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenrenix.mlcass.room.entity.MsgEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface MsgDao {
    @Query("DELETE FROM PushMsg")
    fun clearAll(): Completable

    /**
     * Same statement as deleteById, with the id given as text.
     */
    @Query("DELETE FROM PushMsg WHERE id = :id")
    fun delete(id: String): Completable

    @Query("DELETE FROM PushMsg WHERE id = :id")
    fun deleteById(id: Int): Completable

    @Query("SELECT * FROM PushMsg")
    fun getAll(): Single<List<MsgEntity>>

    @Query("SELECT COUNT(*) FROM PushMsg")
    fun getCount(): Single<Int>

    /**
     * Only rows whose read is exactly 'N' count; a null read does not.
     */
    @Query("SELECT COUNT(*) FROM PushMsg WHERE read = 'N'")
    fun getUnreadCount(): Single<Int>

    @Insert
    fun insert(msgEntity: MsgEntity): Completable
}
