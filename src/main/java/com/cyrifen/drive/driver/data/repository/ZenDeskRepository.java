package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.ApiMarker;

public final class ZenDeskRepository {
    public static final int $stable = 8;
    private ApiMarker apiService;

    public ZenDeskRepository(ApiMarker apiService) {
        // The argument is passed to Intrinsics.checkNotNullParameter under the name apiService.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
    }
}
