package com.cyrifen.drive.driver.data.repository;

import app.booking.call.BookingActionRunner;
import com.cyrifen.drive.driver.data.remote.api.ChatApi;

public final class DriverChatRepository {
    public static final int $stable = 8;
    private final ChatApi driverChatService;

    public DriverChatRepository(ChatApi driverChatService) {
        xi.l_2.e("driverChatService", driverChatService);
        this.driverChatService = driverChatService;
    }

    public final Object getLatestChatMessages(long j, BookingActionRunner bookingActionRunner) {
        // Forwards the id and runner straight to the chat service, and its return value reaches
        // the caller unchanged.
        return this.driverChatService.getLatestChatMessages(j, bookingActionRunner);
    }
}
