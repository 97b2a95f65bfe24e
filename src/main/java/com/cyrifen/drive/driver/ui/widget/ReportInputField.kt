/*
 * Text field that counts its characters into a ReportLengthHolder. After attach, each edit passes
 * the new length to updateLength, and the same holder is the binding's view model, so the layout
 * reads it from there. At construction it reads an optional input type from the InputField
 * styleable and calls KeyboardHelpers.focusAndShowKeyboard on this view. It also passes the
 * enabled state and extra length limits on to the inner edit text.
 */
package com.cyrifen.drive.driver.ui.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.KeyboardHelpers
import com.cyrifen.drive.driver.R
import app.databinding.SearchInputBinding2 as ViewReportInputFieldBinding
import app.calls.ReportLengthHolder

class ReportInputField(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField val binding = ViewReportInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val vm = ReportLengthHolder(context)
    /**
     * Same instance as vm, exposed so Java callers share the holder the layout is bound to.
     */
    @JvmField val viewModel = vm
    init {

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.InputField).apply {
                // index 2: input type
                if (hasValue(2))
                    setInputType(getInt(2, 0))
                recycle()
            }
        }

        doOnAttach {
            binding.setViewModel(vm)
            binding.lifecycleOwner = findViewTreeLifecycleOwner()
            binding.inputEdit.doAfterTextChanged {
                // A null Editable counts as length 0. Edits made before attach are not counted
                // until the next one.
                vm.updateLength(it?.length ?: 0)
            }
        }

        KeyboardHelpers.focusAndShowKeyboard(this)
    }

    /**
     * Enabling a ViewGroup does not reach its children, so the edit text is set directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputEdit.isEnabled = enabled
    }

    /**
     * Appends a LengthFilter and keeps existing ones, so with repeated calls the smallest limit
     * holds.
     */
    fun setMaxLength(maxLength: Int) {
        binding.inputEdit.filters = binding.inputEdit.filters.toMutableList().apply {
            add(InputFilter.LengthFilter(maxLength))
        }.toTypedArray()
    }


    private  fun setInputType(value: Int) {
        binding.inputEdit.inputType = value
    }
}
