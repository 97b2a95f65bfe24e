@file:JvmMultifileClass
@file:JvmName("c_2")

package com.bumptech.glide

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.view.KeyEvent

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import permission.PermissionType as AppPermission
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.util.Check as DescriptorCheck
import com.google.firebase.components.Component
import androidx.compose.ui.draganddrop.DragAndDropModifierNode as DropTargetNode
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.KType
import app.notification.channel.NotificationChannelSpec
import permission.PermissionStatus
import permission.PermissionType
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import androidx.activity.result.ActivityResult as ResultData


import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.URL
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import com.bumptech.glide.Glide as b_2
import com.bumptech.glide.Registry as i
import com.bumptech.glide.module.GlideModule
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType

const val DEFAULT_MODE = 0
const val DEFAULT_FLAGS = 0
const val DEFAULT_INDEX = 0
const val DEFAULT_OFFSET = 0


fun buildComponent(libraryName: String, version: String): Component<*> {
    return LibraryVersionComponent.create(libraryName, version)
}

fun buildContextComponent(libraryName: String, extractor: VersionExtractor<Context>): Component<*> {
    return LibraryVersionComponent.fromContext(libraryName, extractor)
}


fun createTempImageFile(cacheDir: File?, prefix: String): File {
    // The timestamp has one-second resolution. createTempFile adds its own unique part, so two
    // calls in the same second still get different files.
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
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
    return AppCompatResources.getDrawable(context, id)
}

fun File.getFileUri(context: Context): Uri {
    // The authority must match a FileProvider declared for the app, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(context, "com.example.drive.driver", this)
}

/**
 * Returns a new array two longer, with first at index and second at index + 1. Later elements
 * shift right by two. Index must be in 0..size. For example, [a, b, c] at index 1 with x and y
 * gives [a, x, y, b, c].
 */
fun insertTwo(
    originalArray: Array<Any?>,
    index: Int,
    first: Any?,
    second: Any?,
): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size + 2)
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index + 2, index)
    array[index] = first
    array[index + 1] = second
    return array
}

/**
 * Returns a new array without the elements at index and index + 1. Index must be in 0..size - 2.
 * For example, [a, b, c, d] at index 1 gives [a, d].
 */
fun removeTwo(index: Int, originalArray: Array<Any?>): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size - 2)
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index, index + 2)
    return array
}

/**
 * Returns a new array without the element at index, which must be in 0..size - 1.
 */
fun removeOne(index: Int, originalArray: Array<Any?>): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size - 1)
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index, index + 1)
    return array
}

/**
 * Only the first count elements are checked. A count larger than the array size throws
 * ArrayIndexOutOfBoundsException.
 */
fun requireNonNullElements(count: Int, array: Array<Any?>) {
    for (index in 0 until count) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * A null receiver does nothing. Without a cause, a close failure propagates. With a cause, a close
 * failure is attached as suppressed so the original cause stays the one thrown.
 */
fun Closeable?.closeSafely(cause: Throwable?) {
    if (this != null) {
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

fun File.createMultipartPart(partName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(partName, name, asRequestBody(MultipartBody.FORM))

/**
 * Only the first byteCount bytes of content are sent, so byteCount must not exceed content.size.
 */
fun createRequestBody(byteCount: Int, contentType: MediaType?, content: ByteArray): RequestBody =
    content.toRequestBody(contentType, 0, byteCount)

fun getIfNotMatching(check: DescriptorCheck, descriptor: FunctionDescriptor): String? {
    // Returns the check's description when the descriptor fails the check, and null when it
    // passes.
    return if (!check.check(descriptor)) {
        check.description
    } else null
}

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
    val scaledBitmap = Bitmap.createScaledBitmap(
        BitmapFactory.decodeFile(file.path, options),
        (width / scale).toInt(),
        (height / scale).toInt(),
        true
    )
    val matrix = Matrix()
    matrix.postRotate(90.0f)
    // Rotating by 90 degrees swaps the sides, so 1080x810 becomes 810x1080.
    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
    // The source file is overwritten in place after both bitmaps are built.
    val stream = FileOutputStream(file)
    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.close()
}

// Multiplies two pairs of floats packed into longs, component by component.
fun scaleSize(size: Long, scaleFactor: Long): Long {
    val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scaleFactor shr 32).toInt())
    val height = Float.fromBits((size and 0xffffffffL).toInt()) * Float.fromBits((scaleFactor and 0xffffffffL).toInt())
    // The low half is masked before the OR so that a negative height's sign extension cannot
    // overwrite the width bits.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

// Whether the given root position lies inside the bounds of this attached node.
fun DropTargetNode.containsPosition(positionInRoot: Long): Boolean {
    if (node.isAttached) {
        val coordinator = requireLayoutCoordinates()
        if (coordinator.isAttached) {
            val position = coordinator.positionInRoot().packedValue
            val left = Float.fromBits((position shr 32).toInt())
            val top = Float.fromBits((position and 0xffffffffL).toInt())
            // Size packs two integers, width high and height low, while both positions pack
            // floats. The integers are therefore added to the float left and top as plain numbers.
            val nodeSize = coordinator.size.packedValue
            val bottom = (nodeSize and 0xffffffffL).toInt() + top
            val x = Float.fromBits((positionInRoot shr 32).toInt())
            // Both edges are inclusive, so a point exactly on the right or bottom border counts as
            // inside.
            if (left <= x && x <= (nodeSize shr 32).toInt() + left) {
                val y = Float.fromBits((positionInRoot and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    // A detached node, or one whose coordinator tail is detached, never contains any position.
    return false
}

fun createInvokeFunction(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
    // The static field Factory shares its name with the nested class, so it is read into a value first.
    val factory: FunctionInvokeDescriptor.Factory = FunctionInvokeDescriptor.Factory
    return factory.create(functionClass, isSuspend)
}

// Registers the default header parsers, decoders, encoders, model loaders and transcoders.
fun initializeRegistry(glide: b_2, modules: ArrayList<*>): i {
    @Suppress("UNCHECKED_CAST")
    return RegistryFactory.createAndInitRegistry(glide, modules as List<GlideModule>, null)
}

// Index segment of five bits at the given shift.
infix fun Int.extractBitField(offset: Int): Int = (this shr offset) and 0x1f

/**
 * printf 스타일의 포맷을 받고 tostring 실패를 허용하는 String.format 버전
 */
fun String.lenientFormat(vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Each argument becomes a string before formatting. Null becomes "null", and a failing
    // toString is logged and replaced by a marker, so formatting itself never throws for a bad
    // argument.
    for (i in values.indices) {
        val arg = values[i]
        values[i] =
            if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        (arg.javaClass.name
                                + '@'
                                + Integer.toHexString(System.identityHashCode(arg)))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
    }
    // The capacity is only a guess of 16 characters per argument, and the builder grows if needed.
    val builder = StringBuilder(this.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Only "%s" is recognised, and other percent sequences are copied unchanged. Once the
        // template runs out of placeholders, the loop stops.
        val placeholderStart = this.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(this, templateStart, placeholderStart)
        builder.append(values[i++])
        templateStart = placeholderStart + 2
    }
    builder.append(this, templateStart, this.length)

    // Arguments left without a placeholder are appended in brackets. For example, "x
    // %s".lenientFormat(1, 2, 3) gives "x 1 [2, 3]". Too few arguments leave the later "%s" as
    // literal text.
    if (i < values.size) {
        builder.append(" [").append(values[i++])
        while (i < values.size) {
            builder.append(", ").append(values[i++])
        }
        builder.append("]")
    }
    return builder.toString()
}

fun KProperty<*>.javaField(): Field? {
    // Returns null when the property is not backed by a property implementation.
    return javaField
}

fun KFunction<*>.javaMethod(): Method? {
    // Returns null when there is no caller, or when its member is not a Method, such as a
    // constructor.
    return javaMethod
}

fun KType.javaType(): Type = javaType

fun KeyEvent.toKeyId(): Key = Key(keyCode)

fun getParcelableCompat(bundle: Bundle, key: String): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(key, ResultData::class.java)
    }
    // Below API 34, only ResultData instances are returned, and any other parcelable gives null.
    val parcelable = bundle.getParcelable<Parcelable>(key)
    if (ResultData::class.java.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

fun Fragment.getCameraPermissionStatus(): PermissionStatus {
    return requireActivity().getPermissionStatus(AppPermission.CAMERA)
}

val KeyEvent.actionType: KeyEventType
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
