/*
 * RecyclerView ListAdapter that shows Term rows. onCreateViewHolder inflates holder_term_item
 * through data binding and pairs it with the adapter's lifecycle owner. onBindViewHolder loads the
 * row's Term and the shared ServiceTermViewModel into that binding. New lists arrive through
 * submitList, and a DriveHistoryDiffCallback built with 10 compares the old and new items.
 */
package app.ui.term;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.Term;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TermItemBinding2;

import app.flow2.DriveHistoryDiffCallback;

public final class TermAdapter extends ListAdapter<Term, TermViewHolder> {
    public final LifecycleOwner lifecycleOwner;
    public final ServiceTermViewModel viewModel;

    public TermAdapter(ServiceTermViewModel serviceTermViewModel, LifecycleOwner lifecycleOwner) {
        super(new DriveHistoryDiffCallback(10));
        // Only the view model is checked here; a null lifecycle owner fails later, in the
        // TermViewHolder constructor.
        Intrinsics.checkNotNullParameter(serviceTermViewModel, "viewModel");
        this.viewModel = serviceTermViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(TermViewHolder bindingViewHolder, int i) {
        TermViewHolder termViewHolder = (TermViewHolder) bindingViewHolder;
        Object objG = getItem(i);
        Intrinsics.checkNotNullExpressionValue(objG, "getItem(...)");
        Term term = (Term) objG;
        ServiceTermViewModel serviceTermViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(serviceTermViewModel, "viewModel");
        TermItemBinding2 termItemBinding2A = termViewHolder.binding;
        termItemBinding2A.setTerm(term);
        termItemBinding2A.setViewModel(serviceTermViewModel);
        termItemBinding2A.setLifecycleOwner(termViewHolder.lifecycleOwner);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // first draw its previous term.
        termItemBinding2A.executePendingBindings();
    }

    @Override
    public final TermViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToParent leaves it to RecyclerView to add the row view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_term_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TermViewHolder((TermItemBinding2) binding, this.lifecycleOwner);
    }
}
