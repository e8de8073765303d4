/*
 * Normalizes phone number text by first dropping leading zeros and then removing every character
 * that is neither a digit nor a plus sign.
 */
package com.garlazo.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    public static final Pattern NON_DIGIT_PATTERN = Pattern.compile("[^0-9+]");

    public static String sanitizeNumber(String number) {
        //Cut leading zeros
        if(Utility.isEmptyString(number)) {
            return number;
        }
        StringBuffer leadingZeroCut = new StringBuffer(number);


        // The length guard keeps a lone zero, so "0081" becomes "81" and "000" becomes "0".
        while(leadingZeroCut.length() > 1 && leadingZeroCut.charAt(0) == '0') {
            leadingZeroCut.deleteCharAt(0);
        }

        String strippedLeadingZero = leadingZeroCut.toString();

        String intermediaryPanStr;
        //Remove all chars which are not digits or '+'
        Matcher m = NON_DIGIT_PATTERN.matcher(strippedLeadingZero);
        intermediaryPanStr = m.replaceAll("");

        return intermediaryPanStr;
    }

}
