package com.caltevia.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hash that sign-up, sign-in and the chat login send for phone + password. */
public class PasswordUtilTest {

    @Test
    public void sameInputSameHashOtherInputOtherHash() {
        String hash = PasswordUtil.saltedHash("13800000000secret1");
        assertEquals(hash, PasswordUtil.saltedHash("13800000000" + "secret1"));
        assertTrue(hash.matches("[0-9a-f]{32}"));
        // Salted: not the plain MD5 of the text.
        assertNotEquals(PasswordUtil.md5Hex("13800000000secret1"), hash);
        assertNotEquals(hash, PasswordUtil.saltedHash("13800000000secret2"));
        assertNotEquals(hash, PasswordUtil.saltedHash("13800000001secret1"));
        assertNotEquals(hash, PasswordUtil.saltedHash("13800000000Secret1"));
    }
}
