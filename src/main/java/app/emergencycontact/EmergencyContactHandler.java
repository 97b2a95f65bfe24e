/*
 * One-argument callbacks for the emergency contact fragment. The caseIndex picks the behaviour:
 * hide the keyboard, send a message intent to the account state view model, log an analytics
 * event, or raise the back-pressed event. Every case returns Unit.
 */
package app.emergencycontact;

import com.bumptech.glide.KeyboardHelpers;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment;

import actionevent.Keyed;

import app.driver.util.CallEventLogKt;

import app.driver.screen.MessageIntent;

import app.driver.screen.AccountStateViewModel;

import mvi.BaseViewModel;

import app.databinding.RegisterContactBaseBinding;

import analytics.AnalyticsEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Listener of the emergency contact screen; caseIndex selects which one.
public final class EmergencyContactHandler implements Function1 {
    public final int caseIndex;
    public final EmergencyContactFragment fragment;

    public EmergencyContactHandler(EmergencyContactFragment emergencyContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = emergencyContactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EmergencyContactFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                // Unboxing a null argument throws NullPointerException. When the value is false,
                // nothing happens.
                boolean value = (Boolean) obj;
                if (value) {
                    ((RegisterContactBaseBinding) fragment.getBinding()).phoneField.postDelayed(() -> KeyboardHelpers.hideSoftInput(fragment.getView(), false), 800L);
                }
                return unit;
            }
            case 1: {
                ((AccountStateViewModel) fragment.accountStateViewModelDelegate.getValue()).processIntent(new MessageIntent());
                CallEventLogKt.logActionEvent((Keyed) fragment.eventLoggerDelegate.getValue(), new AnalyticsEvent("tap.back", 26));
                return unit;
            }
            case 2: {
                BaseViewModel viewModel = (AccountStateViewModel) fragment.accountStateViewModelDelegate.getValue();
                String message = fragment.getResources().getString(R.string.emergency_contact_registered);
                // Same intent as case 1, but carrying the localized "registered" string, and with
                // no analytics event.
                viewModel.processIntent(new MessageIntent(message));
                return unit;
            }
            case 3: {
                CallEventLogKt.logActionEvent((Keyed) fragment.eventLoggerDelegate.getValue(), new AnalyticsEvent("tap.addemergencynumber", 26));
                return unit;
            }
            default: {
                // Any caseIndex above 3 lands here and pushes Unit into backPressedEvent.
                fragment.getViewModel().backPressedEvent.setValue(unit);
                return unit;
            }
        }
    }
}
