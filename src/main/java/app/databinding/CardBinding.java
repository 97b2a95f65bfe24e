/*
 * Declares the view references and the state variable for a card layout; a concrete subclass does
 * the binding itself. The constructor receives the already-resolved button, divider, two layouts,
 * icon and five text views and keeps each in a final field. Subclasses must implement setState.
 * Passing 1 as the local field count to ViewDataBinding reserves one observable slot for the
 * subclass to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.call.CallViewModel;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Holds the current CallViewModel; it is not final because setState replaces it after
     * construction, and it is null until something assigns it.
     */
    public CallViewModel state;

    /**
     * Each argument after view is stored in a field in declaration order, so callers must pass the
     * views in exactly this positional order.
     */
    public CardBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton actionButton, final View divider, final ConstraintLayout contentLayout, final ConstraintLayout headerLayout, final AppCompatImageView iconView, final TextView titleText, final TextView descriptionText, final TextView valueText, final TextView statusText, final TextView footerText) {
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public abstract void setState(final CallViewModel p0);
}
