/*
 * Checks that isMobile, isPhoneNumber and isMobileNumber accept eleven-digit numbers starting 13,
 * 19 and 15, and that isMobile rejects a 12 prefix, a twelfth digit and a letter.
 */
package com.valterio.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneUtilsTest {

    @Test
    public void onlyElevenDigitMobileNumbersPass() {
        assertTrue(PhoneUtils.isMobile("13812345678"));
        assertTrue(PhoneUtils.isPhoneNumber("19912345678"));
        assertTrue(PhoneUtils.isMobileNumber("15012345678"));
        assertFalse(PhoneUtils.isMobile("12812345678"));
        assertFalse(PhoneUtils.isMobile("138123456789"));
        assertFalse(PhoneUtils.isMobile("1381234567a"));
    }
}
