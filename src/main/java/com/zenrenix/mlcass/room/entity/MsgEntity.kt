package com.zenrenix.mlcass.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A received push message: the PushMsg table that AppDatabase's MIGRATION_2_3 creates.
 */
@Entity(tableName = "PushMsg")
class MsgEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var msgDatetime: String? = null
    var msgContent: String? = null
    // "N" while unread.
    var read: String? = null
    var msgUrl: String? = null
}
