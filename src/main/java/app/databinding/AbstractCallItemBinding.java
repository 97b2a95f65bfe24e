/*
 * Holds the views of one call-list row for data binding: the layout-specific subclass passes each
 * view to this constructor once, and the row's call and card view model are held in item and
 * viewModel and supplied through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.call.waiting.CallCardViewModel;
import app.model.BelriTia;

/**
 * Base of the call-list row binding (holder_call_item): the row and its call-info column, the four
 * texts of a call, and the two variables, the call (item) and the waiting screen's view model.
 */
public abstract class AbstractCallItemBinding extends ViewDataBinding {
    public final ConstraintLayout layoutCallItem;

    public final LinearLayout layoutCallInfo;

    public final TextView textFare;

    public final TextView textPayment;

    public final TextView textDistance;

    public final TextView textDeparture;

    public BelriTia item;

    public CallCardViewModel viewModel;

    protected AbstractCallItemBinding(Object bindingComponent, View root, ConstraintLayout layoutCallItem,
            LinearLayout layoutCallInfo, TextView textFare, TextView textPayment, TextView textDistance,
            TextView textDeparture) {
        // The row observes nothing: both variables are plain fields set by the adapter.
        super(bindingComponent, root, 0);
        // The view fields are final, so when the row is reused for another call only item and
        // viewModel change, never the views.
        this.layoutCallItem = layoutCallItem;
        this.layoutCallInfo = layoutCallInfo;
        this.textFare = textFare;
        this.textPayment = textPayment;
        this.textDistance = textDistance;
        this.textDeparture = textDeparture;
    }

    public abstract void setItem(BelriTia item);

    public abstract void setViewModel(CallCardViewModel viewModel);
}
