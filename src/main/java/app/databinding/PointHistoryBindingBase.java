package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pointhistory.DriverStatusViewModel;

/**
 * Base of the point history screen's binding (fragment_point_history, PointHistoryBinding2): the
 * balance and guide rows, the month switcher, the history list and the app bar. Seven local
 * fields: the six view-model LiveData and the included app bar.
 */
public abstract class PointHistoryBindingBase extends ViewDataBinding {
    public final TextView pointText;
    public final ConstraintLayout pointLayout;
    public final ConstraintLayout guideLayout;
    public final TextView totalCountText;
    public final RecyclerView historyList;
    public final TextView monthText;
    public final AppBarBinding appBar;
    public final TextView guidePointText;

    public DriverStatusViewModel viewModel;

    public PointHistoryBindingBase(DataBindingComponent bindingComponent, View root, TextView pointText,
            ConstraintLayout pointLayout, ConstraintLayout guideLayout, TextView totalCountText, RecyclerView historyList,
            TextView monthText, AppBarBinding appBar, TextView guidePointText) {
        super(bindingComponent, root, 7);
        this.pointText = pointText;
        this.pointLayout = pointLayout;
        this.guideLayout = guideLayout;
        this.totalCountText = totalCountText;
        this.historyList = historyList;
        this.monthText = monthText;
        this.appBar = appBar;
        this.guidePointText = guidePointText;
    }
}
