/*
 * Turns a DriverDrivingDto into a DriverDriving, filling missing insurance fields with empty text
 * and deriving display strings from the server timestamps. Each timestamp goes through
 * formatDateTime, which parses the yyyy.MM.dd HH:mm:ss server form and re-emits it in a shorter
 * pattern.
 */
package app.model;

import android.util.Log;
import app.driver2.DriverDrivingDto;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DrivingMappingKt {
    private static final String FORMAT_DAY = "yyyy.MM.dd";
    private static final String FORMAT_DAY_TIME = "yyyy.MM.dd HH:mm";
    private static final String FORMAT_FROM_SERVER = "yyyy.MM.dd HH:mm:ss";
    private static final String FORMAT_TIME = "HH:mm";

    // Reformats a server timestamp into the given pattern; returns "" when it cannot be parsed.
    public static final String formatDateTime(String str, String pattern) {
        try {
            // Both formatters are created on every call, so no formatter is shared between
            // threads. Both use the default time zone, so the value is only reformatted, not
            // shifted. For example, a time of 14:07:33 becomes 14:07 under FORMAT_TIME.
            SimpleDateFormat serverFormat = new SimpleDateFormat(FORMAT_FROM_SERVER);
            SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
            Date parse = serverFormat.parse(str);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            String format = targetFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        } catch (ParseException unused) {
            // Only ParseException is caught, and the log line does not include the input value.
            Log.e("DrivingMappingKt", "ParseException occurred");
            return "";
        }
    }

    public static final DriverDriving toDriverDriving(DriverDrivingDto driverDrivingDto) {
        String insuranceCompanyName;
        String insuranceType;
        Intrinsics.checkNotNullParameter(driverDrivingDto, "<this>");
        String acceptedAt = driverDrivingDto.getAcceptedAt();
        long callId = driverDrivingDto.getCallId();
        CallStatus callStatus = driverDrivingDto.getCallStatus();
        String completedAt = driverDrivingDto.getCompletedAt();
        String drivingAt = driverDrivingDto.getDrivingAt();
        String end = driverDrivingDto.getEnd();
        // Missing insurance company, type and phone are replaced with empty text, because the
        // DriverDriving constructor rejects null for them.
        if (driverDrivingDto.getInsuranceCompanyName() == null) {
            insuranceCompanyName = "";
        } else {
            insuranceCompanyName = driverDrivingDto.getInsuranceCompanyName();
        }
        if (driverDrivingDto.getInsuranceType() == null) {
            insuranceType = "";
        } else {
            insuranceType = driverDrivingDto.getInsuranceType();
        }
        // day and accepted_day_time both come from acceptedAt. The start and end lines join an
        // HH:mm time with the place, so a failed parse leaves just a space before the place.
        return new DriverDriving(acceptedAt, callId, callStatus, completedAt, drivingAt, end, insuranceCompanyName, insuranceType, new DecimalFormat("###,###.##").format(driverDrivingDto.getPaymentFare()), driverDrivingDto.getPaymentType(), driverDrivingDto.getStart(), driverDrivingDto.getInsurancePhoneNumber() == null ? "" : driverDrivingDto.getInsurancePhoneNumber(), formatDateTime(driverDrivingDto.getAcceptedAt(), FORMAT_DAY), formatDateTime(driverDrivingDto.getAcceptedAt(), FORMAT_DAY_TIME), formatDateTime(driverDrivingDto.getDrivingAt(), FORMAT_TIME) + " " + driverDrivingDto.getStart(), formatDateTime(driverDrivingDto.getCompletedAt(), FORMAT_TIME) + " " + driverDrivingDto.getEnd(), driverDrivingDto.getCallType(), driverDrivingDto.getExternalCallId());
    }
}
