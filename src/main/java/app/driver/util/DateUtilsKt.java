/*
 * Returns today's date in the default locale as a four-digit year, month and day joined by dots.
 */
package app.driver.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtilsKt {

    public static final String formatToday() {
        String format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
