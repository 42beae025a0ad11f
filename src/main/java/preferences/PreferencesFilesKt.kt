/*
 * Maps a preferences name to its .preferences_pb file in the datastore folder.
 */
package preferences

import android.content.Context
import datastore.dataStoreFile
import java.io.File

public fun Context.preferencesFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
