/*
 * Builds a path to a named file in the datastore folder of the app's files directory.
 */
package datastore

import android.content.Context
import java.io.File

public fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
