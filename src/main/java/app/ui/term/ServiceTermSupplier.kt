package app.ui.term

import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment

import mvi.IntentDispatcher

// Type 0 builds the terms adapter; any other type hands out the host activity as the MVI view.
class ServiceTermSupplier(
  val fragment: ServiceTermFragment,
  val type: Int
) : () -> Any {
  override fun invoke(): Any = when (type) {
    // viewLifecycleOwner throws until the fragment's view exists; each call builds a new adapter.
    TYPE_ADAPTER -> TermAdapter(fragment.viewModel, fragment.viewLifecycleOwner)
    else -> fragment.activity as IntentDispatcher<*, *>
  }

  companion object {
    private const val TYPE_ADAPTER = 0
  }
}
