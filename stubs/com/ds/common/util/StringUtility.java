// Stand-in for the platform library.
package com.ds.common.util;

import java.util.regex.Pattern;

public class StringUtility {

    public static String[] split(String str, String separator) {
        return str == null ? new String[0] : str.split(Pattern.quote(separator));
    }
}
