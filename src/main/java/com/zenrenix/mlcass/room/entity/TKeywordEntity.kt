package com.zenrenix.mlcass.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched keyword: the ProductHistorySearch table that AppDatabase's MIGRATION_2_3 creates.
 */
@Entity(tableName = "ProductHistorySearch")
class TKeywordEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var keyword: String? = null
}
