package dateutil;

import java.util.Date;

public class DateRangeUtil {

    /**
     * True when now lies from start to end, both included. A null end leaves the range open.
     */
    public static boolean isWithinRange(Date now, Date start, Date end) {
        return !now.before(start) && (end == null || !now.after(end));
    }
}
