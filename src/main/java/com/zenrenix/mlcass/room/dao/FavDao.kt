/*
 * Room access to the Favor table through RxJava: each Completable or Single runs its statement
 * only once subscribed.
 */
package com.zenrenix.mlcass.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenrenix.mlcass.room.entity.FavEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface FavDao {
    @Query("DELETE FROM Favor")
    fun clearAll(): Completable

    @Query("DELETE FROM Favor WHERE productNo = :productNo")
    fun deleteByProductNo(productNo: String): Completable

    @Query("SELECT * FROM Favor")
    fun getAll(): Single<List<FavEntity>>

    /**
     * Nothing keeps productNo unique, so the list may hold several rows, or be empty when none
     * match.
     */
    @Query("SELECT * FROM Favor WHERE productNo = :productNo")
    fun getByProductNo(productNo: String): Single<List<FavEntity>>

    @Insert
    fun insert(favEntity: FavEntity): Completable
}
