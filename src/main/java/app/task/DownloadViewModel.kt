package app.task

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import androidx.lifecycle.x1_2
import app.model.ReviewDocumentType
import app.ui3.CallViewModel
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import java.io.File

class DownloadViewModel(
    val savedStateHandle: SavedStateHandle,
    val driverRepository: DriverRepository2,
) : CallViewModel() {

    var loading2 = false
    var targetFile: File? = null

    val resultState = MutableLiveData<Any?>(null)
    val resultStateView: MutableLiveData<Any?> = resultState

    val progressState = j<Int>(1)
    val progressStateView: j<Int> = progressState

    val countState = j<Int>(1)
    val countStateView: j<Int> = countState

    val indexState = j<Int>(1)
    val indexStateView: j<Int> = indexState

    init {
        // Created but not kept
        MutableLiveData<Int>()
    }

    val combinedState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(resultStateView, ObserverAdapter(0, x1_2(1, it, this)))
        it.value = false
    }

    var maxCount = 15

    /**
     * The fetch starts only when loading is true; restoring and provider registration always run.
     */
    fun load(type: ReviewDocumentType, loading: Boolean) {
        loading2 = loading
        if (loading) {
            launch(CoroutineTask(this, type, 0))
        }
        // Restore runs before the provider is registered, and the provider reads targetFile only
        // when state is saved, so the latest file path is the one kept. A null path is saved but
        // skipped on restore.
        val saved = savedStateHandle.get<Bundle>("targetFile")
        if (saved != null) {
            b4_2.w("Load from savedStateHandle")
            if (saved.containsKey("path")) {
                val path = saved.getString("path")
                if (path != null) {
                    b4_2.w("restore file $path")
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
        // Publishes maxCount, 15 unless changed, through progressState.
        progressState.value = maxCount
    }
}
