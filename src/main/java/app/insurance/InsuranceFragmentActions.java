package app.insurance;

import android.content.Intent;
import android.net.Uri;

import app.activity.OnBackPressedCallback;
import app.driver.screen.MessageIntent;
import app.driver.util.CallEventLogKt;
import app.event.ActionEvent;
import app.functions.Function1;
import app.lang.Unit;
import app.runtime.NullChecks;
import app.screen.StringRouteZ;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.myinfo.insurance.InsuranceFragment;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

/**
 * One class for three callbacks, picked by mode: 0 handles back press, 1 logs the back tap, and
 * any other value opens the insurance terms.
 */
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
                NullChecks.checkParameter("$this$addCallback", onBackPressedCallback);
                InsuranceViewModel insuranceViewModel = (InsuranceViewModel) fragment.viewModel.getValue();
                // The callback is not removed and nothing is popped here. The back press is turned
                // into a MessageIntent and then an emission on alerts.
                insuranceViewModel.repository.processIntent(new MessageIntent());
                insuranceViewModel.alerts.k(unit);
                break;
            case 1:
                unit = (Unit) obj;
                NullChecks.checkParameter("it", unit);
                // Mode 1 only logs. It returns the received Unit instead of the local one.
                CallEventLogKt.logActionEvent((StringRouteZ) fragment.adLoader.getValue(), new ActionEvent("tap.back", 20));
                break;
            default:
                unit = (Unit) obj;
                NullChecks.checkParameter("it", unit);
                // The document opens in a new task with the insurance_term title. The tap is
                // logged after the activity is started.
                fragment.startActivity(new Intent(fragment.getContext(), WebViewActivity.class).putExtra("key_of_uri", Uri.parse("https://docs.example/v1/partner/agreements/partner_agreements.pdf")).putExtra("key_of_title", fragment.getString(R.string.insurance_term)).setFlags(268435456));
                CallEventLogKt.logActionEvent((StringRouteZ) fragment.adLoader.getValue(), new ActionEvent("tap.checkinsurance", 20));
                break;
        }
        return unit;
    }
}
