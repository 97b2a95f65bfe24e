package app.calls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.databinding.HolderBottomSheetDialogItemBinding;
import app.flow2.DriveHistoryDiffCallback;

public final class BottomSheetItemAdapter extends p5.g0_2 {

    public final LoadStateViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;

    public BottomSheetItemAdapter(LoadStateViewModel loadStateViewModel, LifecycleOwner lifecycleOwner) {
        super(new DriveHistoryDiffCallback(3));
        xi.l_2.e("viewModel", loadStateViewModel);
        this.viewModel = loadStateViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void e(p5.i1_2 viewHolder, int i) {
        BottomSheetItemHolder holder = (BottomSheetItemHolder) viewHolder;
        Object item = g(i);
        xi.l_2.d("getItem(...)", item);
        app.model.BottomSheetDialogItem dialogItem = (app.model.BottomSheetDialogItem) item;
        LoadStateViewModel viewModel = this.viewModel;
        xi.l_2.e("viewModel", viewModel);
        HolderBottomSheetDialogItemBinding binding = holder.binding;
        binding.setItem(dialogItem);
        // The owner is set on every bind so that LiveData in the item layout keeps updating.
        binding.setLifecycleOwner(holder.lifecycleOwner);
        // The listener keeps position i from this bind and is replaced each time the row is bound
        // again.
        binding.itemLayout.setOnClickListener(new ClickDispatcher(i, viewModel, 0));
    }

    @Override
    public final p5.i1_2 f(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = R.layout.holder_bottom_sheet_dialog_item;
        // attachToParent is false because RecyclerView adds the view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        xi.l_2.d("inflate(...)", inflated);
        HolderBottomSheetDialogItemBinding itemBinding = (HolderBottomSheetDialogItemBinding) inflated;
        return new BottomSheetItemHolder(itemBinding, this.lifecycleOwner);
    }
}
