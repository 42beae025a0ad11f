package com.zenrenix.mlcass.util

import com.zenrenix.http.DownLoadHandler
import java.io.File

object FnFileDownload {
    /**
     * Blocking download of url into the file at path, through the app's plain download client.
     * Returns true when the server answered 2xx and the whole body was written.
     */
    @JvmStatic
    fun download(url: String, path: String): Boolean {
        val response = DownLoadHandler.getInstance().downloadFileWithUrl(url).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) return false
        body.byteStream().use { input -> File(path).outputStream().use { input.copyTo(it) } }
        return true
    }
}
