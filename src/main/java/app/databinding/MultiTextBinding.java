/*
 * Abstract base for bindings that show a CallViewModel item across seven text views plus one
 * included piece, either a button or a ClickableTextBinding. The two constructors differ in which
 * included piece they take and in how many observable slots they reserve: four for the button form
 * and two for the clickable-text form.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui3.CallViewModel;

public abstract class MultiTextBinding extends ViewDataBinding {
    /**
     * The item that a concrete binding reads when it binds; this class only holds it.
     */
    public CallViewModel itemModel;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView labelText;
    // Either an AppCompatButton or a ClickableTextBindingPlaceholder, depending on the constructor
    public final Object includedBinding;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView noteText;

    public MultiTextBinding(DataBindingComponent component, View view, TextView titleText, AppCompatButton button, TextView subtitleText, TextView labelText, TextView valueText, TextView footerText, TextView extraText, TextView noteText) {
        // The count passed to the super constructor sizes the local observable slots that the
        // subclass may register, numbered from 0.
        super(component, view, 4);
        this.titleText = titleText;
        this.includedBinding = button;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.noteText = noteText;
    }

    public MultiTextBinding(DataBindingComponent component, View view, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView footerText, TextView extraText, TextView noteText, ClickableTextBinding clickableTextBinding) {
        super(component, view, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.noteText = noteText;
        this.includedBinding = clickableTextBinding;
    }
}
