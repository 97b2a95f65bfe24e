/*
 * Resumes a stored continuation from o in one of two ways. The value task.g returns for
 * ApiException.class is cast to n9.h_2 and passed to resumeWith. If an ApiException is thrown
 * there, it is handed to d5_2.k, and that return value resumes the continuation instead.
 */
package com.cyrifen.drive.driver.data.repository;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.d5_2;

import coroutine.context.Continuation;

import xi.Intrinsics;

public final class SettingsResultListener implements v9.c_2 {
    final Continuation<n9.h_2> continuation;

    public SettingsResultListener(Continuation<? super n9.h_2> continuation) {
        this.continuation = (Continuation<n9.h_2>) continuation;
    }

    @Override
    public final void o(v9.h_2 task) {
        Intrinsics.e("it", task);

        try {
            Object o = task.g(ApiException.class);
            n9.h_2 result = (n9.h_2)o;

            this.continuation.resumeWith(result);
        } catch (ApiException exception) {
            Object obj = d5_2.k(exception);
            this.continuation.resumeWith(obj);
        }
    }
}
