/*
 * Encrypts bytes with AES through a shared helper that builds the key and the cipher. The helper
 * returns null when data or key is null or empty. It also returns null, after printing the stack
 * trace, when any step throws, so a null result does not tell bad input apart from a cipher
 * failure.
 */
package com.valterio.base.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * transformation is a full Cipher string such as AES/CBC/PKCS5Padding. The key must be 16, 24
     * or 32 bytes, or init throws and null is returned.
     */
    public static byte[] encrypt(byte[] data, byte[] key, String transformation,final byte[] iv) {
        return crypt(data, key, "AES", transformation, iv, true);
    }

    private static byte[] crypt(byte[] data, byte[] key, String algorithm, String transformation, final byte[] iv,final boolean isEcrypt) {
        if (null == data || data.length == 0 || null == key || key.length == 0) {
            return null;
        }

        try {
            SecretKey secretKey;
            // DES keys go through DESKeySpec and a key factory. Any other algorithm name wraps the
            // raw key bytes directly.
            if ("DES".equals(algorithm)) {
                DESKeySpec dks = new DESKeySpec(key);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
                secretKey = keyFactory.generateSecret(dks);
            } else {
                secretKey = new SecretKeySpec(key, algorithm);
            }
            final Cipher cipher = Cipher.getInstance(transformation);

            // A null or empty iv initialises the cipher without parameters. Otherwise the bytes
            // become an IvParameterSpec, whose length must match what the mode expects (16 bytes
            // for AES CBC), or init throws and null is returned.
            if (null == iv || iv.length == 0) {
                cipher.init(isEcrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey);
            }else {
                IvParameterSpec ivp = new IvParameterSpec(iv);
                cipher.init(isEcrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey, ivp);
            }

            return cipher.doFinal(data);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
