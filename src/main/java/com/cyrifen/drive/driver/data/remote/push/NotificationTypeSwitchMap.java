/*
 * Maps each PushType constant to a fixed case number from 1 to 11, indexed by the constant's
 * ordinal, so code that branches on push type can use a plain int table. The table is filled once,
 * when the class is first initialised. Slots for ordinals not listed stay 0.
 */
package com.cyrifen.drive.driver.data.remote.push;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum as it exists at run time, so every ordinal has a slot; a constant at
        // ordinal k gets its listed case number at index k.
        int[] iArr = new int[DriverFirebaseMessagingService.PushType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError here. The error is
        // swallowed, which leaves only that slot at 0 and the rest of the table intact.
        try {
            iArr[DriverFirebaseMessagingService.PushType.DRIVER_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.APPROVAL_REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.APPROVAL_ACCEPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.ALARM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.PROFILE_UPDATE_APPROVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.PROFILE_UPDATE_REJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.LICENSE_UPDATE_APPROVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.LICENSE_UPDATE_REJECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.STATUS_SUSPEND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.INSURANCE_RENEW_REJECT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DriverFirebaseMessagingService.PushType.CALL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
