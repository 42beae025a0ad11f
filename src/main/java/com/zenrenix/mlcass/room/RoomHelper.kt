/*
 * Holds one lazily created Room database, opened through SQLCipher with a key from NativeLib, and
 * wraps each DAO call in RxJava scheduling. The first getInstance call runs init, which loads the
 * native sqlcipher library, builds the open-helper factory and registers both migrations from
 * AppDatabase, so the data copy into UserDB happens when a version 2 file is first opened. Every
 * wrapper subscribes on the io scheduler, delivers on the Android main thread and disposes on io;
 * callers get Completable or Single values that do nothing until subscribed.
 */
package com.zenrenix.mlcass.room

import androidx.room.Room
import com.zenrenix.mlcass.MyApplication
import com.zenrenix.mlcass.room.entity.FavEntity
import com.zenrenix.mlcass.room.entity.MsgEntity
import com.zenrenix.mlcass.room.entity.TKeywordEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import tool.common.ndk.NativeLib

/**
 * Room 資料庫操作助手類
 * 使用 SQLCipher 加密資料庫
 */
class RoomHelper {
    
    companion object {
        /**
         * 單例實例
         */
        @Volatile
        private var instance: RoomHelper? = null
        
        /**
         * 資料庫實例
         */
        private var database: AppDatabase? = null
        
        /**
         * 獲取單例實例
         */
        fun getInstance(): RoomHelper {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both saw null from building two helpers and
            // two databases; @Volatile makes the write visible to other threads.
            if (instance == null) {
                synchronized(RoomHelper::class.java) {
                    if (instance == null) {
                        instance = RoomHelper()
                    }
                }
            }
            return instance ?: throw Exception("Database init fail")
        }
    }
    
    /**
     * 初始化資料庫
     */
    init {
        // The native library must be loaded before SupportOpenHelperFactory opens any file.
        System.loadLibrary("sqlcipher")
        // 以原生函式庫提供的金鑰開啟加密資料庫
        val key = NativeLib().getFrontKey()
        // The key string is passed as its UTF-8 bytes.
        val factory = SupportOpenHelperFactory(key.toByteArray(StandardCharsets.UTF_8))
        // Both migrations are registered so a version 1 file steps through 2 to 3; build only
        // configures the database, and the file is opened on the first DAO access.
        database = Room.databaseBuilder(
            MyApplication.getAppContext(), 
            AppDatabase::class.java, 
            "UserDB"
        ).addMigrations(AppDatabase.getMigration1To2())
         .addMigrations(AppDatabase.getMigration2To3())  // 這裡使用這個合併且轉移資料
         .openHelperFactory(factory)
         .build()
    }

    fun getFavorites(): Completable {
        return database!!.getFavDao().clearAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun getAllMessages(): Completable {
        return database!!.getMsgDao().clearAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 刪除收藏夾
     */
    fun deleteFavorite(productNo: String): Completable {
        return database!!.getFavDao().deleteByProductNo(productNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 刪除關鍵字
     */
    fun deleteKeyword(keyword: String): Completable {
        return database!!.getTKeywordDao().delete(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 刪除訊息
     */
    fun deleteMessage(id: String): Completable {
        return database!!.getMsgDao().delete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 獲取收藏夾列表
     */
    fun getFavoriteList(): Single<List<FavEntity>> {
        // Each Single emits its list once on the main thread; it does not re-emit when the table
        // changes later.
        return database!!.getFavDao().getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 獲取關鍵字列表
     */
    fun getKeywordList(): Single<List<TKeywordEntity>> {
        return database!!.getTKeywordDao().getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 獲取訊息列表
     */
    fun getMessageList(): Single<List<MsgEntity>> {
        return database!!.getMsgDao().getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 根據產品編號獲取收藏夾
     */
    fun getFavoriteByProductNo(productNo: String): Single<List<FavEntity>> {
        return database!!.getFavDao().getByProductNo(productNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 獲取訊息數量
     */
    fun getMessageCount(): Single<Int> {
        // The count reaches the subscriber on the main thread, so it can update views directly.
        return database!!.getMsgDao().getCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 獲取未讀訊息數量
     */
    fun getUnreadMessageCount(): Single<Int> {
        return database!!.getMsgDao().getUnreadCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 插入收藏夾
     */
    fun insertFavorite(favorData: FavEntity): Completable {
        return database!!.getFavDao().insert(favorData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 插入關鍵字
     */
    fun insertKeyword(keywordEntity: TKeywordEntity): Completable {
        return database!!.getTKeywordDao().insert(keywordEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 插入訊息
     */
    fun insertMessage(data: MsgEntity): Completable {
        return database!!.getMsgDao().insert(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * 根據 ID 刪除訊息
     */
    fun deleteMessageById(id: Int): Completable {
        // Deletes by numeric id, while deleteMessage passes a String id to a different DAO method.
        return database!!.getMsgDao().deleteById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }
}
