package app.call.waiting;

import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingViewHolder;
import app.databinding.SummaryBindingBase;

public final class CallCardViewHolder extends BindingViewHolder {
    public final SummaryBindingBase binding;
    /**
     * The adapter sets this as the binding's lifecycle owner on every bind.
     */
    public final LifecycleOwner lifecycleOwner;

    public CallCardViewHolder(SummaryBindingBase summaryBindingBase, LifecycleOwner lifecycleOwner) {
        super(summaryBindingBase.getRoot());
        xi.l_2.e("lifecycleOwner", lifecycleOwner);
        this.binding = summaryBindingBase;
        this.lifecycleOwner = lifecycleOwner;
    }
}
