/*
 * Holds the insurance screen callbacks, with the mode picking which one runs. Mode 0 handles the
 * back press by sending a message intent to the repository and emitting an alert. Mode 1 logs a
 * back tap. Any other mode opens the insurance terms document in a web view with the insurance
 * term title and logs that tap. Modes 1 and above cast the argument to Unit.
 */
package app.insurance;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedCallback;
import app.driver.screen.MessageIntent;
import app.driver.util.CallEventLogKt;
import app.event.ActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.screen.StringRouteG;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.myinfo.insurance.InsuranceFragment;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

public final class InsuranceFragmentActions implements Function1 {

    public final int mode;
    public final InsuranceFragment fragment;

    public InsuranceFragmentActions(InsuranceFragment insuranceFragment, int i) {
        this.mode = i;
        this.fragment = insuranceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                // The receiver is the back-press callback this lambda was added to.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                InsuranceViewModel insuranceViewModel = fragment.getViewModel();
                // The repository is sent the message intent before the alert is emitted.
                insuranceViewModel.repository.processIntent(new MessageIntent());
                // Unit is pushed into alerts, which the view model exposes through alertsLive.
                insuranceViewModel.alerts.setValue(unit);
                break;
            case 1:
                // The argument replaces unit, so the same Unit is returned.
                unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                CallEventLogKt.logActionEvent((StringRouteG) fragment.adLoader.getValue(), new ActionEvent("tap.back", 20));
                break;
            default:
                unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                // The new-task flag is used when starting the web view from the fragment's
                // context.
                fragment.startActivity(new Intent(fragment.getContext(), WebViewActivity.class).putExtra("key_of_uri", Uri.parse("https://docs.example/v1/partner/agreements/partner_agreements.pdf")).putExtra("key_of_title", fragment.getString(R.string.insurance_term)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                CallEventLogKt.logActionEvent((StringRouteG) fragment.adLoader.getValue(), new ActionEvent("tap.checkinsurance", 20));
                break;
        }
        return unit;
    }
}
