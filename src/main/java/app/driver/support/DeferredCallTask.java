/*
 * Deferred toast: each run hands the code fixed at construction to ToastUtils.showToast, so one
 * task always shows the same toast.
 */
package app.driver.support;

import app.ui.ToastUtils;

import com.cyrifen.drive.driver.ui.registration.license.OcrActivity;

/**
 * Runnable that passes its code to ToastUtils.showToast.
 */
public final class DeferredCallTask implements Runnable {

    public final int requestCode;

    public DeferredCallTask(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        int defaultFlags = OcrActivity.defaultFlags;
        ToastUtils.showToast(this.requestCode);
    }
}
