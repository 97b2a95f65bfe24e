/*
 * Builds the crop intent from a target uri and a ratio, and reads back only the result code.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ui.CropPictureParam

/**
 * Crops the photo at [CropPictureParam.targetFileUri] in place with the system crop screen, at
 * the param's aspect ratio; the result is whether the crop was saved.
 */
class CropPictureContract : ActivityResultContract<CropPictureParam, Boolean>() {

    /**
     * The same uri serves as data and as output, so the crop replaces the source; the grant flags
     * let the crop activity read and write it, and the ratio parts must be boxed Ints or the casts
     * throw.
     */
    override fun createIntent(context: Context, input: CropPictureParam): Intent =
        Intent("com.android.camera.action.CROP")
            .setDataAndType(input.targetFileUri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("aspectX", input.ratio.first as Int)
            .putExtra("aspectY", input.ratio.second as Int)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, input.targetFileUri)

    /**
     * The returned intent is ignored, so cancel or any code other than RESULT_OK gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
