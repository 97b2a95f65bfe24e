package com.cyrifen.drive.driver.ui.newcomer.term

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.driver.util.logEnterEvent
import app.databinding.SelectionListBinding
import app.ui.term.HiltTermFragment
import app.ui.term.ServiceTermFragmentArgs
import app.ui.term.ServiceTermViewModel
import app.ui.term.TermAdapter

class ServiceTermFragment : HiltTermFragment<ServiceTermViewModel, SelectionListBinding>() {
    private val screenTracker = ScreenTracker("start/terms")

    override val viewModel by viewModels<ServiceTermViewModel>()

    override val layoutId: Int = R.layout.fragment_service_term

    /**
     * One adapter per fragment instance, created on first use and reused after that.
     */
    private val termsAdapter by lazy {
        TermAdapter(this)
    }
    private val navArgs: ServiceTermFragmentArgs by navArgs()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        // Vertical list, not reversed.
        with(binding.itemList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = termsAdapter
        }

        with(viewModel) {
            f_2.x(this@ServiceTermFragment, terms) {
            }

            f_2.x(this@ServiceTermFragment, mutableEvents) {
            }

            f_2.x(this@ServiceTermFragment, navigation) {
            }
            f_2.x(this@ServiceTermFragment, error) {
            }
            f_2.x(this@ServiceTermFragment, toast) {
            }
        }

        with(navArgs) {
            // Only a true argument is copied. A false one leaves the view model's current
            // allAgreed untouched.
            if (secondAgree) {
                viewModel.allAgreed = secondAgree
            }
            // Terms passed in the arguments are used as they are. Otherwise they are loaded
            // through the view model.
            if (terms == null) {
                viewModel.launch { viewModel.loadTerms() }
            } else {
                val termList = terms?.toList()
                if (termList != null) {
                    viewModel.setServiceTerms(termList)
                }
            }
        }
        logEnterEvent(screenTracker, emptyArray(), true)
    }

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
