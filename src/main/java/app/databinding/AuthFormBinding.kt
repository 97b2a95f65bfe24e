/*
 * Binds one menu entry to a clickable row. Setting menuItem or invalidating marks bits in
 * pendingFlags and asks for a rebind; executeBindings later clears those bits and pushes text and
 * a click listener into the three mapped views. A click on the row goes through the throttling
 * adapter and returns here through clickListener, which calls the current item's listener. All
 * flag reads and writes hold the binding's own monitor, so a setter on any thread and the rebind
 * pass see one consistent value.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters
import app.callback.ClickHandler as CallbackListener
import app.callback.ClickCallback
import app.hiddenmenu.MenuItem2
import androidx.databinding.adapters.TextViewBindingAdapter

class AuthFormBinding(view: View) : ViewDataBinding(null as DataBindingComponent?, view, 0), ClickCallback {
    // Bit 1: menuItem changed, bit 2: full rebind requested
    var pendingFlags: Long
    val formLayout: ConstraintLayout
    val clickListener: CallbackListener
    val hintText: TextView
    val valueText: TextView

    var menuItem: MenuItem2? = null
        set(value) {
            field = value
            synchronized(this) {
                // Only bit 1 is set here, so the click listener is not attached again; that step
                // needs bit 2.
                pendingFlags = pendingFlags or 1L
            }
            // Property id 7 is the same id that setVariable accepts.
            notifyPropertyChanged(7)
            super.requestRebind()
        }

    init {
        // Every bit starts set, but invalidateAll at the end of init overwrites this and leaves
        // only bit 2.
        pendingFlags = -1L
        val mapped = ViewDataBinding.mapBindings(null, view, 3, null, null)
        hintText = mapped[2] as TextView
        valueText = mapped[1] as TextView
        formLayout = mapped[0] as ConstraintLayout
        formLayout.setTag(null)
        hintText.setTag(null)
        valueText.setTag(null)
        setRootTag(view)
        // The id 1 given here comes back as sourceId, which the click handler ignores.
        clickListener = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val item = menuItem
        // With no menuItem bound, a click does nothing.
        if (item != null) {
            item.listener.onSelect(item)
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = pendingFlags
            pendingFlags = 0L
        }
        val item = menuItem
        // Mask 3 covers both bits, so a full rebind also refreshes the texts even when menuItem
        // never changed.
        val menuItemDirty = 3L and flags
        val title: String?
        val selectedKey: String?
        if (menuItemDirty != 0L && item != null) {
            title = item.title
            val options = item.options
            if (options != null) {
                // Shows the key of the selected value, or the first key if no entry matches
                val iterator = (options as Map<*, *>).entries.iterator()
                var found: String? = null
                var matched = false
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    found = entry.key as String?
                    if (entry.value == item.selectedValue) {
                        matched = true
                        break
                    }
                }
                selectedKey = if (matched) found else options.keys.toTypedArray()[0].toString()
            } else {
                val selected = item.selectedValue
                // Without options, selectedValue itself is shown, and it must be a String.
                selectedKey = selected as String
            }
        } else {
            title = null
            selectedKey = null
        }
        if ((flags and 2L) != 0L) {
            // The listener is installed only on a full rebind, and it passes a 1000 ms window to
            // the throttling adapter.
            BindingAdapters.setOnSingleClickListener(formLayout, clickListener, 1000L)
        }
        if (menuItemDirty != 0L) {
            // hintText receives the selected key and valueText receives the title. Both get null
            // when menuItem is null.
            TextViewBindingAdapter.setText(hintText, selectedKey)
            TextViewBindingAdapter.setText(valueText, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (7 == variableId) {
            menuItem = value as MenuItem2?
            return true
        }
        return false
    }
}
