/*
 * Binds a call sheet layout to a DriverCallViewModel. It shows departure, destination and up to
 * three via stops, a status image, an included charge-info binding and two sliders, and it turns
 * four clicks into logged action events sent to the view model. Observable sources are registered
 * in executeBindings under local ids 0 to 4, and onFieldChange turns each change into one bit of
 * mDirtyFlags. Setting the view model sets bit 0x20 and invalidateAll sets 0x40. Each rebind takes
 * and clears the flags under a lock and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.ncorti.slidetoact.SlideToActView;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;

import java.util.Iterator;
import java.util.List;

import actionevent.Keyed;
import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver2.CallCompany;
import app.driver2.ViaElement;
import app.event.ActionEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import slide.SlideCompleteListener;
import app.model.AcceptedBelriTia;
import app.model.AddressInfo;
import app.model.CallSource;
import app.model.CallSourceKt;
import app.model.LocationInfo;
import app.model.PaymentInfo;
import app.driver.moving.CallLifecycleHandler;
import app.driver.moving.DriverCallViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.driver.util.CallEventLogKt;

/**
 * Clicks from the four ClickHandler fields arrive in _internalCallbackOnClick with the id each
 * handler was built with.
 */
public final class CallSheetBinding extends SlideActionBinding2 implements ClickCallback {

    /**
     * There are 26 binding slots; slot 15 holds the include of bottom_charge_info_layout, whose
     * binding lands in slot 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots 19 to 25; the constructor reads none of these slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 busy state, 0x2 call detail, 0x4 payment flow, 0x8 route flow, 0x10 slide
     * state, 0x20 view model and 0x40 full rebind. Bits 0x80 to 0x1000 are set only inside
     * executeBindings to pick which via labels to build. The starting -1 is replaced with 0x40 by
     * the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views have no id, so they are kept by slot so that executeBindings can set their text,
     * visibility and listeners.
     */
    public final TextView mboundView1;
    public final TextView mboundView11;
    public final LinearLayoutCompat mboundView14;
    /**
     * Binding of the included charge-info layout; its item, selection, visibility, enabled state,
     * lifecycle owner and pending work are all driven from this binding.
     */
    public final ToggleTextBinding mboundView18;
    public final ImageView mboundView2;
    public final TextView mboundView4;
    /**
     * Each handler carries an id from 1 to 4 that selects a branch in _internalCallbackOnClick.
     * Ids 1 and 2 go on mboundView1 and mboundView2, id 3 on the navigation layout, and id 4 on
     * mboundView14 with a 1000 ms single-click guard.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;

    static {
        // Filled in before any instance maps its bindings, since mapBindings reads sIncludes and
        // sViewsWithIds.
        String[] includedLayouts = new String[]{"bottom_charge_info_layout"};
        sIncludes.setIncludes(15, includedLayouts, new int[]{18}, new int[]{R.layout.bottom_charge_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.layout_start, 21);
        sViewsWithIds.put(R.id.oval_start, 22);
        sViewsWithIds.put(R.id.layout_end, 23);
        sViewsWithIds.put(R.id.oval_end, 24);
        sViewsWithIds.put(R.id.moving_navigation_text, 25);
    }

    /**
     * Walks the inflated view tree once, filling a 26-slot array from tags and the id map, then
     * hands that array to the private constructor.
     */
    public CallSheetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the layout puts there; the super call receives the views
     * the base class exposes as fields.
     */
    private CallSheetBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[15]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[6]
                , (SlideToActView) bindings[16]
                , (SlideToActView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Clearing the tags removes the binding markers that mapBindings read, which leaves each
        // view's tag free.
        this.chargeInfoLayout.setTag(null);
        this.statusImage.setTag(null);
        this.viaLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (ToggleTextBinding) bindings[18];
        // Registers the included binding as a child so it joins this binding's rebind cycle.
        setContainedBinding(this.mboundView18);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tmapNavigationLayout.setTag(null);
        this.viaIcon.setTag(null);
        this.leftSlider.setTag(null);
        this.rightSlider.setTag(null);
        this.destinationText.setTag(null);
        this.departureText.setTag(null);
        this.via1Text.setTag(null);
        this.via2Text.setTag(null);
        this.via3Text.setTag(null);
        // Links this binding to its root view so it can later be found from that view.
        this.setRootTag(view);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        // Sets the flags to 0x40 and requests the first rebind; the listeners and the starting
        // slider states are applied only under that bit.
        this.invalidateAll();
    }

    /**
     * Dispatches on the handler id. Each branch needs a non-null view model and otherwise does
     * nothing, and ids outside 1 to 4 are ignored. Each branch that runs logs an action event
     * tagged with the call id; branches 1, 3 and 4 then post a value to one of the view model's
     * event sources.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            // Stays null unless the ticket, its call info and its company are all present.
            String companyPhone = null;
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // Branch 4 reads the company phone from the current ticket, logs
                        // "tap.opencallcc" and posts the phone to arrivalEventSource.
                        DriverCallViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            androidx.lifecycle.ModeLiveData arrivalEventSource = viewModel.arrivalEventSource;
                            AcceptedBelriTia ticket = (AcceptedBelriTia) viewModel.callInfoSource.getValue();
                            if (ticket != null) {
                                AcceptedBelriTia.CallInformation callInfo = ticket.getCallInfo();
                                if (callInfo != null) {
                                    CallCompany callCompany = callInfo.getCallCompany();
                                    if (callCompany != null) {
                                        companyPhone = callCompany.getCompanyPhone();
                                    }
                                }
                            }
                            Keyed clock = viewModel.getClock();
                            ActionEvent actionEvent = new ActionEvent("tap.opencallcc", 9);
                            Pair[] params = new Pair[1];
                            // The call id is sent as its decimal string under the key "call_id",
                            // the same way as in the other three branches.
                            String callId = String.valueOf(viewModel.getCallId());
                            params[0] = new Pair("call_id", callId);
                            CallEventLogKt.logActionEvent(clock, actionEvent, params);
                            // A missing phone becomes "", so observers never receive null from
                            // this tap.
                            arrivalEventSource.setValue(companyPhone == null ? "" : companyPhone);
                            return;
                        }
                    }
                }
                else {
                    // Branch 3 builds a route URL for the destination and its vias, logs its
                    // action event and posts the URL to cancelEventSource. If the ticket or its
                    // call info is missing, nothing is logged or posted.
                    DriverCallViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        AcceptedBelriTia ticket = (AcceptedBelriTia) viewModel.callInfoSource.getValue();
                        if (ticket != null) {
                            AcceptedBelriTia.CallInformation callInfo = ticket.getCallInfo();
                            if (callInfo != null) {
                                String destinationName = callInfo.getDestination().getAddressInfo().getFullAddress();
                                // Coordinates are narrowed to float, and a position counts only
                                // when both axes are above zero. For example, goalX 127.0, goalY
                                // 37.5 and name X give the route form with
                                // goalx=127.0&goaly=37.5&goalname=X&goalflag=8, followed by the
                                // referrer and the package name. A zero coordinate with a
                                // non-empty name gives the search form, and an empty name gives
                                // the fixed fallback.
                                float goalX = (float) callInfo.getDestination().getCoordinate().getLongitude();
                                float goalY = (float) callInfo.getDestination().getCoordinate().getLatitude();
                                // Route to the destination when it has coordinates, otherwise search by name
                                String url = (goalX > 0.0F && goalY > 0.0F
                                        ? new StringBuilder("tmap://route?goalx=").append(goalX).append("&goaly=")
                                        .append(goalY).append("&goalname=").append(destinationName).append("&goalflag=8").toString()
                                        : destinationName.length() > 0 ? "tmap://search?name=".concat(destinationName) : "tmap://A100")
                                        + "&referrer=" + BaseApplication.Companion.getAppInstance().getPackageName();
                                // Each via with both coordinates above zero adds four parameters
                                // after the referrer. The index grows for every via, skipped or
                                // not. So for vias [A at 0,0; B at 127.1,37.5], only B is added,
                                // as via2x=127.1&via2y=37.5&via2name=B&via2flag=4.
                                Iterator iterator = callInfo.getViaElementList().iterator();
                                int viaIndex = 0;
                                while (iterator.hasNext()) {
                                    viaIndex++;
                                    ViaElement viaElement = (ViaElement) iterator.next();
                                    String viaName = viaElement.getName();
                                    float viaX = viaElement.getGeoCoordinate().getLongitude();
                                    float viaY = viaElement.getGeoCoordinate().getLatitude();
                                    if (viaX > 0.0F && viaY > 0.0F) {
                                        url = url + "&via" + viaIndex + "x=" + viaX + "&via" + viaIndex + "y=" + viaY + "&via" + viaIndex
                                                + "name=" + viaName + "&via" + viaIndex + "flag=4";
                                    }
                                }
                                androidx.lifecycle.ModeLiveData cancelEventSource = viewModel.cancelEventSource;
                                Keyed clock = viewModel.getClock();
                                ActionEvent actionEvent = new ActionEvent("tap.tmap", 9);
                                Pair[] params = new Pair[1];
                                String callId = String.valueOf(viewModel.getCallId());
                                params[0] = new Pair("call_id", callId);
                                CallEventLogKt.logActionEvent(clock, actionEvent, params);
                                cancelEventSource.setValue(url);
                                return;
                            }
                        }
                    }
                }
            }
            else {
                // Branch 2 calls launchCallHandler(0) and logs "tap.cc_insurance"; it posts
                // nothing itself.
                DriverCallViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.launchCallHandler(0);
                    Keyed clock = viewModel.getClock();
                    ActionEvent actionEvent = new ActionEvent("tap.cc_insurance", 9);
                    Pair[] params = new Pair[1];
                    String callId = String.valueOf(viewModel.getCallId());
                    params[0] = new Pair("call_id", callId);
                    CallEventLogKt.logActionEvent(clock, actionEvent, params);
                    return;
                }
            }
        }
        else {
            // Branch 1 logs "tap.cc" and posts Unit to errorEventSource, a signal that carries no
            // data.
            DriverCallViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.ModeLiveData errorEventSource = viewModel.errorEventSource;
                Keyed clock = viewModel.getClock();
                ActionEvent actionEvent = new ActionEvent("tap.cc", 9);
                Pair[] params = new Pair[1];
                String callId = String.valueOf(viewModel.getCallId());
                params[0] = new Pair("call_id", callId);
                CallEventLogKt.logActionEvent(clock, actionEvent, params);
                errorEventSource.setValue(Unit.INSTANCE);
            }
        }
    }

    /**
     * Refreshes views from the view model for the dirty bits taken in one snapshot. Values are
     * computed first and then applied in groups keyed to the same masks; last, the included
     * binding runs its own pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to zero under the lock means a change reported during this pass sets
        // a fresh bit and triggers another rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DriverCallViewModel viewModel = this.mViewModel;
        boolean busy;
        boolean bonusCall;
        List viaList;
        String departureDetail;
        boolean hasFirstVia;
        Boolean paymentFlowReadOnly;
        Boolean routeFlowReadOnly;
        Function0 onSlideComplete;
        boolean callCenterVisible;
        boolean slideEnabled;
        boolean slideDisabled;
        String departureAddress;
        String destinationDetail;
        PaymentInfo paymentInfo;
        boolean hasVias;
        String destinationAddress;
        boolean hasThirdVia;
        boolean hasSecondVia;
        // 0x7f covers every source bit; when none of them is set, every value keeps its empty
        // default.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Re-registers the busy StateFlow under local id 0 whenever the view model changes or
            // everything is invalidated, so the observer follows the current view model. A missing
            // flow or a null value unboxes to false.
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow busyState;
                if (viewModel != null) {
                    busyState = viewModel.isBusyData();
                }
                else {
                    busyState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, busyState);
                busy = ViewDataBinding.safeUnbox(busyState != null ? (Boolean) busyState.getValue() : null);
            }
            else {
                busy = false;
            }

            // The call detail LiveData is observed under id 1, and its value feeds the addresses,
            // payment info, bonus flag and via list.
            long callInfoFlags = dirtyFlags & 0x62L;
            if (callInfoFlags != 0L) {
                androidx.lifecycle.LiveData callInfoData;
                if (viewModel != null) {
                    callInfoData = viewModel.getCallDetail();
                }
                else {
                    callInfoData = null;
                }
                // Registering under id 1 replaces any earlier observer for that id, so only the
                // current view model's LiveData is watched.
                this.updateLiveDataRegistration(1, callInfoData);
                AcceptedBelriTia.CallInformation callInfo;
                if (callInfoData != null) {
                    callInfo = (AcceptedBelriTia.CallInformation) callInfoData.getValue();
                }
                else {
                    callInfo = null;
                }
                LocationInfo departure;
                LocationInfo destination;
                if (callInfo != null) {
                    bonusCall = callInfo.isBonusCall();
                    departure = callInfo.getDeparture();
                    destination = callInfo.getDestination();
                    paymentInfo = callInfo.getPaymentInfo();
                    viaList = callInfo.getViaElementList();
                }
                else {
                    bonusCall = false;
                    viaList = null;
                    departure = null;
                    destination = null;
                    paymentInfo = null;
                }
                AddressInfo departureAddressInfo;
                if (departure != null) {
                    departureAddressInfo = departure.getAddressInfo();
                }
                else {
                    departureAddressInfo = null;
                }
                AddressInfo destinationAddressInfo;
                if (destination != null) {
                    destinationAddressInfo = destination.getAddressInfo();
                }
                else {
                    destinationAddressInfo = null;
                }
                boolean viaListEmpty;
                int viaCount;
                // With a null list the count is 0, so all three position flags come out false.
                if (viaList != null) {
                    viaListEmpty = viaList.isEmpty();
                    viaCount = viaList.size();
                }
                else {
                    viaCount = 0;
                    viaListEmpty = false;
                }
                if (departureAddressInfo != null) {
                    departureDetail = departureAddressInfo.getDetailDisplayName();
                    departureAddress = departureAddressInfo.getBasicAddress();
                }
                else {
                    departureDetail = null;
                    departureAddress = null;
                }
                if (destinationAddressInfo != null) {
                    destinationAddress = destinationAddressInfo.getBasicAddress();
                    destinationDetail = destinationAddressInfo.getDetailDisplayName();
                }
                else {
                    destinationDetail = null;
                    destinationAddress = null;
                }
                // hasVias follows emptiness while the position flags follow the count; for
                // example, two vias give hasFirstVia and hasSecondVia true and hasThirdVia false.
                hasVias = !viaListEmpty;
                hasThirdVia = viaCount > 2;
                hasSecondVia = viaCount > 1;
                hasFirstVia = viaCount > 0;
                // Records in the derived bits which via labels to build. Two vias set 0x200,
                // 0x1000 and 0x100, so the first two labels are formatted and the third is
                // blanked.
                if (callInfoFlags != 0L) {
                    if (hasThirdVia) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (hasSecondVia) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (hasFirstVia) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            else {
                hasFirstVia = false;
                bonusCall = false;
                hasVias = false;
                hasThirdVia = false;
                hasSecondVia = false;
                viaList = null;
                departureDetail = null;
                departureAddress = null;
                destinationDetail = null;
                paymentInfo = null;
                destinationAddress = null;
            }

            // The payment flow under id 2 is passed on as a Boolean that may be null; it becomes
            // the included binding's visibility.
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow paymentFlowState;
                if (viewModel != null) {
                    paymentFlowState = viewModel.getPaymentFlow();
                }
                else {
                    paymentFlowState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, paymentFlowState);
                if (paymentFlowState != null) {
                    paymentFlowReadOnly = (Boolean) paymentFlowState.getValue();
                }
                else {
                    paymentFlowReadOnly = null;
                }
            }
            else {
                paymentFlowReadOnly = null;
            }

            // The route flow under id 3 is also kept as a nullable Boolean, and it becomes the
            // included binding's enabled state.
            if ((dirtyFlags & 0x68L) != 0L) {
                StateFlow routeFlowState;
                if (viewModel != null) {
                    routeFlowState = viewModel.getRouteFlow();
                }
                else {
                    routeFlowState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, routeFlowState);
                if (routeFlowState != null) {
                    routeFlowReadOnly = (Boolean) routeFlowState.getValue();
                }
                else {
                    routeFlowReadOnly = null;
                }
            }
            else {
                routeFlowReadOnly = null;
            }

            // Reads callInfoSource's current value directly without registering it. So the
            // call-center visibility refreshes only when the view model is set or everything is
            // invalidated. It is true only when the buyer is non-null and isOutsourced accepts it.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                onSlideComplete = viewModel.getOnSlideComplete();
                AcceptedBelriTia ticket = (AcceptedBelriTia) viewModel.callInfoSource.getValue();
                if (ticket != null) {
                    AcceptedBelriTia.CallInformation callInfo = ticket.getCallInfo();
                    if (callInfo != null) {
                        app.model.AccountType callSource = callInfo.getBuyer();
                        callCenterVisible = callSource != null && CallSourceKt.isOutsourced(callSource);
                    }
                    else {
                        callCenterVisible = false;
                    }
                }
                else {
                    callCenterVisible = false;
                }
            }
            else {
                callCenterVisible = false;
                onSlideComplete = null;
            }

            // Slide state is observed under id 4. The two flags are exact opposites, so exactly
            // one slider is shown; a null or missing value shows the left one.
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.LiveData slideState;
                if (viewModel != null) {
                    slideState = viewModel.slideEnabled;
                }
                else {
                    slideState = null;
                }
                this.updateLiveDataRegistration(4, slideState);
                slideEnabled = ViewDataBinding.safeUnbox(slideState != null ? (Boolean) slideState.getValue() : null);
                slideDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!slideEnabled));
            }
            else {
                slideEnabled = false;
                slideDisabled = false;
            }
        }
        else {
            slideEnabled = false;
            busy = false;
            hasFirstVia = false;
            callCenterVisible = false;
            slideDisabled = false;
            bonusCall = false;
            hasVias = false;
            hasThirdVia = false;
            hasSecondVia = false;
            viaList = null;
            departureDetail = null;
            paymentFlowReadOnly = null;
            routeFlowReadOnly = null;
            onSlideComplete = null;
            departureAddress = null;
            destinationDetail = null;
            paymentInfo = null;
            destinationAddress = null;
        }

        // get(2), get(1) and get(0) run only when their derived bit says the list holds more than
        // that index, so they stay in range.
        String via3Label;
        if ((dirtyFlags & 0x400L) != 0L) {
            ViaElement viaElement;
            if (viaList != null) {
                viaElement = (ViaElement) viaList.get(2);
            }
            else {
                viaElement = null;
            }
            String viaName = viaElement != null ? viaElement.getName() : null;
            via3Label = this.via3Text.getResources().getString(R.string.via3, viaName);
        }
        else {
            via3Label = null;
        }

        String via2Label;
        if ((dirtyFlags & 0x1000L) != 0L) {
            ViaElement viaElement;
            if (viaList != null) {
                viaElement = (ViaElement) viaList.get(1);
            }
            else {
                viaElement = null;
            }
            String viaName = viaElement != null ? viaElement.getName() : null;
            via2Label = this.via2Text.getResources().getString(R.string.via2, viaName);
        }
        else {
            via2Label = null;
        }

        String via1String;
        if ((dirtyFlags & 0x100L) != 0L) {
            ViaElement viaElement;
            if (viaList != null) {
                viaElement = (ViaElement) viaList.get(0);
            }
            else {
                viaElement = null;
            }
            String viaName = viaElement != null ? viaElement.getName() : null;
            via1String = this.via1Text.getResources().getString(R.string.via1, viaName);
        }
        else {
            via1String = null;
        }

        boolean callInfoChanged = (dirtyFlags & 0x62L) != 0L;
        String via1Label;
        if (callInfoChanged) {
            // A position without a via gets the empty-string resource instead of a formatted
            // label. When call detail isn't dirty, the labels stay null but are never applied.
            via1Label = !hasFirstVia ? this.via1Text.getResources().getString(R.string.empty_string) : via1String;
            if (!hasThirdVia) {
                via3Label = this.via3Text.getResources().getString(R.string.empty_string);
            }
            if (!hasSecondVia) {
                via2Label = this.via2Text.getResources().getString(R.string.empty_string);
            }
        }
        else {
            via2Label = null;
            via3Label = null;
            via1Label = null;
        }

        // The status image shows while busy.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setVisible(this.statusImage, busy);
        }

        // All address, via and charge-info item values are applied together whenever the view
        // model or call detail changes, or on a full rebind.
        if (callInfoChanged) {
            BindingAdapters.setVisible(this.viaLayout, hasVias);
            TextViewBindingAdapter.setText(this.mboundView11, destinationDetail);
            this.mboundView18.setItem(paymentInfo);
            this.mboundView18.setSelected(bonusCall);
            TextViewBindingAdapter.setText(this.mboundView4, departureDetail);
            BindingAdapters.setVisible(this.viaIcon, hasFirstVia);
            TextViewBindingAdapter.setText(this.destinationText, destinationAddress);
            TextViewBindingAdapter.setText(this.departureText, departureAddress);
            TextViewBindingAdapter.setText(this.via1Text, via1Label);
            BindingAdapters.setVisible(this.via1Text, hasFirstVia);
            TextViewBindingAdapter.setText(this.via2Text, via2Label);
            BindingAdapters.setVisible(this.via2Text, hasSecondVia);
            TextViewBindingAdapter.setText(this.via3Text, via3Label);
            BindingAdapters.setVisible(this.via3Text, hasThirdVia);
        }

        // Applied only on a full rebind: the click listeners, the 1000 ms single-click guard on
        // mboundView14, and the starting slider states, with the left slider disabled and the
        // right one enabled.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            BindingAdapters.setOnSingleClickListener(this.mboundView14, this.mCallback4, 1000L);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.tmapNavigationLayout.setOnClickListener(this.mCallback3);
            this.leftSlider.setEnabled(false);
            this.rightSlider.setEnabled(true);
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setVisible(this.mboundView14, callCenterVisible);
            SlideToActView arrivalSlider = this.rightSlider;
            // A new listener wraps the current slide-complete function each time the view model
            // changes; with no view model, the function passed is null.
            arrivalSlider.setOnSlideCompleteListener(new SlideCompleteListener(onSlideComplete, arrivalSlider));
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            this.mboundView18.setVisible(paymentFlowReadOnly);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            this.mboundView18.setEnabled(routeFlowReadOnly);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            // Visibility follows slide state, while each slider's enabled state was fixed on the
            // full rebind.
            BindingAdapters.setVisible(this.leftSlider, slideDisabled);
            BindingAdapters.setVisible(this.rightSlider, slideEnabled);
        }

        // Runs the included binding's pending work in the same pass so its item and flags show at
        // once.
        ViewDataBinding.executeBindingsOn(this.mboundView18);
    }

    /**
     * Pending when this binding has any dirty bit or the included binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: earlier bits are dropped because 0x40 is inside every group
            // mask, so every group runs.
            this.mDirtyFlags = 64L;
        }
        this.mboundView18.invalidateAll();
        this.requestRebind();
    }

    /**
     * Turns a change from the observable registered under localFieldId 0 to 4 into bit 0x1, 0x2,
     * 0x4, 0x8 or 0x10. Only fieldId 0, the whole value, counts; other ids return false so no
     * rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        androidx.lifecycle.LiveData slideState = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    StateFlow routeFlowState = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
                StateFlow paymentFlowState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            androidx.lifecycle.LiveData callInfoData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        StateFlow busyState = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so its observers start and stop with this
     * binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 19 is accepted, as the view model; any other id returns false and leaves
     * the state alone.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            this.mViewModel = (DriverCallViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
