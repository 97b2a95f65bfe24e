package app.calls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.k0_2;

import com.cyrifen.drive.driver.R;

import app.databinding.CheckItemBinding;
import app.flow2.DriveHistoryDiffCallback;
import app.list.BindingListAdapter;
import app.list.BindingViewHolder;
import app.model.ReviewItem;

/**
 * Binds each review row to the shared DriverSession, which handles the row's events, and fades the
 * row in on every bind.
 */
public final class ReviewListAdapter extends BindingListAdapter<ReviewItem> {
    public final DriverSession viewModel;
    public final k0_2 lifecycleOwner;

    public ReviewListAdapter(DriverSession viewModel, k0_2 lifecycleOwner) {
        super(new DriveHistoryDiffCallback(5));
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // app.list.BindingListAdapter
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        ReviewItem item = (ReviewItem) getItem(i);
        ReviewItem reviewItem = item;
        DriverSession driverSession = this.viewModel;
        ReviewItemViewHolder reviewItemViewHolder = (ReviewItemViewHolder) bindingViewHolder;
        reviewItemViewHolder.binding.setItem(reviewItem);
        // Uses the holder's lifecycle owner so LiveData used in the layout keeps the row updated.
        reviewItemViewHolder.binding.setLifecycleOwner(reviewItemViewHolder.lifecycleOwner);
        reviewItemViewHolder.binding.setEventHandler(driverSession);
        // Applies the bindings right away so a recycled view never shows the previous item while
        // it fades in.
        reviewItemViewHolder.binding.executePendingBindings();
        View view = reviewItemViewHolder.itemView;
        // Fade the item in when it is bound
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Every bind, including a rebind of an existing row, restarts the one-second fade from
        // fully transparent.
        alphaAnimation.setDuration(1000L);
        view.startAnimation(alphaAnimation);
    }

    @Override // app.list.BindingListAdapter
    public final BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_review_item, viewGroup, false);
        // The cast holds only while holder_review_item generates CheckItemBinding. Otherwise it
        // throws ClassCastException.
        CheckItemBinding checkItemBinding = (CheckItemBinding) binding;
        return new ReviewItemViewHolder(checkItemBinding, this.lifecycleOwner);
    }
}
