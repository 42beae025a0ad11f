/*
 * Parses a preferences protobuf map from a stream and turns malformed bytes into DataStore's
 * CorruptionException.
 */
package preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

public abstract class PreferenceMapParser {
    public companion object {
        public fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // Only protobuf parse errors are wrapped, with the original kept as the cause;
                // other I/O errors pass through unchanged.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
