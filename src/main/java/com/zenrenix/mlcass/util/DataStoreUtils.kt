package com.zenrenix.mlcass.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenrenix.Modules.Core.WEUserManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.preferencesFile

/**
 * The app's settings store: one Preferences DataStore, named by init(). The getters and putValue
 * wait for the store, as their callers read and write on the main thread during start-up;
 * updatePreferences and putAllAsync write in the background.
 */
class DataStoreUtils private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var file: File? = null
    private lateinit var dataStore: DataStore<Preferences>

    /** Opens the store file of that name; opening the same file again keeps the open store. */
    fun init(context: Context, name: String) {
        val storeFile = context.preferencesFile(name)
        if (storeFile == file) return
        file = storeFile
        dataStore = PreferenceDataStoreFactory.create(scope = scope) { storeFile }
    }

    fun getString(key: String, defValue: String): String =
        runBlocking { dataStore.data.first()[stringPreferencesKey(key)] } ?: defValue

    fun getLong(key: String, defValue: Long): Long =
        runBlocking { dataStore.data.first()[longPreferencesKey(key)] } ?: defValue

    fun putValue(key: String, value: String) {
        runBlocking { dataStore.edit { it[stringPreferencesKey(key)] = value } }
    }

    fun putValue(key: String, value: Long) {
        runBlocking { dataStore.edit { it[longPreferencesKey(key)] = value } }
    }

    /**
     * Writes the map in the background. Once it is written, a map holding "Type" (a login the
     * user asked for) posts that value to WEUserManager.authLiveData, whose observer logs in with
     * the stored credentials.
     */
    fun updatePreferences(map: HashMap<String, Any>) {
        scope.launch {
            write(map)
            map["Type"]?.let { WEUserManager.authLiveData.postValue(it) }
        }
    }

    /** Writes the map in the background, then runs callback on the main thread. */
    fun putAllAsync(map: HashMap<String, Any>, callback: Runnable) {
        scope.launch {
            write(map)
            Handler(Looper.getMainLooper()).post(callback)
        }
    }

    /** Long values are stored as numbers, everything else as text. */
    private suspend fun write(map: Map<String, Any>) {
        dataStore.edit { prefs ->
            map.forEach { (key, value) ->
                if (value is Long) prefs[longPreferencesKey(key)] = value
                else prefs[stringPreferencesKey(key)] = value.toString()
            }
        }
    }

    companion object {
        private val instance = DataStoreUtils()

        @JvmStatic
        fun getInstance(): DataStoreUtils = instance
    }
}
