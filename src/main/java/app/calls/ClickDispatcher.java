/*
 * Click listener whose behaviour depends on its mode. Mode 0 posts the stored id, boxed as an
 * Integer, into the errorMessage LiveData of a LoadStateViewModel target. Any other mode finds the
 * child with that id inside a ViewGroup target and toggles it.
 */
package app.calls;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int id;

    public ClickDispatcher(int id, Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((LoadStateViewModel) this.target).errorMessage.setValue(Integer.valueOf(this.id));
                return;
            default: {
                View found = ((ViewGroup) this.target).findViewById(this.id);
                // A child that is missing or is not Checkable is skipped without error. A target
                // of the wrong type for the mode throws ClassCastException at its cast.
                Checkable checkable = found instanceof Checkable ? (Checkable) found : null;
                if (checkable != null) {
                    checkable.toggle();
                }
                return;
            }
        }
    }
}
