/*
 * Abstract base that only holds a progress layout's message text, progress and maximum text views
 * and progress bar; it passes 0 to super, so it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final TextView messageText;
    public final TextView displayProgressText;
    public final TextView displayMaxText;
    public final ProgressBar progressBar;

    public ProgressBaseBinding(DataBindingComponent component, View root, TextView messageText, TextView displayProgressText, TextView displayMaxText, ProgressBar progressBar) {
        super(component, root, 0);
        this.messageText = messageText;
        this.displayProgressText = displayProgressText;
        this.displayMaxText = displayMaxText;
        this.progressBar = progressBar;
    }
}
