/*
 * Converts dp to pixels with the system display density, and masks phone numbers for display.
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;

public class PublicUtil {

    public static int dip2px(int dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A phone number (11 digits) shows its middle four digits as ****. */
    public static String getShieldString(String name) {
        if (name == null) {
            return "";
        }
        // Only exactly eleven digits match: "13812345678" becomes "138****5678"; anything else is
        // returned unchanged.
        return name.matches("\\d{11}") ? name.substring(0, 3) + "****" + name.substring(7) : name;
    }
}
