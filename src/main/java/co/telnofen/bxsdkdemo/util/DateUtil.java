package co.telnofen.bxsdkdemo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * A time stamp in milliseconds as date and time, "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String stamp) {
        // Uses the default time zone; a non-numeric stamp throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(stamp)));
    }
}
