/*
 * Receives the result of an FCM token request and resumes the waiting continuation with a token.
 * On success it uses the fresh token, saved to preferences before resuming; on failure it uses the
 * stored one from getFcmToken2.
 */
package app.driver.util;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import checks.NullChecks;
import continuations.ResumeLocationEContinuation;
import tasks.CompletionListener;
import tasks.TaskResult;

public final class FcmTokenCallback implements CompletionListener {
    public final ResumeLocationEContinuation continuation;

    public FcmTokenCallback(ResumeLocationEContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(TaskResult task) {
        NullChecks.requireParameter("it", task);
        if (task.isSuccessful()) {
            b4_2.w("[SUCCESS] get fcmToken");
            AppPreferences.Provider.getInstance().setFcmToken((String) task.getResult());
            this.continuation.resumeWith(task.getResult());
            return;
        }

        b4_2.u("[FAIL] get fcmToken : " + task.getException());
        // Even on failure the continuation resumes with a value and never with an exception, so
        // the waiting caller always gets a token, possibly an earlier stored one.
        this.continuation.resumeWith(AppPreferences.Provider.getInstance().getFcmToken2());
    }
}
