/*
 * Wraps a Cipher in the FingerprintManager.CryptoObject type, the fingerprint-API counterpart of
 * CryptoObjectFactory.
 */
package tool.common.biometriclib;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Cipher;

public abstract class FingerprintCryptoObjectFactory {
    public static FingerprintManager.CryptoObject createCryptoObject(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }
}
