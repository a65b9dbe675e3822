/*
 * Both public methods reject a null key, hash the key's bytes with SHA-256 into a 32-byte digest,
 * and pass that digest through android.util.Base64 in URL_SAFE mode. encodeKeyHash encodes it and
 * decodeKeyHash decodes it. Failure to get the SHA-256 algorithm is rethrown unchecked.
 */
package uy.com.seldatia.mobile.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {
    public static String decodeKeyHash(String key) {
        if (key == null) {
            throw new IllegalArgumentException("La clave no puede ser NULL");
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e1) {
            throw new RuntimeException("No se logra des-hashing la clave");
        }
        // String.getBytes() with no charset uses the platform default, which is UTF-8 on Android.
        return base64DecodeToString(digest.digest(key.getBytes()));
    }

    private static String base64DecodeToString(byte[] source) {
        byte[] encode = Base64.decode(source, Base64.URL_SAFE);
        return new String(encode);
    }

    public static String encodeKeyHash(String key) {
        if (key == null) {
            throw new IllegalArgumentException("La clave no puede ser NULL");
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e1) {
            throw new RuntimeException("No se logra hashing la clave");
        }
        String result = base64EncodeToString(digest.digest(key.getBytes()));
        // Without NO_WRAP, Android's Base64 ends its output with a newline. The 32-byte digest
        // becomes 44 URL-safe characters, using '-' and '_' and one '=' of padding, plus that
        // "\n", which is stripped here.
        return result.contains("\n") ? result.replace("\n", "") : result;
    }

    private static String base64EncodeToString(byte[] source) {
        byte[] encode = Base64.encode(source, Base64.URL_SAFE);
        return new String(encode);
    }
}
