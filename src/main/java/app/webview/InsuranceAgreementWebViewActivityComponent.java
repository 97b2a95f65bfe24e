/*
 * One-method injector interface: the insurance agreement screen's activity component implements
 * it, and calling the method injects that activity's members.
 */
package app.webview;

import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;

/**
 * The activity component's injector of the insurance agreement web screen; the screen casts its
 * component to it once its context is available.
 */
public interface InsuranceAgreementWebViewActivityComponent {
    void injectInsuranceAgreementWebViewActivity(InsuranceAgreementWebViewActivity activity);
}
