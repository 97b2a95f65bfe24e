package app.ui.term;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.y_2;
import androidx.lifecycle.k0_2;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.Term;

import p5.g0_2;
import p5.i1_2;

import xi.Intrinsics;

import app.databinding.TermItemBinding2;

import app.flow2.DriveHistoryDiffCallback;

public final class TermAdapter extends g0_2 {
    public final k0_2 lifecycleOwner;
    public final ServiceTermViewModel viewModel;

    public TermAdapter(ServiceTermViewModel serviceTermViewModel, k0_2 lifecycleOwner) {
        super(new DriveHistoryDiffCallback(10));
        Intrinsics.e("viewModel", serviceTermViewModel);
        this.viewModel = serviceTermViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void e(i1_2 bindingViewHolder, int i) {
        // The item at position i must be a Term; any other type throws ClassCastException.
        TermViewHolder termViewHolder = (TermViewHolder) bindingViewHolder;
        Object objG = g(i);
        Intrinsics.d("getItem(...)", objG);
        Term term = (Term) objG;
        ServiceTermViewModel serviceTermViewModel = this.viewModel;
        Intrinsics.e("viewModel", serviceTermViewModel);
        TermItemBinding2 termItemBinding2A = termViewHolder.binding;
        termItemBinding2A.setTerm(term);
        termItemBinding2A.setViewModel(serviceTermViewModel);
        termItemBinding2A.setLifecycleOwner(termViewHolder.lifecycleOwner);
        // Bindings are evaluated now, so a recycled holder does not briefly show the previous
        // term.
        termItemBinding2A.executePendingBindings();
    }

    @Override
    public final i1_2 f(ViewGroup viewGroup, int i) {
        y_2 binding = androidx.databinding.g_2.b(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_term_item, viewGroup, false);
        Intrinsics.d("inflate(...)", binding);
        return new TermViewHolder((TermItemBinding2) binding, this.lifecycleOwner);
    }
}
