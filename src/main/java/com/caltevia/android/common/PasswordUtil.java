/*
 * Turns strings into MD5 digests written as hex text, and also offers a salted form for passwords.
 * md5Hex gives lowercase output through md5HexCase. That method encodes the input as UTF-8, hashes
 * it with a new MessageDigest and maps each byte to two characters from one of two lookup tables.
 * saltedHash appends a fixed suffix before hashing.
 */
package com.caltevia.android.common;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Title: PasswordUtil
 * @Package  com.caltevia.android.common
 */
public class PasswordUtil {
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final Charset UTF8;

    static {
        UTF8 = Charset.forName("UTF-8");
    }

    public static String md5Hex(String input) {
        return md5HexCase(input, true);
    }

    public static String md5HexCase(String input, boolean lowerCase) {
        // A new MessageDigest is taken on every call, so calls share no digest state.
        byte[] digest = md5Digest().digest(input.getBytes(UTF8));
        char[] hex = toHex(digest, lowerCase ? HEX_LOWER : HEX_UPPER);
        return new String(hex);
    }

    private static MessageDigest md5Digest() {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException missing) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(missing);
        }

        return md5;
    }

    private static char[] toHex(byte[] bytes, char[] chars) {
        int nBytes = bytes.length;
        // Each byte gives two characters, so a 16-byte MD5 digest gives 32 hex characters.
        char[] result = new char[2 * nBytes];
        int j = 0;
        for (int i = 0; i < nBytes; i++) {
            // Masking before the shift keeps the index from 0 to 15 for negative bytes. For
            // example, byte 0xAB (-85) gives 240 & -85 = 160, and 160 >>> 4 = 10, so 'a'; the next
            // line gives 15 & -85 = 11, so 'b'.
            result[j++] = chars[(240 & bytes[i]) >>> 4];
            result[j++] = chars[15 & bytes[i]];
        }
        return result;
    }

    public static String saltedHash(String planText) {
        String hashedContext = null;
        // Null and empty input both leave the result null, and no hash is computed.
        if (planText == null) {

        } else if (planText.length() <= 0) {

        } else {
            hashedContext = md5Hex(planText + "PASSWORD_SALT_PLACEHOLDER");
        }
        return hashedContext;
    }
}
