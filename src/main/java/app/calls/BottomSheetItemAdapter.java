/*
 * Adapter for the bottom-sheet dialog list: each row inflates holder_bottom_sheet_dialog_item into
 * a StatusTextBinding and sits in a BottomSheetItemHolder. The holder keeps the adapter's
 * lifecycle owner, and the binding gets that owner on every bind. Binding sets the row's
 * BottomSheetDialogItem as info and installs a click listener that reports the row's position to
 * the LoadStateViewModel. Whether items are unchanged is decided by DriveHistoryDiffCallback
 * created with selector 3.
 */
package app.calls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusTextBinding;
import app.flow2.DriveHistoryDiffCallback;

public final class BottomSheetItemAdapter extends ListAdapter {

    public final LoadStateViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;

    public BottomSheetItemAdapter(LoadStateViewModel loadStateViewModel, LifecycleOwner lifecycleOwner) {
        // The diff callback has to exist before the view model is checked, because super must be
        // the first statement.
        super(new DriveHistoryDiffCallback(3));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadStateViewModel, "viewModel");
        this.viewModel = loadStateViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BottomSheetItemHolder holder = (BottomSheetItemHolder) viewHolder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        app.model.BottomSheetDialogItem dialogItem = (app.model.BottomSheetDialogItem) item;
        LoadStateViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        StatusTextBinding binding = holder.binding;
        binding.setInfo(dialogItem);
        binding.setLifecycleOwner(holder.lifecycleOwner);
        // The listener captures the position i at bind time, and each rebind replaces it. The
        // position reported is therefore the one from the most recent bind of this view.
        binding.layout.setOnClickListener(new ClickDispatcher(i, viewModel, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = R.layout.holder_bottom_sheet_dialog_item;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        // Attaching it here as well would fail when the view is added a second time.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        StatusTextBinding itemBinding = (StatusTextBinding) inflated;
        return new BottomSheetItemHolder(itemBinding, this.lifecycleOwner);
    }
}
