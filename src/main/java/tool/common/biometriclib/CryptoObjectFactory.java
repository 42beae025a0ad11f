/*
 * Wraps a Cipher in a BiometricPrompt.CryptoObject, which binds a successful authentication to
 * that cipher.
 */
package tool.common.biometriclib;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.Cipher;

public abstract class CryptoObjectFactory {
    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }
}
