/*
 * Checks text against one compiled mobile-number pattern; isPhoneNumber and isMobileNumber
 * delegate to isMobile.
 */
package com.valterio.base.utils;

import java.util.regex.Pattern;

/**
 * A mainland mobile number: 11 digits, starting 13 to 19.
 */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // null gives false; text with spaces or a leading +86 also fails, for example "138 1234
        // 5678".
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }
}
