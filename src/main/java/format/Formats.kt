/*
 * Turns raw numbers and server times into the strings the call screens display. Decimal formats
 * are pinned to Locale.US so the separator stays a dot whatever the device language. Amounts use
 * Korean grouping with commas.
 */
package format

import java.text.NumberFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.ceil

/** The distance, amount and count texts of the call screens. */
object Formats {
    /** A distance in km with one decimal, e.g. 2.34 gives "2.3km". */
    @JvmStatic
    fun formatKm(km: Double): String = String.format(Locale.US, "%.1fkm", km)

    /** A distance in whole metres, e.g. 532.4 gives "532m". */
    @JvmStatic
    fun formatMeters(meters: Double): String = "${meters.toInt()}m"

    /** Rounds up to one decimal, e.g. 1.234 gives 1.3. */
    @JvmStatic
    fun roundUpTenth(value: Double): Double = ceil(value * 10) / 10.0

    /** An amount with thousands separators, e.g. 12500 gives "12,500". */
    @JvmStatic
    fun formatAmount(amount: Int): String = NumberFormat.getNumberInstance(Locale.KOREA).format(amount)

    /** Joins a text, a count and a text, e.g. ("외 ", 2, " 곳") gives "외 2 곳". */
    @JvmStatic
    fun concat(prefix: String, count: Int, suffix: String): String = prefix + count + suffix

    /** The time left until a server time ("yyyy.MM.dd HH:mm:ss") as m:ss; empty without one or once it passed. */
    @JvmStatic
    fun formatTimeLeft(endedAt: String?): String {
        if (endedAt == null) return ""
        val end = try {
            // The pattern needs every field, so a value without seconds is a parse failure and
            // gives "".
            LocalDateTime.parse(endedAt, DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss"))
        } catch (e: DateTimeParseException) {
            return ""
        }
        // Measured against the device clock, with no zone on either side; .seconds drops the
        // fraction of a second.
        val seconds = Duration.between(LocalDateTime.now(), end).seconds
        // Minutes are not wrapped at 60: 3725 seconds gives "62:05", and 65 gives "1:05".
        return if (seconds <= 0) "" else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
