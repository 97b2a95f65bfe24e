/*
 * Base fragment that inflates the subclass's layout resource without attaching it to the
 * container. It then calls the onViewInflated hook with the saved state before returning the
 * inflated view.
 */
package app.monitoring

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseInflateFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    open fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutId, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateLayout(inflater, container)
        // The hook runs before onCreateView returns, so the fragment's view property is not yet
        // set and the hook cannot reach it.
        onViewInflated(savedInstanceState)
        return view
    }

    open fun onViewInflated(saveState: Bundle?) { }

}
