package app.call.waiting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

import app.binding.BindingListAdapter;
import app.binding.BindingViewHolder;
import app.databinding.SingleLayoutBinding;
import app.databinding.SummaryBindingBase;
import app.flow2.FooterViewHolder;
import app.model.BelriTia;

/**
 * Shows the ticket list followed by exactly one footer row, which is always last and never taken
 * from the list.
 */
public final class CallCardAdapter extends BindingListAdapter {
    public RecyclerView recyclerView;
    public final CallCardViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public CallCardAdapter(CallCardViewModel callCardViewModel, LifecycleOwner lifecycleOwner) {
        super(new CallCardDiffCallback());
        xi.l_2.e("viewModel", callCardViewModel);
        this.viewModel = callCardViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // One extra row for the footer.
    @Override
    public final int getItemCount() {
        // An empty list still yields one row, the footer.
        return differ.currentList.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Layout ids double as view types. The footer sits at position == size, so with 3 tickets
        // it is at position 3.
        return position == differ.currentList.size()
                ? R.layout.holder_call_footer
                : R.layout.holder_call_item;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        // Footer holders and the footer position get no binding. The size check keeps getItem in
        // range.
        if (bindingViewHolder instanceof CallCardViewHolder && position < differ.currentList.size()) {
            Object item = getItem(position);
            xi.l_2.d("getItem(...)", item);
            BelriTia ticket = (BelriTia) item;
            CallCardViewModel callCardViewModel = this.viewModel;
            xi.l_2.e("viewModel", callCardViewModel);
            SummaryBindingBase binding = ((CallCardViewHolder) bindingViewHolder).binding;
            binding.setItem(ticket);
            binding.setViewModel(callCardViewModel);
            binding.setLifecycleOwner(((CallCardViewHolder) bindingViewHolder).lifecycleOwner);
            // Binds now rather than on the next frame, so a recycled row is measured with this
            // ticket's data.
            binding.executePendingBindings();
        }
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindingViewHolder bindingViewHolder;
        // Any view type other than the item layout inflates the footer.
        if (viewType == R.layout.holder_call_item) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(from, R.layout.holder_call_item, viewGroup, false);
            xi.l_2.d("inflate(...)", viewDataBindingInflate);
            bindingViewHolder = new CallCardViewHolder((SummaryBindingBase) viewDataBindingInflate, this.lifecycleOwner);
        } else {
            ViewDataBinding viewDataBindingInflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_call_footer, viewGroup, false);
            xi.l_2.d("inflate(...)", viewDataBindingInflate2);
            bindingViewHolder = new FooterViewHolder(((SingleLayoutBinding) viewDataBindingInflate2).getRoot());
        }
        return bindingViewHolder;
    }
}
