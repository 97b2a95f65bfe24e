package app.task

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ModeLiveData
import app.model.ReviewDocumentType
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.R
import logging.Logger
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import java.io.File

class DownloadViewModel(
    val savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository2,
) : CallViewModel() {

    @JvmField
    var loading2 = false
    @JvmField
    var targetFile: File? = null

    @JvmField
    val resultState = MutableLiveData<Any?>(null)
    @JvmField
    val resultStateView: MutableLiveData<Any?> = resultState

    val progressState = resultState
    @JvmField
    val progressStateView = resultStateView

    @JvmField
    val countState = ModeLiveData(1)
    val countStateView: ModeLiveData = countState

    @JvmField
    val indexState = ModeLiveData(1)
    val indexStateView: ModeLiveData = indexState

    init {
        // Created but not kept
        MutableLiveData<Int>()
    }

    @JvmField
    val combinedState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(resultStateView) { _ -> it.value = hasValidPhoto() }
        it.value = false
    }

    @JvmField
    var maxCount = 15

    /**
     * The fetch starts only when loading is true; restoring and provider registration always run.
     */
    fun load(type: ReviewDocumentType, loading: Boolean) {
        loading2 = loading
        if (loading) {
            launchRequest { resultState.value = driverRepository.loadDocument(type) }
        }
        // Restore runs before the provider is registered, and the provider reads targetFile only
        // when state is saved, so the latest file path is the one kept. A null path is saved but
        // skipped on restore.
        val saved = savedStateHandle.get<Bundle>("targetFile")
        if (saved != null) {
            Logger.log("Load from savedStateHandle")
            if (saved.containsKey("path")) {
                val path = saved.getString("path")
                if (path != null) {
                    Logger.log("restore file $path")
                    targetFile = File(path)
                }
            }
        }
        // Calling load again replaces the provider for this key.
        savedStateHandle.setSavedStateProvider("targetFile") {
            Bundle().apply { putString("path", targetFile?.path) }
        }
    }

    fun publishCount() {
        // Publishes maxCount, 15 unless changed, through countState (the take-shot tap).
        countState.value = maxCount
    }

    /** A message for the photo just taken (too large), shown by the screen. */
    @JvmField
    val errorMessage = MutableLiveData<Int>()
    val errors: MutableLiveData<Int> = errorMessage

    /** The confirm tap, carrying the photo file to register. */
    @JvmField
    val confirmEvent = ModeLiveData(1)
    @JvmField
    val selectionState: ModeLiveData = confirmEvent
    val confirmData: File? get() = targetFile

    @JvmField
    val loadingState = loading

    /** The names the profile screen observes: the take-shot tap and the confirm tap. */
    val uiState: ModeLiveData get() = countState
    val uiEvent: ModeLiveData get() = confirmEvent

    fun onTakeShotClicked() = publishCount()

    /**
     * The licence screen asks the server how long one OCR scan may take (seconds); it becomes the
     * take-shot tap's value, which starts the scan (15 until the answer comes).
     */
    fun launchRequest() = launchRequest { maxCount = driverRepository.fetchOcrTimeoutInfo().second }

    /** The licence screen's name for the take-shot tap (again after a failed scan). */
    fun takePicture() = publishCount()

    /** The identity-proof screen's name for [load]. */
    fun setDocumentType(type: ReviewDocumentType, loading: Boolean) = load(type, loading)

    /**
     * Whether the photo taken (targetFile) may be sent: present, not empty and under 5 MB. A file
     * of 5 MB or more also posts error_too_large_pic. A stored document shown while fixing a
     * rejection has no file, so it cannot be confirmed as it is.
     */
    private fun hasValidPhoto(): Boolean {
        val file = targetFile ?: return false
        val megabytes = (if (file.exists()) file.length().toDouble() else 0.0) / 1024 / 1024
        if (megabytes >= 5.0) {
            errorMessage.value = R.string.error_too_large_pic
        }
        return megabytes > 0.0 && megabytes < 5.0
    }
}
