/*
 * Binds the point-history screen to a DriverStatusViewModel: the available point balance, the
 * month label with its previous and next arrows, the month's signed point total, the history list
 * or an empty state, and a guide row whose presence shifts margins. Each of six LiveData fields on
 * the view model is registered under its own local id, and onFieldChange turns a reported change
 * into the matching dirty bit. executeBindings takes those bits, recomputes only the values whose
 * mask matches, writes only the affected views, and then rebinds the included app bar. Clicks from
 * five ClickHandler ids are dispatched to view-model calls or events.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.callback.ClickCallback;

import app.model.DriverPointHistory;
import app.model.WithdrawalLimitDetail;

import app.ui.pointhistory.DriverStatusViewModel;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;

import java.util.List;

public final class PointHistoryBinding2 extends RecyclerListBinding implements ClickCallback {
    public static final androidx.databinding.t_2 sIncludes;
    /**
     * Views found by id that carry no binding expression; they fill slots 16 to 22 of the 23.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40 follow pointHistoryData, nextMonthVisible,
     * guidePoint, availablePoint, previousMonthVisible and monthLabel; 0x80 marks a new view model
     * and 0x100 a full rebind. executeBindings adds higher bits only to its local copy, to carry
     * choices from one step to the next.
     */
    public long dirtyFlags = -1L;

    public final NestedScrollView scrollView;
    public final TextView monthlyPointText;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final AppCompatButton actionButton;
    public final ConstraintLayout previousMonthLayout;
    public final ConstraintLayout nextMonthLayout;

    /*
     * This layout's names for the base's views: the balance, its row, the guide row, the count,
     * the list, the month and the held amount.
     */
    public final TextView pointText;
    public final ConstraintLayout pointLayout;
    public final ConstraintLayout guideLayout;
    public final TextView totalCountText;
    public final RecyclerView historyList;
    public final TextView monthText;
    public final TextView guidePointText;

    // Click listeners; the id passed to each one selects the branch in _internalCallbackOnClick.
    public final ClickHandler nextMonthClick;
    public final ClickHandler backClick;
    public final ClickHandler actionButtonClick;
    public final ClickHandler guideClick;
    public final ClickHandler previousMonthClick;

    static {
        String[] ss = new String[]{"view_app_bar_bg_black"};
        sIncludes = new androidx.databinding.t_2(23);
        sIncludes.a(0, new int[]{15}, new int[]{R.layout.view_app_bar_bg_black}, ss);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_point_info, 16);
        sViewsWithIds.put(R.id.iv_lock, 17);
        sViewsWithIds.put(R.id.tv_guide, 18);
        sViewsWithIds.put(R.id.pre_month, 19);
        sViewsWithIds.put(R.id.next_month, 20);
        sViewsWithIds.put(R.id.count, 21);
        sViewsWithIds.put(R.id.count_total_label, 22);
    }

    public PointHistoryBinding2(View view) {
        // Slots 0 to 14 are bound views, 15 holds the included app bar binding, and 16 to 22 come
        // from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 23, sIncludes, sViewsWithIds));
    }

    private PointHistoryBinding2(View view, Object[] objArr) {
        // The arguments must stay in the base's order, because the alias fields below read the
        // base fields back right after this call.
        super(null, view, (TextView) objArr[2], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[4],
                (TextView) objArr[10], (RecyclerView) objArr[12], (TextView) objArr[8],
                (AppBarBinding) objArr[15], (TextView) objArr[5]);
        this.pointText = this.titleView;
        this.pointLayout = this.contentLayout;
        this.guideLayout = this.footerLayout;
        this.totalCountText = this.priceView;
        this.historyList = this.recyclerView;
        this.monthText = this.amountView;
        this.guidePointText = this.statusView;
        this.pointText.setTag(null);
        this.pointLayout.setTag(null);
        this.guideLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.scrollView = (NestedScrollView) objArr[1];
        this.scrollView.setTag(null);
        this.monthlyPointText = (TextView) objArr[11];
        this.monthlyPointText.setTag(null);
        this.emptyImage = (ImageView) objArr[13];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView) objArr[14];
        this.emptyText.setTag(null);
        this.actionButton = (AppCompatButton) objArr[3];
        this.actionButton.setTag(null);
        this.previousMonthLayout = (ConstraintLayout) objArr[7];
        this.previousMonthLayout.setTag(null);
        this.nextMonthLayout = (ConstraintLayout) objArr[9];
        this.nextMonthLayout.setTag(null);
        this.totalCountText.setTag(null);
        this.historyList.setTag(null);
        this.monthText.setTag(null);
        // Registers the app bar as a child binding of this one.
        this.setContainedBinding(this.appBar);
        this.guidePointText.setTag(null);
        this.setRootTag(view);
        this.nextMonthClick = new ClickHandler(this, 5);
        this.backClick = new ClickHandler(this, 1);
        this.actionButtonClick = new ClickHandler(this, 2);
        this.guideClick = new ClickHandler(this, 3);
        this.previousMonthClick = new ClickHandler(this, 4);
        // Starting from 0x100, which every mask contains, makes the first pass compute every value
        // and install all click listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        // Id 1 is back, 2 the action button, 3 the guide row, 4 the previous month and 5 the next
        // month; every branch does nothing when there is no view model.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            DriverStatusViewModel driverStatusViewModel = this.viewModel;
                            if (driverStatusViewModel != null) {
                                driverStatusViewModel.loadNextMonth();
                            }
                        }
                    } else {
                        DriverStatusViewModel driverStatusViewModel2 = this.viewModel;
                        if (driverStatusViewModel2 != null) {
                            driverStatusViewModel2.loadPreviousMonth();
                        }
                    }
                } else {
                    DriverStatusViewModel driverStatusViewModel3 = this.viewModel;
                    if (driverStatusViewModel3 != null) {
                        androidx.lifecycle.ModeLiveData withdrawalLimitEvent = driverStatusViewModel3.withdrawalLimitEvent;
                        WithdrawalLimitDetail withdrawalLimitDetail = driverStatusViewModel3.getDriverStatus();
                        // A missing driver status is replaced by a WithdrawalLimitDetail of three
                        // zeros, so this event is never set to null.
                        withdrawalLimitEvent.setValue(withdrawalLimitDetail == null ? new WithdrawalLimitDetail(0, 0, 0) : withdrawalLimitDetail);
                    }
                }
            } else {
                DriverStatusViewModel driverStatusViewModel4 = this.viewModel;
                if (driverStatusViewModel4 != null) {
                    driverStatusViewModel4.checkWithdrawalAvailability();
                }
            }
        } else {
            DriverStatusViewModel driverStatusViewModel5 = this.viewModel;
            if (driverStatusViewModel5 != null) {
                // The back event carries kotlin.Unit only as a signal.
                driverStatusViewModel5.backEvent.setValue(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Pending bits are read and cleared in one locked step; changes reported later in this
        // pass set bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DriverStatusViewModel driverStatusViewModel = this.viewModel;
        float buttonMargin = 0.0F;
        boolean hasAvailablePoint;
        boolean hasItems;
        int colorFromResource;
        boolean empty;
        boolean previousMonthVisible;
        float pointLayoutMargin;
        int backgroundColor;
        String totalCount;
        boolean notEmpty;
        boolean hasGuidePoint;
        String availablePointText;
        String guidePointString;
        int monthlyPoint;
        androidx.lifecycle.LiveData pointHistoryData;
        String month;
        DriverPointHistory driverPointHistory;
        boolean nextMonthVisible;
        // 0x1fb joins every input bit tested below; when none is set, all values take the defaults
        // in the else branch.
        if ((0x1fbL & flags) != 0L) {
            // History values are recomputed on a history change (0x1), a new view model (0x80) or
            // a full rebind (0x100).
            long historyFlags = flags & 0x181L;
            if (historyFlags != 0L) {
                if (driverStatusViewModel != null) {
                    pointHistoryData = driverStatusViewModel.pointHistoryData;
                } else {
                    pointHistoryData = null;
                }
                // Re-registers local id 0 against the current LiveData, so observation follows a
                // replaced view model; a null LiveData leaves nothing registered under that id.
                updateLiveDataRegistration(0, pointHistoryData);
                if (pointHistoryData != null) {
                    driverPointHistory = (DriverPointHistory) pointHistoryData.getValue();
                } else {
                    driverPointHistory = null;
                }
                int count;
                List list;
                // Without a history, count and monthly total are 0 and the list is null.
                if (driverPointHistory != null) {
                    count = driverPointHistory.getTotalCount();
                    monthlyPoint = driverPointHistory.getTotalPoint();
                    list = driverPointHistory.getPointHistories();
                } else {
                    count = 0;
                    monthlyPoint = 0;
                    list = null;
                }
                totalCount = Integer.toString(count);
                boolean negative = monthlyPoint < 0;
                if (historyFlags != 0L) {
                    flags |= negative ? 4096L : 2048L;
                }
                int size;
                // A null list counts as not empty, so the empty image and text stay hidden and the
                // list stays visible, while its size of 0 still means no items.
                if (list != null) {
                    empty = list.isEmpty();
                    size = list.size();
                } else {
                    empty = false;
                    size = 0;
                }
                if ((flags & 0x181L) != 0L) {
                    flags |= empty ? 65536L : 32768L;
                }
                int colorRes;
                // A negative total gives the month text color_F8F9FA; zero or positive gives
                // color_3D8BFF.
                if (negative) {
                    colorRes = R.color.color_F8F9FA;
                } else {
                    colorRes = R.color.color_3D8BFF;
                }
                colorFromResource = ViewDataBinding.getColorFromResource(this.monthlyPointText, colorRes);
                notEmpty = !empty;
                backgroundColor = ViewDataBinding.getColorFromResource(this.scrollView, R.color.bg_black);
                hasItems = size != 0;
                // 0x400 records that the list has items, which the later section needs before it
                // builds the signed monthly text.
                if ((flags & 0x181L) != 0L) {
                    if (hasItems) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
            } else {
                empty = false;
                colorFromResource = 0;
                notEmpty = false;
                backgroundColor = 0;
                hasItems = false;
                monthlyPoint = 0;
                pointHistoryData = null;
                driverPointHistory = null;
                totalCount = null;
            }
            if ((flags & 0x182L) != 0L) {
                androidx.lifecycle.LiveData nextMonthData;
                if (driverStatusViewModel != null) {
                    nextMonthData = driverStatusViewModel.nextMonthVisible;
                } else {
                    nextMonthData = null;
                }
                updateLiveDataRegistration(1, nextMonthData);
                // A null LiveData or a null value unboxes to false, so the arrow is hidden.
                nextMonthVisible = ViewDataBinding.safeUnbox(nextMonthData != null ? (Boolean) nextMonthData.getValue() : null);
            } else {
                nextMonthVisible = false;
            }
            long guideFlags = flags & 0x188L;
            if (guideFlags != 0L) {
                androidx.lifecycle.LiveData guidePointData;
                if (driverStatusViewModel != null) {
                    guidePointData = driverStatusViewModel.guidePoint;
                } else {
                    guidePointData = null;
                }
                updateLiveDataRegistration(3, guidePointData);
                int guidePoint = ViewDataBinding.safeUnbox(guidePointData != null ? (Integer) guidePointData.getValue() : null);
                String formattedPoint = com.bumptech.glide.CountFormat.formatCount(guidePoint);
                hasGuidePoint = guidePoint > 0;
                if (guideFlags != 0L) {
                    flags |= hasGuidePoint ? 278528L : 139264L;
                }
                guidePointString = this.guidePointText.getResources().getString(R.string.employment_insurance_guide_point, formattedPoint);
                // With a guide point the button's bottom margin is margin_56 and the point row
                // gets margin_42 on top; without one they are margin_74 and 0.
                float dimension = this.actionButton.getResources().getDimension(hasGuidePoint ? R.dimen.margin_56 : R.dimen.margin_74);
                if (hasGuidePoint) {
                    buttonMargin = this.pointLayout.getResources().getDimension(R.dimen.margin_42);
                }
                // buttonMargin first holds the point row's top margin, still 0 without a guide
                // point, and then takes the button's margin; the two assignments must stay in this
                // order.
                pointLayoutMargin = buttonMargin;
                buttonMargin = dimension;
            } else {
                pointLayoutMargin = 0.0F;
                hasGuidePoint = false;
                guidePointString = null;
            }
            if ((flags & 0x190L) != 0L) {
                androidx.lifecycle.LiveData availablePointData;
                if (driverStatusViewModel != null) {
                    availablePointData = driverStatusViewModel.availablePoint;
                } else {
                    availablePointData = null;
                }
                updateLiveDataRegistration(4, availablePointData);
                int availablePoint = ViewDataBinding.safeUnbox(availablePointData != null ? (Integer) availablePointData.getValue() : null);
                String formattedPoint = com.bumptech.glide.CountFormat.formatCount(availablePoint);
                // The action button is enabled only for a balance above 0; a balance of 0 or a
                // null value disables it.
                hasAvailablePoint = availablePoint > 0;
                availablePointText = this.pointText.getResources().getString(R.string.point_history_point_unit, formattedPoint);
            } else {
                availablePointText = null;
                hasAvailablePoint = false;
            }
            if ((flags & 0x1a0L) != 0L) {
                androidx.lifecycle.LiveData previousMonthData;
                if (driverStatusViewModel != null) {
                    previousMonthData = driverStatusViewModel.previousMonthVisible;
                } else {
                    previousMonthData = null;
                }
                updateLiveDataRegistration(5, previousMonthData);
                previousMonthVisible = ViewDataBinding.safeUnbox(previousMonthData != null ? (Boolean) previousMonthData.getValue() : null);
            } else {
                previousMonthVisible = false;
            }
            if ((flags & 0x1c0L) != 0L) {
                androidx.lifecycle.LiveData monthLabelData;
                if (driverStatusViewModel != null) {
                    monthLabelData = driverStatusViewModel.monthLabel;
                } else {
                    monthLabelData = null;
                }
                updateLiveDataRegistration(6, monthLabelData);
                if (monthLabelData != null) {
                    month = (String) monthLabelData.getValue();
                } else {
                    month = null;
                }
            } else {
                month = null;
            }
        } else {
            pointLayoutMargin = 0.0F;
            buttonMargin = 0.0F;
            nextMonthVisible = false;
            availablePointText = null;
            month = null;
            previousMonthVisible = false;
            hasGuidePoint = false;
            guidePointString = null;
            empty = false;
            totalCount = null;
            colorFromResource = 0;
            notEmpty = false;
            backgroundColor = 0;
            hasAvailablePoint = false;
            pointHistoryData = null;
            driverPointHistory = null;
            monthlyPoint = 0;
            hasItems = false;
        }
        // Runs only when this pass found list items; it reads the month total again from the same
        // LiveData to decide its sign.
        long monthlyFlags = flags & 0x400L;
        boolean positive;
        if (monthlyFlags != 0L) {
            if (driverStatusViewModel != null) {
                pointHistoryData = driverStatusViewModel.pointHistoryData;
            }
            positive = false;
            updateLiveDataRegistration(0, pointHistoryData);
            if (pointHistoryData != null) {
                driverPointHistory = (DriverPointHistory) pointHistoryData.getValue();
            }
            if (driverPointHistory != null) {
                monthlyPoint = driverPointHistory.getTotalPoint();
            }
            // Only a total above 0 counts as positive: 1500 takes the plus string, while 0 and
            // -300 take the minus string.
            if (monthlyPoint > 0) {
                positive = true;
            }
            if (monthlyFlags != 0L) {
                if (positive) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        } else {
            positive = false;
        }
        String plusPointText;
        String minusPointText;
        // Either sign bit means one of the two strings is built from the formatted total.
        if ((flags & 0x180000L) != 0L) {
            String formattedPoint = com.bumptech.glide.CountFormat.formatCount(monthlyPoint);
            if ((flags & 0x100000L) != 0L) {
                plusPointText = this.monthlyPointText.getResources().getString(R.string.point_history_month_plus_point, formattedPoint);
            } else {
                plusPointText = null;
            }
            if ((flags & 0x80000L) != 0L) {
                minusPointText = this.monthlyPointText.getResources().getString(R.string.point_history_month_minus_point, formattedPoint);
            } else {
                minusPointText = null;
            }
        } else {
            minusPointText = null;
            plusPointText = null;
        }
        // minusPointText ends as the chosen signed text: the plus string for a positive total, the
        // minus string otherwise, and null when the list has no items.
        if ((flags & 0x400L) != 0L) {
            if (positive) {
                minusPointText = plusPointText;
            }
        } else {
            minusPointText = null;
        }
        long historyChanged = flags & 0x181L;
        // Without items the month text is the point_history_monthly_profit label, and with items
        // it is the signed text. For example, 3 items with 1500 give the plus string, 3 items with
        // -300 the minus string, and an empty list the label.
        String monthlyPointString = historyChanged != 0L
                ? !hasItems ? this.monthlyPointText.getResources().getString(R.string.point_history_monthly_profit) : minusPointText
                : null;
        if ((flags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.pointText, availablePointText);
            this.actionButton.setEnabled(hasAvailablePoint);
        }
        if ((flags & 0x188L) != 0L) {
            // The two margins and the guide row's visibility all come from hasGuidePoint and are
            // written together.
            BindingAdapters.setMarginTop(this.pointLayout, pointLayoutMargin);
            BindingAdapters.setVisible(this.guideLayout, hasGuidePoint);
            BindingAdapters.setMarginBottom(this.actionButton, buttonMargin);
            TextViewBindingAdapter.setText(this.guidePointText, guidePointString);
        }
        // The handlers are final, so the listeners and the app bar label are set only on a full
        // rebind; only the guide row goes through the single-click adapter with 1000 ms.
        if ((flags & 0x100L) != 0L) {
            BindingAdapters.setOnSingleClickListener(this.guideLayout, this.guideClick, 1000L);
            this.actionButton.setOnClickListener(this.actionButtonClick);
            this.previousMonthLayout.setOnClickListener(this.previousMonthClick);
            this.nextMonthLayout.setOnClickListener(this.nextMonthClick);
            this.appBar.setOnClickListener(this.backClick);
            this.appBar.setLabel(this.getRoot().getResources().getString(R.string.point_history));
        }
        if (historyChanged != 0L) {
            // The background color comes from bg_black on every history change and does not depend
            // on the data.
            this.scrollView.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.monthlyPointText, monthlyPointString);
            this.monthlyPointText.setTextColor(colorFromResource);
            BindingAdapters.setVisible(this.emptyImage, empty);
            BindingAdapters.setVisible(this.emptyText, empty);
            TextViewBindingAdapter.setText(this.totalCountText, totalCount);
            BindingAdapters.setVisible(this.historyList, notEmpty);
        }
        if ((flags & 0x1a0L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.previousMonthLayout, previousMonthVisible);
        }
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.nextMonthLayout, nextMonthVisible);
        }
        if ((flags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.monthText, month);
        }
        // The included app bar is rebound on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty app bar counts as pending here too, because executeBindings rebinds it.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so this alone refreshes all values and listeners; the app
            // bar is invalidated along with it.
            this.dirtyFlags = 256;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id passed to updateLiveDataRegistration, and each case sets bit 1 << i.
        // Only a change reported with id 0 is accepted, and returning true lets the base schedule
        // a rebind.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 19, the view model, is accepted. Its bit 0x80 is in every data mask, so all
        // view-model values are re-read and their LiveData re-registered, but the listeners are
        // left alone.
        if (19 == i) {
            this.viewModel = (DriverStatusViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
