package com.zenrenix.mlcass.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenrenix.mlcass.room.entity.TKeywordEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface TKeywordDao {
    @Query("DELETE FROM ProductHistorySearch WHERE keyword = :keyword")
    fun delete(keyword: String): Completable

    // Newest first: a repeated search is deleted and inserted again, so it moves to the top.
    @Query("SELECT * FROM ProductHistorySearch ORDER BY id DESC")
    fun getAll(): Single<List<TKeywordEntity>>

    @Insert
    fun insert(keywordEntity: TKeywordEntity): Completable
}
