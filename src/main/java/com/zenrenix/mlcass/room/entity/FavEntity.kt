package com.zenrenix.mlcass.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite product: the Favor table that AppDatabase's MIGRATION_2_3 creates.
 */
@Entity(tableName = "Favor")
class FavEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var memberId: String? = null
    var productNo: String? = null
    var productName: String? = null
    var imageUrl: String? = null
    var type: String? = null
    // The page string that opens the product, "<ProductDetailFrag class>;0;<productNo>".
    var pageTag: String? = null
    var inCart: Boolean? = null
}
