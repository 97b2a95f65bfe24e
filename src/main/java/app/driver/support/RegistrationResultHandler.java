/*
 * Registration result callback: both modes set the view model's submitted flag, pass isFormValid's
 * new value to k on formValidLiveData, then pass a value to k on resultLiveData, and return
 * b0_2.a.
 */
package app.driver.support;

import androidx.lifecycle.w0_2;

import app.model.OcrResult;

import ji.b0_2;

/**
 * Marks the form as submitted, refreshes its validity and posts the chosen value to the result LiveData.
 */
public final class RegistrationResultHandler implements wi.k_2 {
    public final int mode;
    public final DriverLicenseViewModel viewModel;
    public final w0_2 resultLiveData;

    public RegistrationResultHandler(DriverLicenseViewModel viewModel, w0_2 resultLiveData, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                OcrResult ocrResult = (OcrResult) obj;
                DriverLicenseViewModel viewModel = this.viewModel;
                viewModel.submitted = true;
                viewModel.formValidLiveData.k(viewModel.isFormValid());
                // Mode 0 takes an OcrResult and sends its representative license type, or null
                // when no result came; other modes send the string as given.
                this.resultLiveData.k(ocrResult != null ? ocrResult.getRepresentLicenseType() : null);
                break;

            default:
                String str = (String) obj;
                DriverLicenseViewModel viewModel2 = this.viewModel;
                viewModel2.submitted = true;
                viewModel2.formValidLiveData.k(viewModel2.isFormValid());
                this.resultLiveData.k(str);
                break;
        }
        return b0_2.a;
    }
}
