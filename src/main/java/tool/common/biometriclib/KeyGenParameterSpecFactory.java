/*
 * Returns a new Android Keystore KeyGenParameterSpec.Builder for the given key alias and
 * key-purpose flags.
 */
package tool.common.biometriclib;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeyGenParameterSpecFactory {
    public static KeyGenParameterSpec.Builder newBuilder(String keyName, int purpose) {
        return new KeyGenParameterSpec.Builder(keyName, purpose);
    }
}
