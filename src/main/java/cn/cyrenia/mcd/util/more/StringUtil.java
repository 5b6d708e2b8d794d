/*
 * Checks that a string is non-null and non-empty, or that it parses, through str2int, to a
 * non-zero int.
 */
package cn.cyrenia.mcd.util.more;

import cn.cyrenia.mcd.util.FunctionPublic;

public class StringUtil {

    public static boolean isNotNull(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isNotZero(String str) {
        return FunctionPublic.str2int(str) != 0;
    }
}
