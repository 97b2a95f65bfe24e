/*
 * Text field that mirrors its edit text into LiveData and works out validity from the (valid,
 * message) pair in mutableInputResult. The data-binding layout gets the inner InputListener as its
 * view model, and InputListener turns that pair into the error flag and message the layout shows.
 * Every edit recomputes validState through hideError. After attach, each edit also updates input
 * and the empty state. onDone publishes the current text to inputResult, and when the empty check
 * is on, that publication re-runs the validity check. Layout attributes set the input type, the
 * edit text height and whether errors show.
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
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.cyrifen.drive.driver.R
import app.databinding.SearchInputBinding as ViewInputFieldBinding

class InputField(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField val binding = ViewInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val _mutableInput = MutableLiveData<CharSequence>()
    /**
     * Same object as _mutableInput, so Java writes through this field also reach input.
     */
    @JvmField val mutableInput = _mutableInput
    val input: LiveData<CharSequence> = _mutableInput

    /**
     * Starts false, so an untouched field reads as not valid until its first edit or onDone.
     */
    private val _validState = MutableLiveData(false)
    val validState: LiveData<Boolean> = _validState
    /** validState as a flow, for screens that collect it. */
    val inputFlow = validState.asFlow()

    /** (valid, error message) of the current text, set by the validator the binding gives the field. */
    @JvmField val mutableInputResult = MutableLiveData<Pair<Boolean, String>>()
    @JvmField val focusState = MutableLiveData(false)
    private val _emptyState = MutableLiveData(false)
    private val _inputResult = MutableLiveData<CharSequence>()
    val inputResult: LiveData<CharSequence> = _inputResult
    private val editTextLazy = lazy { binding.input }
    private val editableFactoryLazy = lazy { Editable.Factory.getInstance() }
    private val editableFactory by editableFactoryLazy

    /**
     * Renamed for Java so this getter does not clash with getEditText() below; both return the
     * same view.
     */
    @get:JvmName("getEditTextView")
    val editText: AppCompatEditText by editTextLazy

    /**
     * A null text becomes an empty Editable. Setting the text fires the text-changed listeners, so
     * validState is recomputed.
     */
    fun setText(text: String?) {
        binding.input.setText(editableFactory.newEditable(text ?: ""))
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    /**
     * Enabling a ViewGroup does not reach its children, so the inner edit text is toggled as well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.isEnabled = enabled
    }

    @JvmField val inputListener = InputListener()

    inner class InputListener {
        // Null until attach; errorData treats null as on, because it only checks for false.
        val enableErrorView = MutableLiveData<Boolean>()

        // What the field's layout shows: the error line (when error view is on and the text has a
        // message), the clear icon (valid text), the hint colour (focus) and the message itself.
        @JvmField val errorData: LiveData<Boolean> =
            mutableInputResult.map { enableErrorView.value != false && !it.first && it.second.isNotEmpty() }
        @JvmField val validState: LiveData<Boolean> = this@InputField.validState
        // This is focusState itself, a Boolean, not the typed text.
        @JvmField val inputText: LiveData<Boolean> = focusState
        @JvmField val inputResult: LiveData<String> = mutableInputResult.map { it.second }
        @JvmField val inputField: InputField = this@InputField

        // Example: the text "abc" with no result yet gives isValid true, so validState becomes
        // true. Empty text gives false whatever the validator said.
        fun hideError() {
            // validState is true when the text is filled in and the validator accepts it.
            _validState.value = !isEmpty() && isValid()
        }

        // Without a validator every text is valid.
        fun isValid(): Boolean {
            return mutableInputResult.value?.first ?: true
        }

        fun isEmpty(): Boolean {
            return binding.input.text.isNullOrEmpty()
        }

        // With no result this returns "", so callers never get null here.
        fun getErrorMessage(): String? {
            return mutableInputResult.value?.second ?: ""
        }

        // postValue hands the value to the main thread later, so inputResult observers, including
        // the empty-check one, run after this call returns. A null input, before the first edit
        // after attach, is sent as "".
        fun onDone() {
            hideError()
            _inputResult.postValue(input.value ?: "")
        }
    }


    init {
        // Read inside the doOnAttach block, where they are captured as they stand after the
        // attributes are parsed.
        var height: Int? = null
        var enableError = true
        var checkEmpty = false
        if (attrs != null) {
            // styleable indices: 0 edit text height, 1 error view, 2 input type, 3 empty check
            context.obtainStyledAttributes(attrs, R.styleable.InputField).apply {
                if (hasValue(2))
                    setInputType(getInt(2, 0))
                if (hasValue(0))
                    // Accepts a dimension or the match_parent or wrap_content constants. The
                    // hasValue guard keeps the call from throwing on a missing attribute.
                    height = getLayoutDimension(0, "editTextHeight")
                if (hasValue(1))
                    enableError = getBoolean(1, true)
                if (hasValue(3))
                    checkEmpty = getBoolean(3, false)
                recycle()
            }
        }



        // Every edit (also before attach, e.g. a prefilled number) refreshes validState, after the
        // validator's watcher has set the result.
        binding.input.doAfterTextChanged { inputListener.hideError() }

        // The binding gets its view model and owner only here, so the layout's expressions are not
        // live before attach.
        doOnAttach {
            binding.setViewModel(inputListener)
            inputListener.enableErrorView.value = enableError

            binding.lifecycleOwner = findViewTreeLifecycleOwner()
            height?.let {
                val layoutParams = binding.input.layoutParams
                layoutParams.height = it
                binding.input.layoutParams = layoutParams
            }

            // Added after the hideError watcher, so on each edit validState is refreshed first and
            // input second. Edits made before attach leave input null.
            binding.input.doAfterTextChanged {
                _mutableInput.value = it?.toString() ?: ""
                _emptyState.value = it.isNullOrEmpty()
            }

            // The observer ignores the value and only re-runs hideError. A new LiveData observer
            // also gets the latest value at once, so it fires on registration if onDone has
            // already run.
            if (checkEmpty) {
                findViewTreeLifecycleOwner()?.let {
                    inputResult.observe(
                        it,
                        Observer<CharSequence> {
                            inputListener.hideError()
                        })
                }
            }
        }

    }

    /**
     * Appends to the existing filters. Calling it twice, say with 10 then 5, keeps both filters,
     * so the text is held to 5.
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

    private fun setInputType(value: Int) {
        binding.input.inputType = value

    }
}
