package app.ui.term

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.j
import androidx.lifecycle.viewModelScope

import app.ui3.CallViewModel

import com.cyrifen.drive.driver.data.domain.Term
import com.cyrifen.drive.driver.data.repository.TermRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ServiceTermViewModel(private val termsRepository: TermRepository) : CallViewModel() {

  private val mutableTerms = MutableLiveData<List<Term>>()
  val terms = mutableTerms

  private val mutableAgreed = MutableLiveData<Boolean>()
  val agreed = mutableAgreed

  private val mutableNavigation = j(1)
  val navigation = mutableNavigation

  private val mutableError = j(1)
  val error = mutableError

  private val mutableToast = j(1)
  val toast = mutableToast

  val mutableAllAgreed = MediatorLiveData<Boolean>()

  private val mutableEvents = MutableSharedFlow<Any>()
  val events = mutableEvents

  var _allAgreed = false

  init {

    // This stays false when no term is required, because no source is then added.
    mutableAllAgreed.value = false
    viewModelScope.launch {
      // Agreed ids that arrive before setServiceTerms find no terms and mark nothing.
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
      // This recomputes over every required term, not only the one that changed. Re-adding the
      // same LiveData with a new observer throws, so a repeat call with the same terms fails.
      mutableAllAgreed.addSource(agree) { _ ->
        mutableAllAgreed.value = mutableTerms.value?.filter { it.required }?.all { it.agreed.value ?: false } ?: false
      }
    }
  }
}
