/*
 * Generates a random 128-bit AES key as a NO_WRAP Base64 string and uses that same string to
 * encrypt and decrypt text. Ciphertext also travels as NO_WRAP Base64, so a value from encrypt is
 * turned back into the original text by decrypt when given the same key string.
 */
package com.ixmeria.benfu.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    // AES算法
    private static final String ALGORITHM = "AES";

    // 生成AES密钥
    public static String generateKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        // A 128-bit key is 16 bytes, which encodes to a 24-character Base64 string with padding.
        keyGenerator.init(128);
        SecretKey secretKey = keyGenerator.generateKey();
        return Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP);
    }

    // 加密数据
    public static String encrypt(String data, String key) throws Exception {
        // 将密钥字符串转换为密钥对象
        SecretKey secretKey = new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), ALGORITHM);

        // 初始化密码器
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        // 加密数据
        byte[] encryptedData = cipher.doFinal(data.getBytes());

        // 将加密后的数据转换为Base64字符串
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    // 解密数据
    public static String decrypt(String encryptedData, String key) throws Exception {
        // 将密钥字符串转换为密钥对象
        SecretKey secretKey = new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), ALGORITHM);

        // 初始化密码器
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);

        // 将Base64字符串转换为加密数据
        byte[] decodedData = Base64.decode(encryptedData, Base64.NO_WRAP);

        // 解密数据
        byte[] decryptedData = cipher.doFinal(decodedData);

        // 将解密后的数据转换为字符串
        return new String(decryptedData);
    }
}
