/*
 * Holds the state of a driver registration photo screen: the loaded photo bytes, the file a
 * captured photo is written to, and one-shot events for codes, messages and files. Changes to the
 * photo bytes feed a mediator that judges the target file by its size. initialize restores the
 * target file path from saved state and registers the provider that saves it.
 */
package com.cyrifen.drive.driver.ui.registration

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.DriverPhotoType
import com.cyrifen.drive.driver.data.repository.DriverRepository
import event.SingleLiveEvent
import logging.Logger
import java.io.File

class RegisterPhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    private val photoData = MutableLiveData<ByteArray?>(null)
    val photoDataLive = photoData

    var isFromGallery = false

    private val errorCodeEvent = SingleLiveEvent<Int>()
    val errorCodeLive = errorCodeEvent

    private val messageResEvent = SingleLiveEvent<Int>()
    val messageResLive = messageResEvent

    private val imageFileEvent = SingleLiveEvent<File>()
    val imageFileLive = imageFileEvent

    /**
     * Request code of the photo being taken
     */
    var imageRequestCode = 15

    /**
     * Photo taken file
     */
    lateinit var targetImageFile: File

    /**
     * Whether the taken photo is valid
     */
    private val isPhotoValid = MediatorLiveData<Boolean>()

    init {
        val sourceLiveData = MutableLiveData<Any>()

        // Validity is false until targetImageFile is set, and a missing file counts as 0 MB. For
        // example, 6,291,456 bytes is 6.0 MB, which posts error_too_large_pic and is invalid,
        // while 1,048,576 bytes is 1.0 MB and is valid.
        isPhotoValid.addSource(photoDataLive) {
            isPhotoValid.value = run {
                if (!::targetImageFile.isInitialized) {
                    false
                } else {
                    val file = targetImageFile
                    val size = if (file.exists() == false) {
                        0.0
                    } else {
                        val length = file.length().toDouble()
                        // convert bytes to MB
                        length / 1024 / 1024
                    }

                    if (size >= 5.0) {
                        codeEvents.value = R.string.error_too_large_pic
                    }
                    size > 0 && size < 5 // 5MB
                }
            }
        }
        // The mediator reads false before any photo data arrives.
        isPhotoValid.value = false
    }

    fun initialize(type: DriverPhotoType, isFromGallery: Boolean) {
        this.isFromGallery = isFromGallery
        // Only gallery photos are loaded from the repository, by type.
        if (isFromGallery) {
            launch {
                photoData.value = driverRepository.loadPhoto(type)
            }
        }

        // This is a logic to handle onSaveInstance
        savedStateHandle.get<Bundle>("targetFile")?.let {
            Logger.log("Load from savedStateHandle")
            // A missing "path" key or a null path leaves targetImageFile unset.
            if (it.containsKey("path")) {
                val path = it.getString("path")
                path?.let {
                    Logger.log("restore file $it")
                    targetImageFile = File(it)
                }
            }
        }

        // save the target file path into the saved state
        savedStateHandle.setSavedStateProvider("targetFile") {
            Bundle().apply {
                // If no file has been set, an empty bundle is saved and nothing is restored next
                // time.
                if (this@RegisterPhotoViewModel::targetImageFile.isInitialized) {
                    Logger.log("SAVE FILE : ${targetImageFile.absolutePath}")
                    putString("path", targetImageFile.absolutePath)
                }
            }
        }
    }

    fun notifyImageRequest() {
        // This sends imageRequestCode, 15 unless changed, on the error-code event.
        errorCodeEvent.value = imageRequestCode
    }
}
