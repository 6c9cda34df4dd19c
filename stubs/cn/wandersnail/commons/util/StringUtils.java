// Stand-in for the wandersnail commons StringUtils (library not available here): random ids and duration text.
package cn.wandersnail.commons.util;

import java.util.Locale;
import java.util.UUID;

public class StringUtils {
    /**
     * A random UUID without dashes.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 65 → "00:01:05".
     */
    public static String toDuration(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
