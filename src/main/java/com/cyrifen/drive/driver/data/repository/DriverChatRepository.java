/*
 * Fetches the latest chat messages for an id by passing the call straight to ChatApi, without
 * caching or reshaping the result.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.ChatApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DriverChatRepository {
    public static final int $stable = 8;
    private final ChatApi driverChatService;

    public DriverChatRepository(ChatApi driverChatService) {
        Intrinsics.checkNotNullParameter(driverChatService, "driverChatService");
        this.driverChatService = driverChatService;
    }

    /**
     * The continuation, named bookingActionRunner here, is passed through unchanged, so the result
     * is a LatestChat or the suspension marker.
     */
    public final Object getLatestChatMessages(long j, Continuation<? super app.driver2.LatestChat> bookingActionRunner) {
        return this.driverChatService.getLatestChatMessages(j, bookingActionRunner);
    }
}
