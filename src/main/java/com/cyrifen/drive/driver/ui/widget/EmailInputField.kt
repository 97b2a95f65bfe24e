/*
 * Wraps an inflated email layout in a ConstraintLayout and exposes its one edit text for reading,
 * replacing text and placing the cursor. At construction it reads an optional input type from the
 * InputField styleable, calls KeyboardHelpers.focusAndShowKeyboard on this view and sets an
 * AddMailClickListener on the text box. After attach, the binding gets the view tree's lifecycle
 * owner.
 */
package com.cyrifen.drive.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.KeyboardHelpers
import com.cyrifen.drive.driver.R
import databinding.ViewEmailInputFieldBinding
import app.calls.AddMailClickListener

class EmailInputField(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0) {
    private val binding =
        ViewEmailInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val editTextLazy = lazy { binding.input }
    val editText: AppCompatEditText by editTextLazy

    /**
     * Focus is requested first so the caret lands in a focused field. The index must lie within
     * the current text length, or EditText.setSelection throws.
     */
    fun setSelection(index: Int) {
        requestFocus()
        binding.input.setSelection(index)
    }

    fun setText(editable: String?) {
        binding.input.setText(editable)
    }


    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.InputField).apply {
                // index 2: input type
                if (hasValue(2))
                    setInputType(getInt(2, 0))
                recycle()
            }
        }

        // The view-tree lifecycle owner can only be found once the view is attached, so the
        // binding has no owner before then.
        doOnAttach {
            binding.lifecycleOwner = findViewTreeLifecycleOwner()
        }

        KeyboardHelpers.focusAndShowKeyboard(this)
        binding.input.setOnClickListener(AddMailClickListener())
    }


    private fun setInputType(value: Int) {
        binding.input.inputType = value
    }

    companion object {
        /** Read, with no use, by the field's Java click listener. */
        const val DEFAULT_STATE = 0
    }
}
