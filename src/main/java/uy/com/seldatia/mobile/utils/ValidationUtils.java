/*
 * Validators for user-entered text, each rejecting empty input and then requiring a full match
 * against one precompiled pattern held in a static field. isAdult instead derives an age from the
 * device's current date.
 */
package uy.com.seldatia.mobile.utils;

import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Pattern;

public class ValidationUtils {

    private static final int MIN_AGE = 18;

    private static final Pattern LETTERS_AND_SPACES_PATTERN = Pattern
            .compile("^[a-zA-ZáéíóúÁÉÍÓÚüÜñÑ ]*$");

    /**
     * Only lowercase letters are accepted, and the final label must be 2 or 3 letters, so any
     * uppercase address fails.
     */
    private static final Pattern EMAIL_PATTERN = Pattern
            .compile("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,3})$");

    private static final Pattern DOCUMENT_NUMBER_PATTERN = Pattern
            .compile("^[0-9]{7,8}$");

    private static final Pattern USERNAME_ENYE_PATTERN = Pattern
            .compile("^[ÑñA-Za-z0-9@._\\-]{3,22}$");

    private static final Pattern USERNAME_PATTERN = Pattern
            .compile("^[A-Za-z0-9@._\\-]{3,22}$");

    /**
     * The lookaheads require at least one digit and one ASCII letter, within 6 to 15 characters
     * from the allowed set.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern
            .compile("^(?=.*\\d)(?=.*[A-Za-z])[ÑñA-Za-z0-9^!@#\\$%\\^\\*\\(\\)\\+_\\-\\?\\<\\>:\"';\\.]{6,15}$");

    /**
     * Requires one uppercase letter (Ñ counts), one lowercase letter (ñ counts), one digit and one
     * listed symbol, within 8 to 18 characters.
     */
    private static final Pattern STRONG_PASSWORD_PATTERN = Pattern
            .compile("^(?=.*[ÑA-Z])(?=.*[ña-z])(?=.*\\d)(?=.*[!\"#$%&=*+¿_:;<>])[ñÑA-Za-z\\d!\"#$%&=*+¿_:;<>]{8,18}$");

    private static final Pattern SINGLE_LETTER_PATTERN = Pattern
            .compile("^[a-zA-Z]{1}$");

    private static final Pattern SIX_DIGITS_PATTERN = Pattern
            .compile("^[0-9]{6}$");

    /**
     * One digit followed by eight letters or digits, nine characters in all.
     */
    private static final Pattern ALPHANUMERIC_ID_PATTERN = Pattern
            .compile("^[0-9]{1}[a-zA-Z0-9]{8}$");

    private static final Pattern ID_NUMBER_PATTERN = Pattern
            .compile("(^[a-zA-Z]{1}[0-9]{6}$)||(^[0-9]{1}[a-zA-Z0-9]{8}$)");

    private static final Pattern MOBILE_PHONE_PATTERN = Pattern
            .compile("^09[0-9]{7}$");

    public static boolean isAdult(final int day, final int month, final int year) {
        boolean isAdult;
        final Date actualDate = new Date();
        final int actualMonth = actualDate.getMonth() + 1;
        // The age is the year difference, minus one if this year's birthday is still ahead. For
        // example, a birth month of 12 with a current month of 6 subtracts one. A birthday falling
        // today counts as reached, because only a later day decrements.
        int age = (actualDate.getYear() + 1900) - year;
        if (month > actualMonth) {
            age--;
        } else if (month == actualMonth) {
            if (day > actualDate.getDate()) {
                age--;
            }
        }
        isAdult = age >= MIN_AGE ? true : false;
        return isAdult;
    }

    public static boolean isMobileNumber(final String aCelNumber) {
        // An empty string passes isDigitsOnly but fails the pattern, which needs "09" plus seven
        // digits.
        return TextUtils.isDigitsOnly(aCelNumber)
                && MOBILE_PHONE_PATTERN.matcher(aCelNumber).matches();
    }

    public static boolean isDocumentNumber(final String aNumber) {
        return !TextUtils.isEmpty(aNumber)
                && DOCUMENT_NUMBER_PATTERN.matcher(aNumber).matches();
    }

    public static boolean isEmail(final String aEmail) {
        return !TextUtils.isEmpty(aEmail)
                && EMAIL_PATTERN.matcher(aEmail).matches();
    }

    public static boolean isAlphanumericIdCode(final String aAlphanumericIdCode) {
        return !TextUtils.isEmpty(aAlphanumericIdCode)
                && ALPHANUMERIC_ID_PATTERN.matcher(aAlphanumericIdCode).matches();
    }

    public static boolean isLettersOnly(final String aNumber) {
        // Spaces and Spanish accented letters also match, so a string of only spaces passes.
        return !TextUtils.isEmpty(aNumber)
                && LETTERS_AND_SPACES_PATTERN.matcher(aNumber).matches();
    }

    public static boolean isIdNumber(final String aIdNumber) {
        return !TextUtils.isEmpty(aIdNumber)
                && ID_NUMBER_PATTERN.matcher(aIdNumber).matches();
    }

    public static boolean isSixDigits(final String aSixDigits) {
        return !TextUtils.isEmpty(aSixDigits)
                && SIX_DIGITS_PATTERN.matcher(aSixDigits).matches();
    }

    public static boolean isPassword(final String aPassword) {
        return !TextUtils.isEmpty(aPassword)
                && PASSWORD_PATTERN.matcher(aPassword).matches();
    }

    public static boolean isStrongPassword(final String aPassword) {
        return !TextUtils.isEmpty(aPassword) && STRONG_PASSWORD_PATTERN.matcher(aPassword).matches();
    }

    public static boolean isSingleLetter(final String aSingleLetter) {
        return !TextUtils.isEmpty(aSingleLetter)
                && SINGLE_LETTER_PATTERN.matcher(aSingleLetter).matches();
    }

    public static boolean isEnyeUsername(final String aUsername) {
        // Same as isUsername, except that Ñ and ñ are also allowed.
        return !TextUtils.isEmpty(aUsername)
                && USERNAME_ENYE_PATTERN.matcher(aUsername).matches();
    }

    public static boolean isUsername(final String aUsername) {
        return !TextUtils.isEmpty(aUsername)
                && USERNAME_PATTERN.matcher(aUsername).matches();
    }

}
