package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key material and the cipher of the web API. Every request body is sent as "=" + encrypt(json,
 * key, iv) and every response body is read back with decrypt(text), both with the key/iv pair.
 * frontKey/frontIv are the second pair handed out by NativeLib; nothing here uses them.
 * <p>
 * The cipher is AES in CBC mode with PKCS#5 padding. Key and IV are the UTF-8 bytes of the
 * strings, so each must be 16 (AES-128), 24 or 32 characters of ASCII; the IV must be 16. The
 * cipher text is standard Base64 with padding, so it can hold '+', '/' and '='.
 */
public class CryptoConfig {
    private static final Logger logger = Logger.getLogger(CryptoConfig.class.getName());
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Set from NativeLib at start-up (LoginStartPage). They stay null until then, and a request
     * made before that fails to encrypt.
     */
    public static String key;
    public static String iv;
    public static String frontKey;
    public static String frontIv;

    /**
     * Encrypts text with the given key and IV and returns the Base64 cipher text. A null text
     * counts as "". A missing or badly sized key or IV is logged and gives "".
     */
    public static String encrypt(String text, String key, String iv) {
        try {
            Cipher cipher = newCipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] plain = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain));
        } catch (GeneralSecurityException | RuntimeException e) {
            logger.log(Level.SEVERE, "encrypt failed: " + e);
            return "";
        }
    }

    /**
     * Decrypts a response body with the key/iv pair, the same pair the requests use.
     */
    public static String decrypt(String text) {
        return decrypt(text, key, iv);
    }

    /**
     * Decrypts Base64 cipher text with the given key and IV. White space around or inside the
     * text is ignored. Text that is not cipher text of this key (bad Base64, wrong length, bad
     * padding) is logged and gives "", which a JSON reader sees as an empty document.
     */
    public static String decrypt(String text, String key, String iv) {
        if (text == null) return "";
        try {
            Cipher cipher = newCipher(Cipher.DECRYPT_MODE, key, iv);
            byte[] data = Base64.getMimeDecoder().decode(text.trim());
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            logger.log(Level.SEVERE, "decrypt failed: " + e);
            return "";
        }
    }

    private static Cipher newCipher(int mode, String key, String iv) throws GeneralSecurityException {
        if (key == null || iv == null) {
            throw new GeneralSecurityException("key or iv not set");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
