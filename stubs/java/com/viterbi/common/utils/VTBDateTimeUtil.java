// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// date formatting.
package com.viterbi.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBDateTimeUtil {
    /** Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default time zone. */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
