/*
 * Declares the Room schema at version 3 over three entities and supplies the migrations that carry
 * older installs forward. The 1-to-2 step is empty; the 2-to-3 step rebuilds the favourites,
 * message and keyword tables in this database, then copies message and keyword rows out of a
 * separate APP_DB file and drops that file's tables. The migrations are exposed through getter
 * functions so the builder in RoomHelper can register both.
 */
package com.zenrenix.mlcass.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenrenix.mlcass.MyApplication
import com.zenrenix.mlcass.room.dao.FavDao
import com.zenrenix.mlcass.room.dao.MsgDao
import com.zenrenix.mlcass.room.dao.TKeywordDao
import com.zenrenix.mlcass.room.entity.FavEntity
import com.zenrenix.mlcass.room.entity.MsgEntity
import com.zenrenix.mlcass.room.entity.TKeywordEntity

/**
 * Room 資料庫抽象類
 * 負責資料庫的建立、遷移等操作
 */
@Database(
    entities = [FavEntity::class, MsgEntity::class, TKeywordEntity::class],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    
    /**
     * 收藏夾資料存取物件
     */
    abstract fun getFavDao(): FavDao
    
    /**
     * 訊息資料存取物件
     */
    abstract fun getMsgDao(): MsgDao
    
    /**
     * 關鍵字資料存取物件
     */
    abstract fun getTKeywordDao(): TKeywordDao
    
    companion object {
        /**
         * 從版本 1 遷移到版本 2 的遷移物件
         */
        fun getMigration1To2(): Migration {
            return MIGRATION_1_2
        }
        
        /**
         * 從版本 2 遷移到版本 3 的遷移物件
         */
        fun getMigration2To3(): Migration {
            return MIGRATION_2_3
        }

        /**
         * 版本 1 到 2 的遷移實現
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Room needs a migration for every version step it crosses; an empty body lets version
            // 1 databases move to 2 without touching tables.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 此版本沒有變更，所以遷移內容為空。
            }
        }

        /**
         * 版本 2 到 3 的遷移實現
         * 主要是將 "APP_DB" 資料合併到新的 UserDB 中
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            // Both paths come from the application context's database directory; UserDB is the
            // same name RoomHelper opens, and APP_DB is a separate file.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 取得資料庫路徑
                val userDbPath = MyApplication.getAppContext().getDatabasePath("UserDB").toString()
                val appDbPath = MyApplication.getAppContext().getDatabasePath("APP_DB").toString()

                // 建立新的 Favor 表
                database.execSQL("CREATE TABLE IF NOT EXISTS Favor (\n    id INTEGER PRIMARY KEY NOT NULL,\n    memberId TEXT ,\n    productNo TEXT ,\n    productName TEXT , \n    imageUrl TEXT,\n    type TEXT,\n    pageTag TEXT,\n    inCart Integer\n)")
                
                // 資料遷移
                database.execSQL("INSERT INTO Favor \n (productNo  , productName , imageUrl ,type ,pageTag) \n SELECT ProductNo , ProductName , PicUrl , Type , PageTag FROM FavorTable")
                // FavorTable is dropped only after its rows were copied into Favor, where SQLite
                // assigns id as an INTEGER PRIMARY KEY and memberId and inCart stay null. The old
                // message and user tables are dropped without copying.
                database.execSQL("DROP TABLE FavorTable")
                database.execSQL("DROP TABLE PushMsgTable")
                database.execSQL("DROP TABLE myUser")
                
                // 創建新的 PushMsg table
                database.execSQL("CREATE TABLE IF NOT EXISTS PushMsg (\n    id INTEGER PRIMARY KEY NOT NULL,\n    msgDatetime TEXT ,\n    msgContent TEXT ,\n    read TEXT , \n    msgUrl TEXT\n)")
                
                // 創建新的 ProductHistorySearch table
                database.execSQL("CREATE TABLE IF NOT EXISTS ProductHistorySearch (\n    id INTEGER PRIMARY KEY NOT NULL,\n    keyword TEXT\n)")

                // These calls commit and close the transaction Room opened around the migration;
                // SQLite rejects ATTACH inside a transaction, so the steps below run outside it.
                database.setTransactionSuccessful()
                database.endTransaction()
                
                // 連接 appDb 資料庫
                database.execSQL("ATTACH DATABASE '$appDbPath' AS APP_DB")
                
                // 將 MSG 的資料轉換
                val msgCursor = database.query("SELECT * FROM APP_DB.MSG")
                // An empty table makes moveToFirst fail and isAfterLast already true, so the loop
                // adds nothing. Rows are buffered in memory because APP_DB's tables are dropped
                // and the file detached before anything is written.
                msgCursor.moveToFirst()
                val msgEntities = mutableListOf<MsgEntity>()
                while (!msgCursor.isAfterLast) {
                    val newItem = MsgEntity()
                    newItem.msgContent = msgCursor.getString(msgCursor.getColumnIndex("MsgContent"))
                    newItem.msgDatetime = msgCursor.getString(msgCursor.getColumnIndex("MsgDatetime"))
                    newItem.msgUrl = msgCursor.getString(msgCursor.getColumnIndex("MsgUrl"))
                    // IsRead is copied as text into read, matching the TEXT column of PushMsg.
                    newItem.read = msgCursor.getString(msgCursor.getColumnIndex("IsRead"))
                    msgEntities.add(newItem)
                    msgCursor.moveToNext()
                }
                msgCursor.close()
                
                // 將 TKeyword 資料轉換
                val keywordCursor = database.query("SELECT * FROM APP_DB.TKeyword")
                // Same read pattern as the messages; only the Keyword column is kept.
                keywordCursor.moveToFirst()
                val tkeywords = mutableListOf<TKeywordEntity>()
                while (!keywordCursor.isAfterLast) {
                    val newItem = TKeywordEntity()
                    newItem.keyword = keywordCursor.getString(keywordCursor.getColumnIndex("Keyword"))
                    tkeywords.add(newItem)
                    keywordCursor.moveToNext()
                }
                keywordCursor.close()
                
                // 移除所有相關的 table
                database.execSQL("DROP TABLE APP_DB.MSG")
                // SHOPCART and FAV are dropped without being read, so their rows are not carried
                // over.
                database.execSQL("DROP TABLE APP_DB.SHOPCART")
                database.execSQL("DROP TABLE APP_DB.FAV")
                database.execSQL("DROP TABLE APP_DB.TKeyword")
                
                // 離開 appDb 資料庫
                database.execSQL("DETACH APP_DB")
                
                // 連接 UserDB 資料庫
                database.execSQL("ATTACH DATABASE '$userDbPath' AS UserDB")
                
                // INSERT 語法
                msgEntities.forEach { item ->
                    database.execSQL(" INSERT INTO PushMsg " +
                            " (msgDatetime , msgContent , msgUrL ,read)" +
                            " VALUES(? , ?, ?, ? )",
                            arrayOf<Any?>(item.msgDatetime, item.msgContent, item.msgUrl, item.read))
                }
                
                // Like the message inserts above, these use unqualified table names, which SQLite
                // resolves in the main database before attached ones, so rows land in the tables
                // created earlier in this migration; msgUrL matches msgUrl because SQLite column
                // names ignore case. Values go in as bound arguments rather than spliced text.
                tkeywords.forEach { item ->
                    database.execSQL("INSERT INTO ProductHistorySearch (keyword) VALUES (?)",
                            arrayOf<Any?>(item.keyword))
                }
            }
        }
    }
}
