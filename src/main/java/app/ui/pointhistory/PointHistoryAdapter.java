/*
 * Feeds point history rows to a RecyclerView through ListAdapter's diffing and always adds one
 * footer row at the end. getItemCount and getItemViewType treat the position equal to the current
 * list size as the footer. onCreateViewHolder picks a layout from that view type, and
 * onBindViewHolder fills only history rows, giving each holder the stored lifecycle owner. For
 * example, a list of 3 gives a count of 4: positions 0 to 2 are history items and position 3 is
 * the footer, while an empty list shows only the footer.
 */
package app.ui.pointhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.PopupLabelsBinding;
import app.databinding.RootLayoutBinding;
import app.flow2.DriveHistoryDiffCallback;
import app.flow2.FooterViewHolder;
import app.model.PointHistory;

import com.cyrifen.drive.driver.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 포인트 내역 어댑터
 */
public final class PointHistoryAdapter extends ListAdapter<PointHistory, RecyclerView.ViewHolder> {

    public final DriverStatusViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public PointHistoryAdapter(@NonNull DriverStatusViewModel viewModel, @NonNull LifecycleOwner lifecycleOwner) {
        // The diff callback, built with argument 7, decides which rows change when a new list is
        // submitted.
        super((DiffUtil.ItemCallback) new DriveHistoryDiffCallback(7));
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // 목록 끝에 푸터 한 줄 추가
    @Override
    public int getItemCount() {
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getCurrentList().size()) {
            // Layout resource ids double as view type ids, so onCreateViewHolder can compare
            // against them directly.
            return R.layout.holder_point_list_footer;
        }

        return R.layout.holder_point_history_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.holder_point_history_item) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_point_history_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
            PopupLabelsBinding holderPointHistoryBinding = (PopupLabelsBinding) viewDataBinding;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            return new PointHistoryViewHolder((PopupLabelsBinding) holderPointHistoryBinding, lifecycleOwner);
        }

        // Any view type other than the history item falls through to the footer layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_point_list_footer, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        View root = ((RootLayoutBinding) viewDataBinding).getRoot();
        return new FooterViewHolder(root);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder fails the instanceof test and stays unbound, and the size check keeps
        // getItem inside the list.
        if (holder instanceof PointHistoryViewHolder && position < getCurrentList().size()) {
            PointHistoryViewHolder pointHolder = (PointHistoryViewHolder) holder;

            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            PointHistory pointHistory = (PointHistory) item;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            PopupLabelsBinding binding = pointHolder.binding;
            binding.getClass();
            binding.setItem((PointHistory) pointHistory);
            binding.setLifecycleOwner(pointHolder.lifecycleOwner);
            // Applies the new item immediately instead of on the next frame, so a recycled row
            // does not show the previous item's values.
            binding.executePendingBindings();
        }
    }

}
