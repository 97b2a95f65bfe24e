/*
 * One-shot setup of an InputField that waits until the field is attached to a window. The
 * lifecycle owner is looked up from the view with q1_2.g, and the optional result observer needs
 * that owner. On attach the listener removes itself, connects the field's input listener to its
 * binding, and pushes the initial enabled flag. It then applies an optional edit-text height, adds
 * a text watcher and, when observeResult is set, observes getInputResult. Detaching does nothing.
 */
package app.calls;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.ui.widget.InputField;

import app.databinding.InputFieldBinding;
import app.ui.ActionHandler;
import app.ui.FunctionDelegateObserver;

public final class InputFieldAttachListener implements View.OnAttachStateChangeListener {
    public final InputField attachedView;
    public final InputField inputField;
    public final xi.t_2 enabled;
    public final xi.x_2 editTextHeight;
    public final xi.t_2 observeResult;

    public InputFieldAttachListener(InputField attachedView, InputField inputField, xi.t_2 enabled, xi.x_2 editTextHeight, xi.t_2 observeResult) {
        this.attachedView = attachedView;
        this.inputField = inputField;
        this.enabled = enabled;
        this.editTextHeight = editTextHeight;
        this.observeResult = observeResult;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first makes this run once per listener, so a re-attach adds no
        // second text watcher or observer.
        this.attachedView.removeOnAttachStateChangeListener(this);
        InputField inputField = this.inputField;
        InputFieldBinding binding = inputField.binding;
        InputFieldBinder inputFieldBinder = inputField.inputListener;
        binding.setInputListener(inputFieldBinder);
        inputFieldBinder.enabled.k(this.enabled.a);
        binding.setLifecycleOwner(androidx.lifecycle.q1_2.g(inputField));
        Integer num = (Integer) this.editTextHeight.a;
        // A null height keeps the layout's own height. setLayoutParams is called again so the
        // changed height gets a new layout pass.
        if (num != null) {
            binding.editText.getLayoutParams().height = num.intValue();
            binding.editText.setLayoutParams(binding.editText.getLayoutParams());
        }
        binding.editText.addTextChangedListener(new InputFieldTextWatcher(1, inputField));
        if (this.observeResult.a) {
            LifecycleOwner owner = androidx.lifecycle.q1_2.g(inputField);
            // With no owner found from the view, the result is left unobserved rather than
            // observed without a lifecycle.
            if (owner != null) {
                inputField.getInputResult().e(owner, new FunctionDelegateObserver(4, new ActionHandler(3, inputField)));
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
