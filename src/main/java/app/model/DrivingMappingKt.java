package app.model;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d5_2;
import app.driver2.DriverDrivingDto;
import w.HashCombiner;
import xi.Intrinsics;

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
        // A fresh SimpleDateFormat is made per call because instances are not thread-safe; both
        // use the default locale and time zone. Only ParseException is caught, so an invalid
        // pattern still throws IllegalArgumentException.
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat(FORMAT_FROM_SERVER);
            SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
            // Parsing is lenient and stops after the matched text, so trailing characters are
            // ignored.
            Date parse = serverFormat.parse(str);
            Intrinsics.d("parse(...)", parse);
            String format = targetFormat.format(parse);
            Intrinsics.d("format(...)", format);
            return format;
        } catch (ParseException unused) {
            b4_2.u("ParseException occurred");
            return "";
        }
    }

    public static final DriverDriving toDriverDriving(DriverDrivingDto driverDrivingDto) {
        String insuranceCompanyName;
        String insuranceType;
        Intrinsics.e("<this>", driverDrivingDto);
        String acceptedAt = driverDrivingDto.getAcceptedAt();
        long callId = driverDrivingDto.getCallId();
        CallStatus callStatus = driverDrivingDto.getCallStatus();
        String completedAt = driverDrivingDto.getCompletedAt();
        String drivingAt = driverDrivingDto.getDrivingAt();
        String end = driverDrivingDto.getEnd();
        // A missing insurance company, type or phone number is stored as an empty string.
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
        // Arguments follow the DriverDriving constructor order. day and accepted_day_time both
        // come from acceptedAt, and an unparsable timestamp leaves its formatted part empty.
        return new DriverDriving(acceptedAt, callId, callStatus, completedAt, drivingAt, end, insuranceCompanyName, insuranceType, d5_2.T(driverDrivingDto.getPaymentFare()), driverDrivingDto.getPaymentType(), driverDrivingDto.getStart(), driverDrivingDto.getInsurancePhoneNumber() == null ? "" : driverDrivingDto.getInsurancePhoneNumber(), formatDateTime(driverDrivingDto.getAcceptedAt(), FORMAT_DAY), formatDateTime(driverDrivingDto.getAcceptedAt(), FORMAT_DAY_TIME), HashCombiner.concat(formatDateTime(driverDrivingDto.getDrivingAt(), FORMAT_TIME), " ", driverDrivingDto.getStart()), HashCombiner.concat(formatDateTime(driverDrivingDto.getCompletedAt(), FORMAT_TIME), " ", driverDrivingDto.getEnd()), driverDrivingDto.getCallType(), driverDrivingDto.getExternalCallId());
    }
}
