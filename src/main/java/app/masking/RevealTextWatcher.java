package app.masking;

import app.flow2.FlowCoroutine;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.f0_2;

import ql.BuildersKt;
import ql.Job;

import xi.IntRef;
import xi.ObjectRef;

/**
 * Reveals only when the text grows. Deletions and same-length edits just record the new length.
 */
public final class RevealTextWatcher implements TextWatcher {
    public final IntRef state;
    public final ObjectRef job;
    public final MaskingTransformation transformation;
    public final f0_2 scope;
    public final AppCompatEditText editText;

    public RevealTextWatcher(IntRef state, ObjectRef job, MaskingTransformation maskingTransformation, f0_2 scope, AppCompatEditText appCompatEditText) {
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
        // state.a holds the length stored on the previous call. A null editable counts as length
        // 0.
        if (length > state.a) {
            ObjectRef jobRef = this.job;
            Job runningJob = (Job) jobRef.a;
            if (runningJob != null) {
                runningJob.d(null);
            }
            // The last index is the one revealed, so growing from 3 to 4 characters reveals index
            // 3, even when the insertion was elsewhere.
            int newIndex = length - 1;
            MaskingTransformation maskingTransformation = this.transformation;
            maskingTransformation.revealedIndex = newIndex;
            maskingTransformation.changedAt = System.currentTimeMillis();
            FlowCoroutine flowCoroutine = new FlowCoroutine(maskingTransformation, this.editText, null, 19);
            jobRef.a = BuildersKt.v(this.scope, null, flowCoroutine, 3);
        }
        // The length is stored on every call, so deleting and then retyping reveals again.
        state.a = length;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
