/*
 * Text watcher shared by several input widgets, where kind decides both how target is read and
 * what each edit does. onTextChanged forwards the new text to a function, into an InputField's
 * input state, to a withdraw lambda, or as a formatted length into a report view model.
 * afterTextChanged acts only for kind 1, stripping underline spans once the text has been pushed,
 * and beforeTextChanged does nothing for any kind. The caller must pair each kind with a target of
 * the matching type.
 */
package app.calls;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import app.withdraw.PointWithdrawInputLambda;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.widget.InputField;
import com.cyrifen.drive.driver.ui.widget.InputField.InputListener;
import com.cyrifen.drive.driver.ui.widget.ReportInputField;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class InputFieldTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * The target is cast on every call to the type its kind needs, so a mismatched pair fails with
     * ClassCastException on the first edit.
     */
    public final Object target;

    public InputFieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void afterPushTextChanged(Editable editable) {
    }

    private final void afterCallbackTextChanged(Editable editable) {
    }

    private final void afterWithdrawTextChanged(Editable editable) {
    }

    private final void afterReportTextChanged(Editable editable) {
    }

    private final void afterDefaultTextChanged(Editable editable) {
    }

    private final void beforePushTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeInputTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeCallbackTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeWithdrawTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeReportTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeDefaultTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                if (editable != null) {
                    // Spans are collected from 0 to the full length, so an underline anywhere in
                    // the text is removed, not only one near the edit.
                    Object[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
                    UnderlineSpan[] underlineSpans = (UnderlineSpan[]) spans;
                    // Only spans are removed here; the characters stay as typed.
                    for (UnderlineSpan underlineSpan : underlineSpans) {
                        editable.removeSpan(underlineSpan);
                    }
                }
                break;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                // For kinds 0, 2 and 3, null text throws from this check instead of being skipped,
                // unlike kinds 1 and 4 and the default.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                ((Function1) this.target).invoke(charSequence);
                return;
            }
            case 1: {
                if (charSequence != null) {
                    InputListener inputListener = ((InputField) this.target).inputListener;
                    // getClass() dereferences the listener, so a missing listener fails here with
                    // NullPointerException before anything is written.
                    inputListener.getClass();
                    // The text is stored as a String, which gives the state a snapshot rather than
                    // the live editable.
                    inputListener.inputField.mutableInput.setValue(charSequence.toString());
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                Function1 callback = (Function1) this.target;
                // Unlike kind 0, this kind allows a null target, and the edit is then ignored.
                if (callback != null) {
                    callback.invoke(charSequence);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                ((PointWithdrawInputLambda) this.target).invoke(charSequence);
                return;
            }
            case 4: {
                if (charSequence != null) {
                    ReportLengthHolder reportLengthHolder = ((ReportInputField) this.target).viewModel;
                    reportLengthHolder.getClass();
                    Object[] formatArgs = new Object[1];
                    // The length counts the chars of the new text. For example "hello" gives 5,
                    // which is passed as the string "5" into report_text_length, and the result
                    // becomes the new lengthState value.
                    int length = charSequence.length();
                    MutableStateFlow lengthState = reportLengthHolder.lengthState;
                    Context context = reportLengthHolder.context;
                    formatArgs[0] = String.valueOf(length);
                    String string = context.getString(R.string.report_text_length, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    lengthState.getClass();
                    lengthState.setValue(string);
                }
                return;
            }
            default: {
                // Here null text is skipped silently rather than rejected.
                if (charSequence != null) {
                    ((Function1) this.target).invoke(charSequence);
                }
                return;
            }
        }
    }
}
