/*
 * Shows waiting call tickets (BelriTia items) in a RecyclerView, followed by a single footer row.
 * Layout resource ids double as view types: getItemViewType picks the footer layout for the
 * position just past the list, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills only call rows, giving each the ticket, the shared view model and the
 * lifecycle owner. List diffing is delegated to CallCardDiffCallback.
 */
package app.call.waiting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.SingleLayoutBinding;
import app.databinding.AbstractCallItemBinding;
import app.flow2.FooterViewHolder;
import app.model.BelriTia;

public final class CallCardAdapter extends ListAdapter {
    public RecyclerView recyclerView;
    public final CallCardViewModel viewModel;
    /**
     * Handed to every call row holder so that its binding can observe lifecycle-aware data.
     */
    public final LifecycleOwner lifecycleOwner;

    public CallCardAdapter(CallCardViewModel callCardViewModel, LifecycleOwner lifecycleOwner) {
        super(new CallCardDiffCallback());
        Intrinsics.checkNotNullParameter(callCardViewModel, "viewModel");
        this.viewModel = callCardViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // One extra row for the footer.
    @Override
    public final int getItemCount() {
        return getCurrentList().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 tickets, positions 0 to 2 are call rows and position 3, which equals the list
        // size, is the footer.
        return position == getCurrentList().size()
                ? R.layout.holder_call_footer
                : R.layout.holder_call_item;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder bindingViewHolder, int position) {
        // The footer holder, and any position at or past the list size, are left unbound.
        if (bindingViewHolder instanceof CallCardViewHolder && position < getCurrentList().size()) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            BelriTia ticket = (BelriTia) item;
            CallCardViewModel callCardViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(callCardViewModel, "viewModel");
            AbstractCallItemBinding binding = ((CallCardViewHolder) bindingViewHolder).binding;
            binding.setItem(ticket);
            binding.setViewModel(callCardViewModel);
            binding.setLifecycleOwner(((CallCardViewHolder) bindingViewHolder).lifecycleOwner);
            // Applies the new values now rather than on the next frame, so a recycled row does not
            // briefly show its previous ticket.
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder bindingViewHolder;
        if (viewType == R.layout.holder_call_item) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(from, R.layout.holder_call_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            bindingViewHolder = new CallCardViewHolder((AbstractCallItemBinding) viewDataBindingInflate, this.lifecycleOwner);
        } else {
            ViewDataBinding viewDataBindingInflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_call_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate2, "inflate(...)");
            bindingViewHolder = new FooterViewHolder(((SingleLayoutBinding) viewDataBindingInflate2).getRoot());
        }
        return bindingViewHolder;
    }
}
