/*
 * Abstract binding shared by two layout shapes. The full shape has title, price, amount and status
 * texts, content and footer layouts, a list and an included app bar, and it observes seven local
 * fields. The list-only shape observes nothing and leaves every view field except recyclerView
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pointhistory.DriverStatusViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * Neither constructor sets it, so it starts null.
     */
    public DriverStatusViewModel viewModel;

    public final TextView titleView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView priceView;

    public final RecyclerView recyclerView;

    public final TextView amountView;

    public final AppBarBinding appBar;

    public final TextView statusView;

    public RecyclerListBinding(DataBindingComponent component, View root, TextView titleView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView priceView, RecyclerView recyclerView, TextView amountView, AppBarBinding appBar, TextView statusView) {
        super(component, root, 7);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.priceView = priceView;
        this.recyclerView = recyclerView;
        this.amountView = amountView;
        this.appBar = appBar;
        this.statusView = statusView;
    }

    /**
     * The bottom sheet's list layout (ListBinding): only the list; it observes nothing.
     */
    public RecyclerListBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, 0);
        // In this shape every view field except recyclerView is null, so shared code must
        // null-check those fields before using them.
        this.titleView = null;
        this.contentLayout = null;
        this.footerLayout = null;
        this.priceView = null;
        this.recyclerView = recyclerView;
        this.amountView = null;
        this.appBar = null;
        this.statusView = null;
    }
}
