/*
 * Java callers reach these functions through the MaskingKt class. applyMasking installs the
 * transformation and a RevealTextWatcher. The watcher gets the masking, the scope and the field,
 * and maskAgainLater hides the revealed character again after the delay.
 */
@file:JvmName("MaskingKt")

package app.masking

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the field's text through [masking]; the character just typed stays readable for 2 s
 * (RevealTextWatcher), then is masked again. The delayed re-masking runs in [scope].
 */
fun AppCompatEditText.applyMasking(masking: MaskingTransformation, scope: CoroutineScope) {
    transformationMethod = masking
    // Each call gives its watcher a fresh int holder and a fresh Job holder, so two masked fields
    // never share reveal state.
    addTextChangedListener(RevealTextWatcher(kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.ObjectRef<Job>(), masking, scope, this))
}

/** After the 2 s reveal, the field is drawn again so the revealed character shows masked. */
fun maskAgainLater(scope: CoroutineScope, masking: MaskingTransformation, editText: AppCompatEditText): Job =
    scope.launch {
        delay(2000)
        // -1 marks that no index is revealed.
        masking.revealedIndex = -1
        // Clearing the transformation first makes the next assignment a real change, so the field
        // applies the masking to its text anew.
        editText.transformationMethod = null
        editText.transformationMethod = masking
    }
