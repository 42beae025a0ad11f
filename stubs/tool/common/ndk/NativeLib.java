// Stand-in for the JNI library tool.common.ndk.NativeLib, whose native .so is not in this project.
package tool.common.ndk;

import com.google.gson.JsonObject;
import com.zenrenix.stub.BackendStore;

/**
 * Stand-in for tool.common.ndk.NativeLib, a JNI library whose native part (.so) is not in this
 * project. The real one hands out the key and IV pairs of CryptoConfig from native code; this
 * one reads them from the "crypto" section of the backend stand-in's data file,
 * stubs/backend-seed.json, so that the app and the stand-in (com.zenrenix.stub.BackendStub)
 * share one pair. The values there are our own test values, 16 ASCII characters each
 * (AES-128).
 */
public class NativeLib {
    private final JsonObject crypto;

    public NativeLib() {
        crypto = BackendStore.cryptoSection();
    }

    /**
     * Key of the API cipher (CryptoConfig.key).
     */
    public String getKey() {
        return crypto.get("key").getAsString();
    }

    /**
     * IV of the API cipher (CryptoConfig.iv).
     */
    public String getIV() {
        return crypto.get("iv").getAsString();
    }

    /**
     * The second key (CryptoConfig.frontKey); RoomHelper also uses it as the database passphrase.
     */
    public String getFrontKey() {
        return crypto.get("frontKey").getAsString();
    }

    /**
     * The second IV (CryptoConfig.frontIv).
     */
    public String getFrontIV() {
        return crypto.get("frontIv").getAsString();
    }
}
