/*
 * RecyclerView adapter that shows ReviewItem rows through data binding. ListAdapter works out list
 * updates with the diff callback given at construction. Each new holder gets the adapter's
 * lifecycle owner. Each bind puts the item, that owner and the shared view model (as event
 * handler) into the binding, then fades the row in.
 */
package app.calls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;

import com.cyrifen.drive.driver.R;

import app.databinding.CheckItemBinding;
import app.flow2.DriveHistoryDiffCallback;
import app.model.ReviewItem;

public final class ReviewListAdapter extends ListAdapter<ReviewItem, ReviewItemViewHolder> {
    public final OpenCallViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public ReviewListAdapter(OpenCallViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // This diff callback decides which rows change when a new list is submitted.
        super(new DriveHistoryDiffCallback(5));
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(ReviewItemViewHolder bindingViewHolder, int i) {
        ReviewItem item = (ReviewItem) getItem(i);
        ReviewItem reviewItem = item;
        OpenCallViewModel driverSession = this.viewModel;
        ReviewItemViewHolder reviewItemViewHolder = (ReviewItemViewHolder) bindingViewHolder;
        reviewItemViewHolder.binding.setItem(reviewItem);
        reviewItemViewHolder.binding.setLifecycleOwner(reviewItemViewHolder.lifecycleOwner);
        reviewItemViewHolder.binding.setEventHandler(driverSession);
        // Forcing the bindings now makes the row show the new item before the fade starts, instead
        // of on a later frame.
        reviewItemViewHolder.binding.executePendingBindings();
        View view = reviewItemViewHolder.itemView;
        // Fade the item in when it is bound
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        // The one-second fade runs on every bind, so recycled rows fade in again when scrolled
        // back into view.
        view.startAnimation(alphaAnimation);
    }

    @Override
    public final ReviewItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_review_item, viewGroup, false);
        CheckItemBinding checkItemBinding = (CheckItemBinding) binding;
        return new ReviewItemViewHolder(checkItemBinding, this.lifecycleOwner);
    }
}
