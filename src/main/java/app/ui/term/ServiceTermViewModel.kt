/*
 * Holds the state of the terms screen: setServiceTerms stores the term list and links each
 * required term's agreed LiveData to confirmEnabled, which turns true only when every required
 * term is agreed. A coroutine started in init collects agreed ids from the repository and marks
 * matching terms in the current list, which recomputes confirmEnabled through those links.
 * loadTerms fetches the terms and runs the same setup.
 */
package app.ui.term

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.viewModelScope

import app.ui3.CallViewModel

import com.cyrifen.drive.driver.data.domain.Term
import com.cyrifen.drive.driver.data.repository.TermRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ServiceTermViewModel(private val termsRepository: TermRepository) : CallViewModel() {

  private val mutableTerms = MutableLiveData<List<Term>>()
  /**
   * The same MutableLiveData object as the private field, so outside callers can write it too.
   */
  @JvmField val terms = mutableTerms

  private val mutableAgreed = MutableLiveData<Boolean>()
  @JvmField val selectAll = mutableAgreed

  @JvmField val mutableNavigation = ModeLiveData(1)
  @JvmField val allChecked = mutableNavigation

  private val mutableErrorEvent = ModeLiveData(1)
  val error = mutableErrorEvent

  @JvmField val mutableToast = ModeLiveData(1)
  val toast = mutableToast

  val mutableAllAgreed = MediatorLiveData<Boolean>()
  @JvmField val confirmEnabled = mutableAllAgreed

  // The number of terms the select-all box last set, and the newcomer event of the confirm button.
  @JvmField val checkedCount = MutableLiveData<Int>()
  @JvmField val event = ModeLiveData(1)

  private val mutableEvents = MutableSharedFlow<Any>()
  val events = mutableEvents

  @JvmField var confirmAgain = false

  init {

    mutableAllAgreed.value = false
    viewModelScope.launch {
      // Ids that arrive before setServiceTerms has run are dropped, because the term list is still
      // null then.
      termsRepository.observeAgreed().collect { agreedIds ->
        mutableTerms.value?.filter { it.id in agreedIds }?.forEach { it.agreed.value = true }
      }
    }
  }


  fun setServiceTerms(serviceTerms: List<Term>) {
    mutableTerms.value = serviceTerms

    // 필수 약관만...
    val requiredTerms = serviceTerms.filter { it.required }
    val agreeds = requiredTerms.map {
      it.agreed
    }

    for (agree in agreeds) {
      // Each source recomputes across all required terms: with two required terms and only one
      // agreed, confirmEnabled stays false.
      mutableAllAgreed.addSource(agree) { _ ->
        mutableAllAgreed.value = mutableTerms.value?.filter { it.required }?.all { it.agreed.value ?: false } ?: false
      }
    }
  }

  /**
   * Shows the driver join terms when the screen was opened without any.
   */
  suspend fun loadTerms() {
    setServiceTerms(termsRepository.fetchTerms())
  }
}
