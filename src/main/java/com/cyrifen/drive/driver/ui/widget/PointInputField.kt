/*
 * Text field variant that inflates its own layout and exposes LiveData for a (show warning, text)
 * pair, remove-icon visibility, focus and the underPoint100P flag. On attach it hands the binding
 * a PointInputFieldBinding built around this field, sets the view tree's lifecycle owner and adds
 * an UnderlineRemovingWatcher to the edit text. No code here writes the warning, icon or focus
 * values itself; they change through the public MutableLiveData fields, and the flag also through
 * setIsUnderPoint100P. As in InputField, an input type may come from the InputField styleable.
 */
package com.cyrifen.drive.driver.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.cyrifen.drive.driver.R
import app.databinding.TextInputBinding as ViewPointInputFieldBinding
import app.calls.PointInputFieldBinding
import app.calls.UnderlineRemovingWatcher

class PointInputField(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField val binding = ViewPointInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val _mutableFlag = MutableLiveData(false)
    /**
     * Same object as _mutableFlag, so setIsUnderPoint100P and Java writes reach the same value. It
     * starts false.
     */
    @JvmField val underPoint100PState: MutableLiveData<Boolean> = _mutableFlag
    /** (show warning, warning text) of the typed amount, set by the checker the binding gives the field. */
    @JvmField val mutableInputResult = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Read-only view of mutableInputResult; it stays empty until something writes the pair.
     */
    val inputResult: LiveData<Pair<Boolean, String>> = mutableInputResult

    @JvmField val mutableVisibleRemoveIcon = MutableLiveData(false)
    /**
     * Read-only view of mutableVisibleRemoveIcon; starts false.
     */
    val visibleRemoveIcon: LiveData<Boolean> = mutableVisibleRemoveIcon
    @JvmField val focusState = MutableLiveData(false)


    private val _mutableAllowCharacterFlag = MutableLiveData(false)


    private val editTextLazy = lazy { binding.input }
    private val editableFactoryLazy = lazy { Editable.Factory.getInstance() }
    private val editableFactory by editableFactoryLazy
    private val _mutableInput = MutableLiveData<CharSequence>()

    /**
     * Renamed for Java so it does not clash with getEditText(); both return the same view.
     */
    @get:JvmName("getEditTextView")
    val editText: AppCompatEditText by editTextLazy

    /**
     * A null text is shown as empty.
     */
    fun setText(text: String?) {
        binding.input.setText(editableFactory.newEditable(text ?: ""))
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    /**
     * A ViewGroup's enabled state does not reach its children, so the edit text is set directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.isEnabled = enabled
    }

    private val inputListener = InputListener()

    inner class InputListener {
        fun isUnderPoint100P() = _mutableFlag.value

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

        // doOnAttach runs its block once, so the view model and watcher are set up a single time
        // even if the view is re-attached.
        doOnAttach {
            binding.setViewModel(PointInputFieldBinding(this))
            binding.lifecycleOwner = findViewTreeLifecycleOwner()
            binding.input.addTextChangedListener(UnderlineRemovingWatcher())
        }
    }

    /**
     * Adds to the existing filters rather than replacing them; with several limits, the smallest
     * one holds.
     */
    fun setMaxLength(maxLength: Int) {
        binding.input.filters = binding.input.filters.toMutableList().apply {
            add(InputFilter.LengthFilter(maxLength))
        }.toTypedArray()
    }

    fun getEditText(): EditText {
        return binding.input
    }

    fun setHint(hintId: Int) {
        binding.input.setHint(hintId)
    }

    fun setIsUnderPoint100P(flag: Boolean){
        _mutableFlag.value = flag
    }

    private fun setInputType(value: Int) {
        binding.input.inputType = value
    }
}
