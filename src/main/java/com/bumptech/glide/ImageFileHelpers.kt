/*
 * Top-level helpers for photos: creating a temporary JPEG file in a given directory, getting a
 * content URI for a file, making a multipart form part from it, and resizing and rotating its
 * contents in place. Loading a drawable and reading the camera permission status sit alongside
 * them.
 */
@file:JvmMultifileClass
@file:JvmName("c_2")

package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import permission.PermissionStatus
import app.dialog.PermissionDialogs as AppPermission

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The app's photo, file and drawable helpers, out of the c_2 dump (CommonUtilsKt.kt, whose other
// functions are library copies and stay out of the build).

fun createTempImageFile(cacheDir: File?, prefix: String): File {
    // The timestamp has one-second resolution. createTempFile adds its own unique part, so two
    // calls in the same second still get different files.
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // The name is the prefix, the timestamp and an underscore, so it always exceeds the three
    // characters createTempFile requires of a prefix; the file ends in .jpg.
    val imageFileName = "$prefix${timestamp}_"
    val storageDir = cacheDir
    // A null directory makes createTempFile use the system temporary directory.
    return File.createTempFile(
        imageFileName, /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )

}

fun loadDrawable(
    context: Context,
    @DrawableRes id: Int
): Drawable? {
    // AppCompatResources also resolves vector drawables on older API levels.
    return AppCompatResources.getDrawable(context, id)
}

/**
 * The returned content URI, not a file path, is what other apps can be granted access to.
 */
fun File.getFileUri(context: Context): Uri {
    // The authority must match a FileProvider declared for the app, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(context, "com.example.drive.driver", this)
}

/**
 * The part's filename is the file's own name, and the body reads the file only when the request is
 * written, so the file must still exist then.
 */
fun File.createMultipartPart(partName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(partName, name, asRequestBody(MultipartBody.FORM))

// Downscales the image so its longer side is about 1080 px, rotates it by 90 degrees and overwrites the file as JPEG.
fun rotateImageFile(file: File) {
    val options = BitmapFactory.Options()
    // The first decode reads only the dimensions and allocates no pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.path, options)
    val width = options.outWidth
    val height = options.outHeight
    // Scale is the longer side divided by 1080. For 4000x3000 it is about 3.70. For images under
    // 1080 px it is below 1, so the later scaling enlarges them.
    val scale = (if (width < height) height else width).toFloat() / 1080
    var sampleSize = 1
    // This takes the smallest power of two that is at least the scale. For 4000x3000 that is 4, so
    // decoding yields 1000x750 and the scaling step then makes 1080x810.
    while (sampleSize < scale) {
        sampleSize *= 2
    }
    options.inSampleSize = sampleSize
    options.inJustDecodeBounds = false
    // The target size comes from the original dimensions, not the decoded ones, so inSampleSize
    // only limits memory while decoding.
    val scaledBitmap = Bitmap.createScaledBitmap(
        BitmapFactory.decodeFile(file.path, options),
        (width / scale).toInt(),
        (height / scale).toInt(),
        true
    )
    val matrix = Matrix()
    // Positive degrees turn clockwise on screen in Android's coordinate system.
    matrix.postRotate(90.0f)
    // Rotating by 90 degrees swaps the sides, so 1080x810 becomes 810x1080.
    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
    // The source file is overwritten in place after both bitmaps are built.
    val stream = FileOutputStream(file)
    // Quality 100 is the highest JPEG quality, and the file is rewritten as JPEG whatever it held
    // before.
    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.close()
}

fun Fragment.getCameraPermissionStatus(): PermissionStatus {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity, so call this only while attached.
    return requireActivity().getPermissionStatus(AppPermission.CAMERA)
}
