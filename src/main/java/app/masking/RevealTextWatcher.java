/*
 * Text watcher that, whenever the text grows, reveals the last character through the shared
 * masking transformation and schedules a job that masks it again, cancelling any job still
 * pending. The previous length and the pending job live in reference holders shared with the code
 * that built the watcher.
 */
package app.masking;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RevealTextWatcher implements TextWatcher {
    public final IntRef state;
    public final ObjectRef job;
    public final MaskingTransformation transformation;
    public final CoroutineScope scope;
    public final AppCompatEditText editText;

    public RevealTextWatcher(IntRef state, ObjectRef job, MaskingTransformation maskingTransformation, CoroutineScope scope, AppCompatEditText appCompatEditText) {
        this.state = state;
        this.job = job;
        this.transformation = maskingTransformation;
        this.scope = scope;
        this.editText = appCompatEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length;
        if (editable != null) {
            length = editable.length();
        } else {
            length = 0;
        }
        IntRef state = this.state;
        // Only growth reveals; deleting text, or a change that keeps the length, leaves the reveal
        // state alone. Example: going from "12" to "123" gives length 3, more than 2, and reveals
        // index 2.
        if (length > state.element) {
            ObjectRef jobRef = this.job;
            Job runningJob = (Job) jobRef.element;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
            // The last index is revealed, whatever position the new character was typed at.
            int newIndex = length - 1;
            MaskingTransformation maskingTransformation = this.transformation;
            maskingTransformation.revealedIndex = newIndex;
            maskingTransformation.changedAt = System.currentTimeMillis();
            jobRef.element = MaskingKt.maskAgainLater(this.scope, maskingTransformation, this.editText);
        }
        // Updated on every change, including shrinking, so the next comparison uses the current
        // length.
        state.element = length;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
