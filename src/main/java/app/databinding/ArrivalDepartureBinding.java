/*
 * Binds the arrival and departure screen of a call to a CallViewModel: it maps the inflated views,
 * pushes values derived from the view model and its LiveData into those views, and routes taps
 * back to the view model. Changes arrive through setVariable or onFieldChange, which only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes just the values whose bits are set. Five included bindings get the same lifecycle
 * owner, invalidation and view model, and are executed after this binding's own views. Taps from
 * six ClickHandler objects arrive in _internalCallbackOnClick keyed by a numeric id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.booking.call.BookingActionRunnerKt;
import app.booking.call.CallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.util.CallEventLogKt;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.PaymentInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.ncorti.slidetoact.SlideToActView;
import com.cyrifen.drive.driver.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.event.ActionEvent;
import kotlinx.coroutines.flow.StateFlow;
import actionevent.Keyed;
import slide.SlideCompleteListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

/**
 * Implementing ClickCallback lets the six ClickHandler objects built in the constructor report
 * taps back here; each passes its own id, and _internalCallbackOnClick switches on that id.
 */
public final class ArrivalDepartureBinding extends SlideActionBinding implements ClickCallback {

    public static final androidx.databinding.t_2 sIncludes = new androidx.databinding.t_2(22);
    /**
     * Maps the plain view ids with no binding expression to their slots in the bindings array:
     * title layout 18, notice icon 19, multi question text 20, monitoring compose view 21.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags: 0x1 arrival request count, 0x2 call info, 0x4 notify template state,
    // 0x8 notify booking success state, 0x10 no-enabled accept flag, 0x20 enabled accept flag,
    // 0x40 included bar, 0x80 view model, 0x100 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatButton confirmButton;
    public final TextView arrivalCountText;
    public final CallButtonsBinding carInfoLayout;
    public final ButtonBarBinding callCarInfoLayout;
    public final CardBinding startEndLocationLayout;
    public final ConstraintLayout bottomChargeLayout;
    public final ImageView noticeImage;
    public final ToggleTextBinding bottomChargeInfoLayout;
    public final TextView tvMultiQuestion;
    /**
     * The number each handler is built with is the case it reaches in _internalCallbackOnClick;
     * for example mCallback6, set on the confirm button, reaches case 6.
     */
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback2;

    static {
        sIncludes.a(5,
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.car_info_layout_tmap,
                R.layout.car_info_layout_open_call,
                R.layout.car_info_layout_corporate_call,
                R.layout.start_end_location_layout},
            new String[] {"car_info_layout_tmap", "car_info_layout_open_call", "car_info_layout_corporate_call", "start_end_location_layout"});
        sIncludes.a(9,
            new int[] {17},
            new int[] {R.layout.bottom_charge_info_layout},
            new String[] {"bottom_charge_info_layout"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.iv_notice, 19);
        sViewsWithIds.put(R.id.tv_multi_question, 20);
        sViewsWithIds.put(R.id.compose_view_monitoring, 21);
    }

    public ArrivalDepartureBinding(View root) {
        // mapBindings fills an array of 22 slots, one for each index 0 to 21 read by the private
        // constructor; a new slot needs a larger size or the casts there go out of range.
        this(root, ViewDataBinding.mapBindings(null, root, 22, sIncludes, sViewsWithIds));
    }

    private ArrivalDepartureBinding(View root, Object[] bindings) {
        // Passes the views held as fields by SlideActionBinding (the two sliders, the lottie view,
        // the title and subtitle texts among them); the argument order must match that
        // constructor.
        super(null, root
            , (LinearLayoutCompat) bindings[9]
            , (ComposeView) bindings[21]
            , (ComposeButtonBinding) bindings[13]
            , (LottieAnimationView) bindings[3]
            , (SlideToActView) bindings[11]
            , (SlideToActView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Slots 18 and 19 are only looked up, never bound; slot 20 is kept as tvMultiQuestion
        // because it gets a click listener.
        final ImageView iv_notice = (ImageView) bindings[19];
        final RelativeLayout title_layout = (RelativeLayout) bindings[18];
        this.tvMultiQuestion = (TextView) bindings[20];
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.slideActionLayout.setTag(null);
        // Each include is registered as contained by this binding; the four later calls do the
        // same for the other includes.
        setContainedBinding(this.includedBar);
        this.lottieView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton = (AppCompatButton) bindings[10];
        this.confirmButton.setTag(null);
        this.arrivalCountText = (TextView) bindings[2];
        this.arrivalCountText.setTag(null);
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        this.carInfoLayout = (CallButtonsBinding) bindings[14];
        setContainedBinding(this.carInfoLayout);
        this.callCarInfoLayout = (ButtonBarBinding) bindings[15];
        setContainedBinding(this.callCarInfoLayout);
        this.startEndLocationLayout = (CardBinding) bindings[16];
        setContainedBinding(this.startEndLocationLayout);
        this.bottomChargeLayout = (ConstraintLayout) bindings[6];
        this.bottomChargeLayout.setTag(null);
        this.noticeImage = (ImageView) bindings[8];
        this.noticeImage.setTag(null);
        this.bottomChargeInfoLayout = (ToggleTextBinding) bindings[17];
        setContainedBinding(this.bottomChargeInfoLayout);
        this.slideToActStart.setTag(null);
        this.slideToActEnd.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.tvMultiQuestion.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // The ids 1 to 6 given here are the sourceId values _internalCallbackOnClick switches on;
        // the order of creation does not matter.
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        // Schedules the first full pass: 0x100 is part of every mask tested in executeBindings, so
        // every view gets its first value and its listeners.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All five includes get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
        this.carInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.callCarInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.startEndLocationLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomChargeInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone already selects every block in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated too, since their own flags would otherwise leave them untouched
        // by this full rebind.
        this.includedBar.invalidateAll();
        this.carInfoLayout.invalidateAll();
        this.callCarInfoLayout.invalidateAll();
        this.startEndLocationLayout.invalidateAll();
        this.bottomChargeInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each include in turn; the first pending
            // one answers true, and false needs all six clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        if (this.carInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.callCarInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.startEndLocationLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomChargeInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 19 is accepted; it stores the view model directly, marks 0x80 and
        // notifies id 19. Any other id returns false so the caller can tell the variable was not
        // taken.
        if (19 == variableId) {
            this.viewModel = (CallViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings (0 arrival count, 1 call info, 2 and 3
        // the notify states, 4 and 5 the accept flags); case 6 receives a ComposeButtonBinding.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeArrivalRequestCount((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCallInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeShowNotifyTemplateState((StateFlow) object, fieldId);
            case 3 :
                return onChangeShowNotifyBookingSuccessState((StateFlow) object, fieldId);
            case 4 :
                return onChangeNoEnabledAcceptBookingBtn((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeEnabledAcceptBookingBtn((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeIncludedBar((ComposeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArrivalRequestCount(androidx.lifecycle.LiveData arrivalRequestCount, int fieldId) {
        // Only fieldId 0 marks the source as changed; any other fieldId returns false and leaves
        // the flags as they are. The six handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfo(androidx.lifecycle.LiveData callInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNotifyTemplateState(StateFlow showNotifyTemplateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNotifyBookingSuccessState(StateFlow showNotifyBookingSuccessState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoEnabledAcceptBookingBtn(androidx.lifecycle.LiveData noEnabledAcceptBookingBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledAcceptBookingBtn(androidx.lifecycle.LiveData enabledAcceptBookingBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(ComposeButtonBinding includedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel viewModel = this.viewModel;
        Function0 timeoutCallback;
        boolean showArrivalCount;
        String confirmButtonText;
        boolean secondCallValue;
        boolean isInsourcingBuyer;
        boolean isCorporateBuyer;
        boolean isMeetClient;
        boolean showBottomChargeLayout;
        boolean viewModelIsInsourcingCall;
        boolean showIncludedBar;
        Boolean showNotifyTemplateState;
        Boolean showNotifyBookingSuccessState;
        String arrivalCountValue;
        String subtitleValue;
        boolean showLeftSlideBtn;
        boolean enabledAcceptBookingBtn;
        boolean showRightSlideBtn;
        PaymentInfo payInfoValue;

        // 0x1bf is every flag but 0x40, so a change to the included bar alone skips all derived
        // values below and only reaches the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x180 means a new view model or a full rebind; values that depend only on the view
            // model itself are computed just then.
            long viewModelDirtyFlags = dirtyFlags & 0x180L;
            if (viewModelDirtyFlags != 0) {
                boolean meetClient;
                if (viewModel != null) {
                    meetClient = viewModel.isMeetClient();
                    // The lambda captures this view model; it goes to the end slider's completion
                    // listener below and starts the same request the confirm button starts in case
                    // 6 of the click handler.
                    timeoutCallback = () -> { viewModel.launchRequest(c -> BookingActionRunnerKt.onSlideComplete(viewModel, c)); return Unit.INSTANCE; };
                } else {
                    meetClient = false;
                    timeoutCallback = null;
                }
                if (viewModelDirtyFlags != 0) {
                    if(meetClient) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A client already met gives move_to_departure, otherwise meet_client; with no
                // view model meetClient is false, so the subtitle reads meet_client.
                subtitleValue = subtitleText.getResources().getString(meetClient ? R.string.move_to_departure : R.string.meet_client);
            } else {
                subtitleValue = null;
                timeoutCallback = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData arrivalRequestCount;
                if (viewModel != null) {
                    arrivalRequestCount = null;
                    // isOpenCall is the only source of viewModelIsInsourcingCall, which drives the
                    // lottie view's visibility, the included bar's visibility and the confirm
                    // button's wording.
                    viewModelIsInsourcingCall = viewModel.isOpenCall();
                } else {
                    viewModelIsInsourcingCall = false;
                    arrivalRequestCount = null;
                }
                updateLiveDataRegistration(0, arrivalRequestCount);
                if ((dirtyFlags & 0x180L) != 0) {
                    if(viewModelIsInsourcingCall) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // safeUnbox turns a missing count into 0, so the text then reads "0"; the count
                // shows only for an open call with a count above 0, e.g. open call and 3 gives "3"
                // and visible, open call and null gives hidden.
                int safeUnboxViewModelO0 = ViewDataBinding.safeUnbox(arrivalRequestCount != null ? (Integer) arrivalRequestCount.getValue() : null);
                arrivalCountValue = String.valueOf(safeUnboxViewModelO0);
                showArrivalCount = viewModelIsInsourcingCall & safeUnboxViewModelO0 > 0;
                if ((dirtyFlags & 0x180L) != 0) {
                    // Worked out only for 0x180 because the block that applies them tests the same
                    // bits; under 0x1 alone they stay false and null but are never written to a
                    // view.
                    showIncludedBar = !viewModelIsInsourcingCall;
                    confirmButtonText = confirmButton.getResources().getString(viewModelIsInsourcingCall ? R.string.arrive_departure_open_call : R.string.arrive_departure);
                } else {
                    showIncludedBar = false;
                    confirmButtonText = null;
                }
            } else {
                showArrivalCount = false;
                viewModelIsInsourcingCall = false;
                showIncludedBar = false;
                confirmButtonText = null;
                arrivalCountValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData callInfo;
                if (viewModel != null) {
                    // Registering slot 1 ties later changes of the call info LiveData to
                    // onChangeCallInfo, which sets 0x2 and brings this block back.
                    callInfo = viewModel.getCallInfo();
                } else {
                    callInfo = null;
                }
                updateLiveDataRegistration(1, callInfo);
                AcceptedBelriTia.CallInformation callInformation;
                if (callInfo != null) {
                    callInformation = (AcceptedBelriTia.CallInformation) callInfo.getValue();
                } else {
                    callInformation = null;
                }
                AccountType buyer;
                if (callInformation != null) {
                    secondCallValue = callInformation.isBonusCall();
                    buyer = callInformation.getBuyer();
                    payInfoValue = callInformation.getPaymentInfo();
                } else {
                    secondCallValue = false;
                    payInfoValue = null;
                    buyer = null;
                }
                // The buyer picks which car info include is visible: INSOURCING shows
                // carInfoLayout, CORPORATE shows callCarInfoLayout, and any other or null buyer
                // hides both.
                isInsourcingBuyer = buyer == AccountType.INSOURCING;
                isCorporateBuyer = buyer == AccountType.CORPORATE;
            } else {
                isCorporateBuyer = false;
                isInsourcingBuyer = false;
                secondCallValue = false;
                payInfoValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                StateFlow showNotifyTemplate;
                if (viewModel != null) {
                    showNotifyTemplate = null;
                } else {
                    showNotifyTemplate = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showNotifyTemplate);
                if (showNotifyTemplate != null) {
                    showNotifyTemplateState = (Boolean) showNotifyTemplate.getValue();
                } else {
                    showNotifyTemplateState = null;
                }
            } else {
                showNotifyTemplateState = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                StateFlow showNotifyBookingSuccess;
                if (viewModel != null) {
                    showNotifyBookingSuccess = null;
                } else {
                    showNotifyBookingSuccess = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, showNotifyBookingSuccess);
                if (showNotifyBookingSuccess != null) {
                    showNotifyBookingSuccessState = (Boolean) showNotifyBookingSuccess.getValue();
                } else {
                    showNotifyBookingSuccessState = null;
                }
            } else {
                showNotifyBookingSuccessState = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData enabledAcceptBookingBtnData;
                if (viewModel != null) {
                    // isMeetClient is read again because this block must run on a slideEnabled
                    // change alone; every mask that runs the 0x180 apply block also runs this one,
                    // so the confirm button's visibility always gets a fresh value.
                    isMeetClient = viewModel.isMeetClient();
                    enabledAcceptBookingBtnData = viewModel.slideEnabled;
                } else {
                    isMeetClient = false;
                    enabledAcceptBookingBtnData = null;
                }
                updateLiveDataRegistration(5, enabledAcceptBookingBtnData);
                boolean notMeetClient = !isMeetClient;
                // A null slideEnabled unboxes to false. Before the client is met, enabled shows
                // the end slider and disabled the start slider; once met both are hidden and the
                // confirm button is shown instead. Example: not met and enabled true gives right
                // true, left false.
                enabledAcceptBookingBtn = ViewDataBinding.safeUnbox(enabledAcceptBookingBtnData != null ? (Boolean) enabledAcceptBookingBtnData.getValue() : null);
                showRightSlideBtn = notMeetClient & enabledAcceptBookingBtn;
                showLeftSlideBtn = notMeetClient & !enabledAcceptBookingBtn;
            } else {
                enabledAcceptBookingBtn = false;
                showLeftSlideBtn = false;
                isMeetClient = false;
                showRightSlideBtn = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData noEnabledAcceptBookingBtn;
                if (viewModel != null) {
                    noEnabledAcceptBookingBtn = null;
                } else {
                    noEnabledAcceptBookingBtn = null;
                }
                updateLiveDataRegistration(4, noEnabledAcceptBookingBtn);
                Boolean noEnabledAcceptBookingBtnValue = null;
                if (noEnabledAcceptBookingBtn != null) {
                    noEnabledAcceptBookingBtnValue = (Boolean) noEnabledAcceptBookingBtn.getValue();
                }
                // safeUnbox maps a null value to false, which hides the bottom charge layout.
                showBottomChargeLayout = ViewDataBinding.safeUnbox(noEnabledAcceptBookingBtnValue);
            } else {
                showBottomChargeLayout = false;
            }
        } else {
            // Reached only when no bit but 0x40 is set; every apply block below tests a mask
            // inside 0x1bf, so none of these defaults is written to a view.
            timeoutCallback = null;
            confirmButtonText = null;
            subtitleValue = null;
            arrivalCountValue = null;
            payInfoValue = null;
            showNotifyTemplateState = null;
            showNotifyBookingSuccessState = null;
            showIncludedBar = false;
            viewModelIsInsourcingCall = false;
            showRightSlideBtn = false;
            enabledAcceptBookingBtn = false;
            showLeftSlideBtn = false;
            showArrivalCount = false;
            isCorporateBuyer = false;
            isInsourcingBuyer = false;
            isMeetClient = false;
            secondCallValue = false;
            showBottomChargeLayout = false;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The view model is handed to four includes here; their own views change when
            // executeBindingsOn runs them at the end of this pass.
            this.includedBar.setViewData(viewModel);
            BindingAdapters.setVisible(this.includedBar.getRoot(), showIncludedBar);
            BindingAdapters.setVisible(this.lottieView, viewModelIsInsourcingCall);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            BindingAdapters.setVisible(this.confirmButton, isMeetClient);
            this.carInfoLayout.setCallViewModel(viewModel);
            this.callCarInfoLayout.setViewModel(viewModel);
            this.startEndLocationLayout.setState(viewModel);
            SlideToActView slideToActEnd = this.slideToActEnd;
            // The listener is rebuilt whenever the view model changes so it holds the current
            // timeoutCallback; with no view model that callback is null.
            slideToActEnd.setOnSlideCompleteListener(new SlideCompleteListener(timeoutCallback, slideToActEnd));
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full rebind wires listeners, since the click handlers read the view model at
            // click time and need no rewiring when it changes. The lottie view gets 5000 ms as its
            // interval argument, the other single-click listeners 1000 ms; the count text and
            // multi question text get plain listeners.
            BindingAdapters.setOnSingleClickListener(this.lottieView, this.mCallback3, 5000L);
            BindingAdapters.setOnSingleClickListener(this.confirmButton, this.mCallback6, 1000L);
            this.arrivalCountText.setOnClickListener(this.mCallback2);
            BindingAdapters.setOnSingleClickListener(this.noticeImage, this.mCallback5, 1000L);
            // The start slider is always disabled and the end slider enabled; which of them is
            // visible is decided in the 0x1a0 block.
            this.slideToActStart.setEnabled(false);
            this.slideToActEnd.setEnabled(true);
            BindingAdapters.setOnSingleClickListener(this.titleText, this.mCallback4, 1000L);
            this.tvMultiQuestion.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The confirm button's enabled state follows slideEnabled directly, while its
            // visibility follows isMeetClient above.
            this.confirmButton.setEnabled(enabledAcceptBookingBtn);
            BindingAdapters.setVisible(this.slideToActStart, showLeftSlideBtn);
            BindingAdapters.setVisible(this.slideToActEnd, showRightSlideBtn);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalCountText, arrivalCountValue);
            BindingAdapters.setVisible(this.arrivalCountText, showArrivalCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setVisible(this.carInfoLayout.getRoot(), isInsourcingBuyer);
            BindingAdapters.setVisible(this.callCarInfoLayout.getRoot(), isCorporateBuyer);
            // Payment info and the bonus call flag feed the charge info include; with no call info
            // they are null and false.
            this.bottomChargeInfoLayout.setItem(payInfoValue);
            this.bottomChargeInfoLayout.setEnabled(secondCallValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setVisible(this.bottomChargeLayout, showBottomChargeLayout);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.bottomChargeInfoLayout.setVisible(showNotifyTemplateState);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.bottomChargeInfoLayout.setSelected(showNotifyBookingSuccessState);
        }
        // Includes run after this binding has set their variables, so those values reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedBar);
        ViewDataBinding.executeBindingsOn(this.carInfoLayout);
        ViewDataBinding.executeBindingsOn(this.callCarInfoLayout);
        ViewDataBinding.executeBindingsOn(this.startEndLocationLayout);
        ViewDataBinding.executeBindingsOn(this.bottomChargeInfoLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time; if none is set, every case below does nothing.
        CallViewModel viewModel = this.viewModel;

        switch(sourceId) {
            // Notice icon (5) and title text (4) both open call info, multi question text (1) and
            // count text (2) both cancel the call, and the lottie view (3) shows the memo.
            case 5: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showCallInfo();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.showMemo();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.cancelCall();
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull3 = false;

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // Confirm button: starts the same request as completing the end slider, then
                    // logs a tap.arrivaldeparture action carrying the call id turned into a
                    // string.
                    viewModel.launchRequest(c -> BookingActionRunnerKt.onSlideComplete(viewModel, c));
                    Keyed eventLogger = viewModel.getEventLogger();
                    final ActionEvent action = new ActionEvent("tap.arrivaldeparture", 0);
                    Pair[] props = new Pair[1];
                    props[0] = new Pair("call_id", String.valueOf(viewModel.getCallId()));
                    CallEventLogKt.logActionEvent(eventLogger, action, props);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull4 = false;

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel.showCallInfo();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull5 = false;

                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel.cancelCall();
                }
                break;
            }
        }
    }
}
