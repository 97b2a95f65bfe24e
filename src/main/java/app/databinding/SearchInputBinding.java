/*
 * Binds the input field layout to an InputListener. Four LiveData values on the listener drive the
 * message text's visibility and text, the clear icon's visibility with the edit text's end
 * padding, and the hint color. Clicking the clear icon empties the input field's edit text, and
 * focus changes are written back to the field's focusState. Each LiveData has a slot and a dirty
 * bit (1 error, 2 valid, 4 text, 8 result); 16 marks a new model and 32 full invalidation. The
 * masks 49, 50, 52 and 56 each combine one LiveData bit with 16 and 32.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.callback.FocusCallback;
import app.callback.FocusHandler;
import com.cyrifen.drive.driver.ui.widget.InputField.InputListener;
import com.cyrifen.drive.driver.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public final class SearchInputBinding extends ViewDataBinding implements ClickCallback, FocusCallback {
    public static final int DEFAULT_FLAGS;
    public final AppCompatEditText autoCompleteTextView;
    public long mDirtyFlags;
    public final ClickHandler clickListener;
    public final FocusHandler focusListener;
    public final ImageView imageClear;
    public InputListener mViewModel;
    public final TextView textView;
    /** The edit text under the names the input field and its screens use. */
    public final AppCompatEditText input;
    public final AppCompatEditText editText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SearchInputBinding(View view) {
        // There are four slots: 0 is the root, 1 the edit text, 2 the clear icon and 3 the message
        // text.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SearchInputBinding(View view, Object[] bindings) {
        super(null, view, 4);
        this.imageClear = (ImageView) bindings[2];
        this.textView = (TextView) bindings[3];
        this.autoCompleteTextView = (AppCompatEditText) bindings[1];
        this.input = this.autoCompleteTextView;
        // input, editText and autoCompleteTextView are one object, so text or listeners set
        // through any of the three names affect the same view.
        this.editText = this.autoCompleteTextView;
        this.mDirtyFlags = -1L;
        this.imageClear.setTag(null);
        this.textView.setTag(null);
        this.autoCompleteTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Id 2 is passed back to _internalCallbackOnClick, which ignores it because this binding
        // has a single click source.
        this.clickListener = new ClickHandler(this, 2);
        this.focusListener = new FocusHandler(this);
        this.invalidateAll();
    }

    /**
     * Inflates view_input_field into the parent. The layout is bound by this class alone, so the
     * binding is made here from the inflated root.
     */
    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build layout params from it; the
        // view is then added by hand only when asked.
        View root = inflater.inflate(R.layout.view_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchInputBinding(root);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        InputListener viewModel = this.mViewModel;
        if (viewModel != null) {
            // The text is cleared through the listener's inputField.binding, so the view emptied
            // is whichever edit text that binding holds.
            viewModel.inputField.binding.autoCompleteTextView.setText(null);
        }
    }

    @Override
    public final void onFocusChange(boolean hasFocus) {
        InputListener viewModel = this.mViewModel;
        if (viewModel != null) {
            // Every change is pushed, on gaining and on losing focus alike.
            viewModel.inputField.focusState.setValue(hasFocus);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InputListener viewModel = this.mViewModel;
        // 1 is kept as the padding when a positive dimension rounds down to zero; see the rounding
        // below.
        int paddingEnd = 1;
        boolean errorVisible;
        boolean clearVisible;
        float paddingDimension;
        int hintColor;
        String resultText;
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                androidx.lifecycle.LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.errorData;
                } else {
                    errorData = null;
                }
                this.updateLiveDataRegistration(0, errorData);
                // safeUnbox turns a null value or missing model into false, so the message text
                // stays hidden until errorData holds true.
                errorVisible = safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
            } else {
                errorVisible = false;
            }
            long validChanged = dirtyFlags & 50L;
            if (validChanged != 0L) {
                androidx.lifecycle.LiveData validState;
                if (viewModel != null) {
                    validState = viewModel.validState;
                } else {
                    validState = null;
                }
                this.updateLiveDataRegistration(1, validState);
                clearVisible = safeUnbox(validState != null ? (Boolean) validState.getValue() : null);
                if (validChanged != 0L) {
                    if (clearVisible) dirtyFlags |= 512L;
                    else dirtyFlags |= 256L;
                }
                Resources resources;
                int dimenId;
                // When validState is true, the clear icon is shown and the end padding comes from
                // margin_40; when it is false or null, the padding comes from margin_16.
                if (clearVisible) {
                    resources = this.autoCompleteTextView.getResources();
                    dimenId = R.dimen.margin_40;
                } else {
                    resources = this.autoCompleteTextView.getResources();
                    dimenId = R.dimen.margin_16;
                }
                paddingDimension = resources.getDimension(dimenId);
            } else {
                paddingDimension = 0.0F;
                clearVisible = false;
            }
            long textChanged = dirtyFlags & 52L;
            if (textChanged != 0L) {
                androidx.lifecycle.LiveData inputText;
                if (viewModel != null) {
                    inputText = viewModel.inputText;
                } else {
                    inputText = null;
                }
                this.updateLiveDataRegistration(2, inputText);
                boolean hasText = safeUnbox(inputText != null ? (Boolean) inputText.getValue() : null);
                if (textChanged != 0L) {
                    if (hasText) dirtyFlags |= 128L;
                    else dirtyFlags |= 64L;
                }
                // A true inputText value gives a white hint, while false or null gives font_dark.
                hintColor = getColorFromResource(this.autoCompleteTextView,
                        hasText ? R.color.white : R.color.font_dark);
            } else {
                hintColor = 0;
            }
            if ((dirtyFlags & 56L) != 0L) {
                androidx.lifecycle.LiveData inputResult;
                if (viewModel != null) {
                    inputResult = viewModel.inputResult;
                } else {
                    inputResult = null;
                }
                this.updateLiveDataRegistration(3, inputResult);
                if (inputResult != null) {
                    resultText = (String) inputResult.getValue();
                } else {
                    resultText = null;
                }
            } else {
                resultText = null;
            }
        } else {
            paddingDimension = 0.0F;
            resultText = null;
            clearVisible = false;
            errorVisible = false;
            hintColor = 0;
        }
        // Listeners are attached on full invalidation only; both handlers read mViewModel when
        // they fire, so a new model needs no reattachment.
        if ((dirtyFlags & 32L) != 0L) {
            this.imageClear.setOnClickListener(this.clickListener);
            this.autoCompleteTextView.setOnFocusChangeListener(this.focusListener);
        }
        if ((dirtyFlags & 50L) != 0L) {
            BindingAdapters.setVisible(this.imageClear, clearVisible);
            View editView = this.autoCompleteTextView;
            // Round to whole pixels, keeping a non-zero dimension at least one pixel
            int rounded = (int) (0.5F + paddingDimension);
            // For example, 110.4 px becomes 110 and 0.0 stays 0, while 0.3 rounds to 0 but leaves
            // the padding at 1, and -0.3 gives -1.
            if (rounded != 0) {
                paddingEnd = rounded;
            } else if (paddingDimension == 0.0F) {
                paddingEnd = 0;
            } else if (!(paddingDimension > 0.0F)) {
                paddingEnd = -1;
            }
            // Only the end padding changes; start, top and bottom are read back from the view so
            // their current values are kept.
            editView.setPaddingRelative(editView.getPaddingStart(), editView.getPaddingTop(), paddingEnd, editView.getPaddingBottom());
        }
        // The message text shows inputResult's string, while its visibility follows errorData in
        // the next step.
        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, resultText);
        }
        if ((dirtyFlags & 49L) != 0L) {
            BindingAdapters.setVisible(this.textView, errorVisible);
        }
        if ((dirtyFlags & 52L) != 0L) {
            this.autoCompleteTextView.setHintTextColor(hintColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes 32, so the first pass
            // reads all four LiveData values and attaches both listeners.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Each slot sets the bit of the LiveData registered under it in
                        // executeBindings: 0 error, 1 valid, 2 text, 3 result.
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else return false;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                } else return false;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                } else return false;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                } else return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            InputListener viewModel = (InputListener) variable;
            this.setViewModel(viewModel);
            return true;
        } else {
            return false;
        }
    }

    public final void setViewModel(InputListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all four masks, so a new model re-registers every LiveData slot against
            // it on the next pass.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
