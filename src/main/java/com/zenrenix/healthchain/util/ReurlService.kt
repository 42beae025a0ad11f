/*
 * Sends one HTTP request and returns the response body as UTF-8 text. It applies the caller's
 * method and headers, writes a JSON body only for POST with a non-null body, then reads either the
 * success stream or the error stream. The connection is disconnected once the response has been
 * read or has failed.
 */
package com.zenrenix.healthchain.util

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class ReurlService {

    fun sendRequest(apiUrl: String, method: String, headers: Map<String, String>, body: String?): String {
        // The setting mlcass.reurlUrl, when given, replaces the shortener's address.
        val url = URL(System.getProperty("mlcass.reurlUrl") ?: apiUrl)
        val connection = url.openConnection() as HttpURLConnection

        // 設置請求方法
        connection.requestMethod = method
        // Each timeout is in milliseconds, so connecting and reading may each wait up to 10
        // seconds.
        connection.connectTimeout = 10000
        connection.readTimeout = 10000

        // 設置請求頭
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }

        // 如果是 POST 請求，寫入 body 數據
        if (method.equals("POST", ignoreCase = true) && body != null) {
            connection.doOutput = true
            // These are set after the caller's headers, so they replace any caller values with the
            // same names.
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("reurl-api-key", "YOUR_REURL_API_KEY")
            connection.outputStream.use { os: OutputStream ->
                val input = body.toByteArray(Charsets.UTF_8)
                os.write(input)
            }
        }

        // 獲取響應
        try {
            val responseCode = connection.responseCode
            // Any status outside 200–299, such as 404, returns the error body text, so callers
            // cannot tell it from a success by the string alone.
            val inputStream = if (responseCode in 200..299) {
                connection.inputStream
            } else {
                // With no error body this returns an empty string, and the finally block still
                // disconnects.
                connection.errorStream ?: return ""
            }

            // 讀取響應內容
            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            val response = reader.use { it.readText() }

            return response
        } finally {
            // 關閉連接
            connection.disconnect()
        }
    }
}
