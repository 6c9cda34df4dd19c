// Stand-in for the wandersnail commons DateUtils (library not available here): calendar comparisons.
package cn.wandersnail.commons.util;

import java.util.Calendar;

public class DateUtils {
    private static final int[] FIELDS = {Calendar.ERA, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};

    /**
     * True when both times agree in the given calendar field and every larger one (e.g. DATE: same year, month, day).
     */
    public static boolean isSame(int field, long date1, long date2) {
        if (field == Calendar.DAY_OF_YEAR || field == Calendar.DAY_OF_WEEK) {
            field = Calendar.DAY_OF_MONTH;
        } else if (field == Calendar.HOUR) {
            field = Calendar.HOUR_OF_DAY;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(date2);
        for (int f : FIELDS) {
            if (c1.get(f) != c2.get(f)) {
                return false;
            }
            if (f == field) {
                return true;
            }
        }
        throw new IllegalArgumentException("Unsupported calendar field: " + field);
    }

    /**
     * The same time of day, one calendar day earlier.
     */
    public static long getPreviousDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }
}
