/*
 * Builds two lookup tables once, when the class initializes, that map enum ordinals to small case
 * numbers: one for DriverChannel.CommandType and one for CallModels.CallPhase. Each array is sized
 * by its enum's values(), so every ordinal is a valid index, and any constant not listed keeps the
 * default 0. Each assignment sits in its own try, so a constant missing from the enum at run time
 * throws NoSuchFieldError for that entry alone and leaves its slot at 0, while the other entries
 * are still filled.
 */
package app.call;

import app.model.CallModels;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

public abstract class ChannelActionMap {
    public static final int[] $SwitchMap$com$cyrifen$drive$driver$data$remote$websocket$DriverChannel$CommandType;
    public static final int[] $SwitchMap$app$model$CallModels$CallPhase;

    static {
        // Example: whatever ordinal CHAT_MESSAGE has, the slot at that index gets 2, while
        // NOT_DEFINED, which is not listed, reads 0.
        int[] commandTypes = new int[DriverChannel.CommandType.values().length];
        try {
            commandTypes[DriverChannel.CommandType.SIGN_IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CHAT_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.BUSINESS_OFF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.ON_ALLOC_STATUS_MODIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.ON_CALL_STATUS_MODIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.ON_ALLOC_STATUS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.ON_CALL_REALLOCATED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CALL_STATUS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.HEALTH_DOWNSTREAM.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.ACK_HEALTH_DOWNSTREAM.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CALL_LIST_ADD.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CALL_LIST_REMOVE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CALL_LIST_MODIFY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandTypes[DriverChannel.CommandType.CALL_MODIFY.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry is written, and class initialization
        // completes before other threads can use the class, so readers never see a partly filled
        // table.
        $SwitchMap$com$cyrifen$drive$driver$data$remote$websocket$DriverChannel$CommandType = commandTypes;
        // Only ACCEPTED_N_MOVING, DEPARTURE_ARRIVAL and DRIVING get the numbers 1 to 3, and every
        // other call phase maps to 0.
        int[] callPhases = new int[CallModels.CallPhase.values().length];
        try {
            callPhases[CallModels.CallPhase.ACCEPTED_N_MOVING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            callPhases[CallModels.CallPhase.DEPARTURE_ARRIVAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            callPhases[CallModels.CallPhase.DRIVING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$model$CallModels$CallPhase = callPhases;
    }
}
