/*
 * Looks up the phase of a call through the call-detail API, routing each lookup through a shared
 * ThrottledMutexRunner rather than calling the API directly.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.ThrottledMutexRunner;
import com.cyrifen.drive.driver.data.remote.api.CallDetailApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CallRepository {
    public static final int $stable = 8;
    private final CallDetailApi apiService;
    private final ThrottledMutexRunner throttleGuard;

    public CallRepository(CallDetailApi apiService, ThrottledMutexRunner throttleGuard) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(throttleGuard, "throttleGuard");
        this.apiService = apiService;
        this.throttleGuard = throttleGuard;
    }

    // Accessor for the API service, used by the getCallPhase lambda.
    public static final CallDetailApi getApiService(CallRepository repository) {
        return repository.apiService;
    }

    /**
     * Hands throttleGuard.run the fixed key "getCallPhase" and a CallDetailLambda bound to this
     * repository and callId; whatever run returns, a CallPhase or the suspension marker, goes
     * straight to the caller.
     */
    public final Object getCallPhase(long callId, Continuation<? super app.model.CallModels.CallPhase> continuation) {
        return throttleGuard.run("getCallPhase", new CallDetailLambda(this, callId), continuation);
    }
}
