/*
 * Holds one callback body per numbered variant, and invoke picks the body with a switch. Each
 * branch casts the captured receiver to a different type, so the variant and receiver given to the
 * constructor must match or invoke throws ClassCastException. The branches do unrelated jobs:
 * building the tap intent for pushes, pruning daily preference records, checking email input,
 * routing API errors, building web URLs, navigating from sheets, and formatting collections and
 * descriptors. Most branches return the shared unit object and a few return a computed value. Any
 * variant not listed hands its argument to a state observer.
 */
package com.cyrifen.drive.driver.data.remote.push;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;

import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.c0_2;

import actions.ActionParam;

import app.base.BaseErrorActivity;
import app.base.BaseFragment;
import app.base.BindingActivity;

import bottomsheet.IncomeErrorBottomSheet;
import bottomsheet.ConfirmBottomSheet;
import bottomsheet.GuidePopupSheet;
import bottomsheet.MemoInputSheet;
import bottomsheet.NoticeBottomSheet;
import bottomsheet.NoticePopupSheet;
import app.calls.YearBottomSheetFragment;
import app.income.YearSelectionReference;

import bottomsheetbase.BaseBottomSheetDialogFragment;

import collections.BaseCollection;
import collections.BaseMap;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.remote.ApiException;
import com.cyrifen.drive.driver.ui.AppLaunchActivity;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalCompleteFragment;
import com.cyrifen.drive.driver.ui.registration.status.unavailable.SignUpSuccessFragment;
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;
import com.cyrifen.map.model.MapMode;
import com.cyrifen.map.ui.MapViewFragment;

import dailyrecord.DailyRecordStore;

import app.databinding.WebViewBinding;

import mvi.IntentDispatcher;

import events.RefreshEvent;

import app.dto.FcmLogData;

import fonts.TypefaceQuery;
import fonts.TypefaceResolver;
import fonts.Weight;

import functions.Func0;
import functions.Func1;

import input.EmailInputViewModel;
import input.YearSelectedAction;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lang.UnitObject;

import lifecyclebound.ViewBoundValue;

import matching.MatchGroups;

import memo.MemoUpdateTask;

import nav.BackStackEntry;

import navstate.EntryHolder;

import prefs.EditablePrefs;
import prefs.PrefKey;

import route.NavigationKind;

import routing.Navigator;
import routing.WebHosts;

import runtime.LambdaObject;

import app.screen.PopupRoute;
import screen.ScreenRoute;

import serialdesc.GeneratedDescriptor;

import serialplugin.PluginDescriptor;

import sessions.SessionState;
import sessions.SessionStore;

import snapshots.StateObserver;

import status.StatusViewModel;

import strings.StringConcat;

import app.sync.SuspendingTask;

import textlinks.AnnotatedRange;
import textlinks.ClickableLink;
import textlinks.LinkAnnotationBase;
import textlinks.LinkStyles;
import textlinks.UrlLink;

import textutil.TextJoin;

import app.ui.ToastUtils;
import app.ui.ViewLifecycleReleaser;

import viewmodel.BaseViewModel;

import app.webview.SimgCallbackData;

/** Shared one-argument callback; the variant selects what the receiver is and what is done with the argument. */
public final class PushCallbackDispatcher implements Func1 {
    /**
     * Fixed at construction; chooses the branch run by invoke.
     */
    public final int variant;
    /**
     * Its type depends on variant and is cast separately in each branch.
     */
    public final Object receiver;

    public PushCallbackDispatcher(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    // Builds the tap action for a push: an activity PendingIntent that opens
                    // AppLaunchActivity with the log data under "fcm_log". Request code 0 with
                    // update-current means a later call for the same activity replaces the extras
                    // of the earlier pending intent.
                    DriverFirebaseMessagingService service = (DriverFirebaseMessagingService) receiver;
                    FcmLogData fcmLogData = (FcmLogData) o;
                    Intent intent = new Intent(service, AppLaunchActivity.class);
                    intent.putExtra("fcm_log", fcmLogData);
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    return PendingIntent.getActivity(service, 0, intent, 167772160);
                }
            case 1:
                // Delegates to the map fragment to apply the given mode and returns whatever that
                // call returns.
                return MapViewFragment.applyMapMode((MapViewFragment) receiver, (MapMode) o);
            case 2:
                {
                    // Keeps only the set entries recorded today and stores how many there are.
                    DailyRecordStore store = (DailyRecordStore) receiver;
                    EditablePrefs prefs = (EditablePrefs) o;
                    PrefKey countKey = DailyRecordStore.COUNT_KEY;
                    long count = 0L;
                    // Only set-valued preferences are touched; any other entry, including the
                    // count stored as a long, is left alone.
                    for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            PrefKey key = (PrefKey) entry.getKey();
                            Set value = (Set) entry.getValue();
                            // The date key comes from the store's formatting of the current time.
                            // A set that holds it is cut down to that one value and counted once,
                            // e.g. {older, today} becomes {today}.
                            String today = store.dateKeyOf(System.currentTimeMillis());
                            if (value.contains(today)) {
                                Object[] elements = {today};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    throw new IllegalArgumentException(TextJoin.join("duplicate element: ", element));
                                }
                                prefs.set(key, Collections.unmodifiableSet(set));
                                count += 1L;
                                continue;
                            }
                            // A set without today's key is removed entirely.
                            prefs.remove(key);
                        }
                    }
                    // With no surviving sets the count key is removed rather than stored as 0.
                    if (count == 0L) {
                        prefs.remove(countKey);
                    } else {
                        prefs.set(countKey, count);
                    }
                    return null;
                }
            case 3:
                {
                    ViewBoundValue value = (ViewBoundValue) receiver;
                    LifecycleOwner owner = (LifecycleOwner) o;
                    // Registers a ViewLifecycleReleaser for the value on the owner's lifecycle. A
                    // null owner or lifecycle is skipped, and nothing is registered.
                    if (owner != null) {
                        Lifecycle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new ViewLifecycleReleaser(value));
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) receiver;
                    int intValue = (Integer) o;
                    // Describes element i as "name: serialName", e.g. name id with serial name Int
                    // gives "id: Int". An index outside the arrays throws.
                    return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
                }
            case 5:
                {
                    SessionStore store = (SessionStore) receiver;
                    CorruptionException e1 = (CorruptionException) o;
                    // A corrupted session store is logged as a warning. The branch then returns a
                    // fresh state built from a new session made by the store's factory, so the
                    // caller receives a usable value instead of the exception.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e1);
                    return new SessionState(store.sessionFactory.create(null), null, null);
                }
            case 6:
                {
                    PluginDescriptor descriptor = (PluginDescriptor) receiver;
                    int intValue = (Integer) o;
                    // Same output as variant 4, but the element descriptor is read through
                    // getElementDescriptor instead of a stored array.
                    return descriptor.elementNames[intValue] + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                }
            case 7:
                {
                    EmailInputViewModel viewModel = (EmailInputViewModel) receiver;
                    CharSequence sequence = (CharSequence) o;
                    MutableLiveData emailValid = viewModel.emailValid;
                    // Empty text, or text not matching the platform email pattern, marks the field
                    // invalid. Only a valid address is copied into email, so email keeps the last
                    // valid value while the input is invalid.
                    if (sequence.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(sequence).matches()) {
                        emailValid.setValue(Boolean.FALSE);
                    } else {
                        emailValid.setValue(Boolean.TRUE);
                        viewModel.email = sequence.toString();
                    }
                    return unit;
                }
            case 8:
                {
                    EntryHolder holder = (EntryHolder) receiver;
                    BackStackEntry entry = (BackStackEntry) o;
                    return new c0_2(2, holder, entry);
                }
            case 9:
                {
                    BaseErrorActivity activity = (BaseErrorActivity) receiver;
                    ApiException e1 = (ApiException) o;
                    // Variants 9 and 10 pass the API error to the activity's or fragment's own
                    // handler, so both kinds of screen share one error path.
                    activity.handleApiError(e1);
                    return unit;
                }
            case 10:
                {
                    BaseFragment fragment = (BaseFragment) receiver;
                    ApiException e1 = (ApiException) o;
                    fragment.handleApiError(e1);
                    return unit;
                }
            case 11:
                {
                    BaseViewModel viewModel = (StatusViewModel) receiver;
                    // Returns whatever the view model's launch returns for the new task.
                    return viewModel.launch(new SuspendingTask(viewModel, null, 6));
                }
            case 12:
                {
                    SignUpSuccessFragment fragment = (SignUpSuccessFragment) receiver;
                    ((IntentDispatcher) fragment.intentDispatcher.getValue()).dispatch(RefreshEvent.INSTANCE);
                    Navigator.navigate(fragment.router, new ActionParam(8));
                    return unit;
                }
            case 13:
                {
                    String returnView = (String) receiver;
                    Uri.Builder builder = (Uri.Builder) o;
                    Uri.Builder pageBuilder = new Uri.Builder().scheme("https").authority(WebHosts.getWebHost())
                            .appendPath("policy-agreement-driving-score");
                    Uri.Builder pageUrl = pageBuilder.appendQueryParameter("driverId",
                            String.valueOf(AppPreferences.Holder.getInstance().getDriverId()));
                    builder.appendQueryParameter("pageId", "driver-web-proxy");
                    Uri.Builder result = builder.appendQueryParameter("status",
                            "{\"pageUrl\":\""
                            + (returnView.length() > 0 ? pageUrl.appendQueryParameter("returnView", returnView) : pageUrl) + "\"}");
                    return result;
                }
            case 14:
                {
                    BindingActivity activity = (InsuranceAgreementWebViewActivity) receiver;
                    SimgCallbackData callbackData = (SimgCallbackData) o;
                    ((WebViewBinding) activity.getBinding()).webView.loadUrl(StringConcat.concat("javascript: try { ",
                            callbackData.callback, "('", escapeJsString(String.valueOf(callbackData.data)),
                            "') } catch (e) { }"));
                    return unit;
                }
            case 15:
                // Element formatter for a collection's text form. An element that is the
                // collection itself prints as "(this Collection)", so a collection containing
                // itself does not recurse without end.
                return o == (BaseCollection) receiver ? "(this Collection)" : String.valueOf(o);
            case 16:
                {
                    BaseMap map = (BaseMap) receiver;
                    Map.Entry entry = (Map.Entry) o;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Same guard for maps: a key or value that is the map itself prints as "(this
                    // Map)". Otherwise entry a→1 gives "a=1".
                    StringBuilder builder1 = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return builder1.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 17:
                {
                    // Gives link annotations without their own styles the shared link styles.
                    LinkStyles styles = (LinkStyles) receiver;
                    AnnotatedRange range = (AnnotatedRange) o;
                    LinkAnnotationBase item = (LinkAnnotationBase) range.item;
                    // A UrlLink without styles is returned at once as a restyled copy. Otherwise a
                    // ClickableLink is checked the same way. Anything else, or a link that already
                    // has styles, comes back unchanged.
                    if (item instanceof UrlLink) {
                        UrlLink urlLink = (UrlLink) item;
                        if (urlLink.styles == null) {
                            String url = urlLink.url;
                            return AnnotatedRange.copy(range, new UrlLink(url, styles), 0, 14);
                        }
                    }
                    if (item instanceof ClickableLink) {
                        ClickableLink clickableLink = (ClickableLink) item;
                        if (clickableLink.styles == null) {
                            String tag = clickableLink.tag;
                            range = AnnotatedRange.copy(range, new ClickableLink(tag, styles), 0, 14);
                        }
                    }
                    return range;
                }
            case 18:
                {
                    NoticeBottomSheet sheet = (NoticeBottomSheet) receiver;
                    // Opens the route held by the sheet as a popup, then closes the sheet.
                    Navigator.navigate((ScreenRoute) sheet.route.getValue(), NavigationKind.POPUP);
                    sheet.dismissSheet();
                    return unit;
                }
            case 19:
                {
                    BaseBottomSheetDialogFragment sheet = (IncomeErrorBottomSheet) receiver;
                    Number number = (Integer) o;
                    // Only code 404 opens the fail-income-data popup; any other code, or null,
                    // just closes the sheet.
                    if (number != null && number.intValue() == 404) {
                        Navigator.navigate(new PopupRoute("popup/failincomedata"), NavigationKind.POPUP, Navigator.DEFAULT_OPTIONS);
                    }
                    sheet.dismissSheet();
                    return unit;
                }
            case 20:
                {
                    BaseBottomSheetDialogFragment sheet = (GuidePopupSheet) receiver;
                    // Opens a fixed popup route and closes the sheet; variant 21 does the same
                    // with a different route.
                    Navigator.navigate(new PopupRoute(22), NavigationKind.POPUP);
                    sheet.dismissSheet();
                    return unit;
                }
            case 21:
                {
                    BaseBottomSheetDialogFragment sheet = (NoticePopupSheet) receiver;
                    Navigator.navigate(new PopupRoute(23), NavigationKind.POPUP);
                    sheet.dismissSheet();
                    return unit;
                }
            case 22:
                {
                    MemoInputSheet sheet = (MemoInputSheet) receiver;
                    CharSequence sequence = (CharSequence) o;
                    // The text is stored on the sheet as a string, and the same text is handed to
                    // the update task.
                    sheet.inputMessage = sequence.toString();
                    sheet.launch(new MemoUpdateTask(sheet, sequence, null, 14));
                    return unit;
                }
            case 23:
                {
                    BaseBottomSheetDialogFragment sheet = (ConfirmBottomSheet) receiver;
                    sheet.dismissSheet();
                    return unit;
                }
            case 24:
                {
                    YearBottomSheetFragment sheet = (YearBottomSheetFragment) receiver;
                    Integer integer = (Integer) o;
                    YearSelectionReference selection = sheet.selection;
                    // The chosen year goes to the registered callback only when one is set; the
                    // sheet is dismissed either way.
                    if (selection != null) {
                        ((YearSelectedAction) selection.callback).invoke(integer);
                    }
                    sheet.dismissSheet();
                    return unit;
                }
            case 25:
                {
                    LambdaObject lambda = (LambdaObject) receiver;
                    // Ignores the argument and returns the result of the wrapped no-argument
                    // function.
                    return ((Func0) lambda).invoke();
                }
            case 26:
                {
                    TypefaceResolver resolver = (TypefaceResolver) receiver;
                    TypefaceQuery query = (TypefaceQuery) o;
                    Weight weight = query.weight;
                    int style = query.style;
                    int synthesis = query.synthesis;
                    Object cacheKey = query.cacheKey;
                    // Resolves a copy of the query with its first field set to null, keeping
                    // weight, style, synthesis and cache key. It returns the value of the resolved
                    // result.
                    return resolver.resolve(new TypefaceQuery(null, weight, style, synthesis, cacheKey)).getValue();
                }
            case 27:
                {
                    // A second back press within the interval closes the app.
                    MembershipWithdrawalCompleteFragment fragment = (MembershipWithdrawalCompleteFragment) receiver;
                    // E.g. with a 2000 ms interval, presses at 0 and 1500 ms finish the activity
                    // and those below it in its affinity, while presses at 0 and 2500 ms only show
                    // the toast. The time is recorded after every press, so each toast press
                    // starts a new window.
                    if (fragment.lastBackPressedAt + fragment.backPressInterval > System.currentTimeMillis()) {
                        fragment.requireActivity().finishAffinity();
                    } else {
                        ToastUtils.show(R.string.touch_back_key_one_more_time_to_finish);
                    }
                    fragment.lastBackPressedAt = System.currentTimeMillis();
                    return unit;
                }
            case 28:
                return ((MatchGroups) receiver).get((Integer) o);
            default:
                ((StateObserver) receiver).onRead(o);
                return unit;
        }
    }

    /**
     * Adapts a no-argument function to this one-argument type. The function must also be a
     * LambdaObject or the cast throws.
     */
    public PushCallbackDispatcher(Func0 function) {
        variant = 25;
        receiver = (LambdaObject) function;
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private static String escapeJsString(String value) {
        // Backslashes are replaced first; done later, the step would double the backslashes added
        // for quotes and line breaks. E.g. it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
