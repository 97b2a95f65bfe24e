/*
 * Terms-of-service screen: it shows the terms in a vertical list and hands each view-model stream
 * to a TermClickHandler built with this fragment and a selector number. The terms come from
 * navigation arguments when given and are otherwise loaded through the view model.
 */
package com.cyrifen.drive.driver.ui.newcomer.term

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.observeInViewLifecycle
import androidx.lifecycle.asLiveData
import app.ui.ToastUtils
import app.ui.term.ServiceTermSupplier
import app.ui.term.TermClickHandler
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.driver.util.CallEventLogKt.logEnterEvent
import app.databinding.SelectionListBinding
import app.ui.term.HiltTermFragment
import app.ui.term.ServiceTermFragmentArgs
import app.ui.term.ServiceTermViewModel
import app.ui.term.TermAdapter

class ServiceTermFragment : HiltTermFragment<ServiceTermViewModel, SelectionListBinding>() {
    @JvmField val screenTracker = ScreenTracker("start/terms")

    override val viewModel by viewModels<ServiceTermViewModel>()

    override val layoutId: Int = R.layout.fragment_service_term

    @JvmField val termsAdapter = lazy(ServiceTermSupplier(this, 0))

    // The host activity, to which the agreement event goes.
    @JvmField val agreementsLazy = lazy(ServiceTermSupplier(this, 1))
    private val navArgs: ServiceTermFragmentArgs by navArgs()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        with(binding.itemList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter comes from termsAdapter's lazy initializer; the cast fails at runtime if
            // that initializer yields any other type.
            adapter = termsAdapter.value as TermAdapter
        }

        with(viewModel) {
            observeInViewLifecycle(terms) {
                TermClickHandler(this@ServiceTermFragment, 0).invoke(it)
            }

            // The events flow becomes LiveData so it follows the view lifecycle like the other
            // streams; each item is cast to String before it is shown as a toast.
            observeInViewLifecycle(events.asLiveData()) {
                ToastUtils.showToast(it as String)
            }

            observeInViewLifecycle(checkedCount) {
                TermClickHandler(this@ServiceTermFragment, 1).invoke(it)
            }
            observeInViewLifecycle(selectAll) {
                TermClickHandler(this@ServiceTermFragment, 4).invoke(it)
            }
            observeInViewLifecycle(toast) {
                TermClickHandler(this@ServiceTermFragment, 2).invoke(it)
            }
            observeInViewLifecycle(event) {
                TermClickHandler(this@ServiceTermFragment, 3).invoke(it)
            }
        }

        with(navArgs) {
            // Only a true value is written, so a false argument leaves confirmAgain as the view
            // model already holds it.
            if (secondAgree) {
                viewModel.confirmAgain = secondAgree
            }
            // Without terms in the arguments they are fetched through loadTerms inside
            // launchRequest; with them, the array is turned into a list and set directly, and no
            // request is made.
            if (terms == null) {
                viewModel.launchRequest { viewModel.loadTerms() }
            } else {
                val termList = terms?.toList()
                if (termList != null) {
                    viewModel.setServiceTerms(termList)
                }
            }
        }
        // Logs entry to this screen under screenTracker with no extra parameters.
        logEnterEvent(screenTracker, emptyArray(), true)
    }

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
