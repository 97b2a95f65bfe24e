/*
 * Collects unrelated top-level helpers: library-version components, copies of Any? arrays grown or
 * shrunk by one or two slots, closing with suppressed errors, lenient message formatting, packed
 * float pairs, two small Compose widgets, reflection accessors, and key-event conversions. Most of
 * the code is one routine that fills a new registry with header parsers, decoders, encoders, model
 * loaders and transcoders. That routine builds everything from the pools and context read off its
 * first argument. The JVM class name set here is the one that routine looks up with Class.forName
 * as an experiment key, so renaming it changes that lookup.
 */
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

import access.AppPermission
import animation.AnimatedDrawable
import animation.ByteBufferAnimationDecoder
import animation.StreamAnimationDecoder
import annotations.NoAnnotations
import asset.ResourceDescriptorFactory
import bitmap.BitmapDecoderAdapter
import bitmap.BitmapEncoder
import bitmap.DefaultHeaderParser
import bitmap.Downsampler
import bitmap.ExifHeaderParser
import bitmap.FrameBitmapDecoder
import bitmap.PassThroughDecoder
import bitmap.PlatformBitmapDecoder
import bitmap.SampledBitmapDecoder
import bitmap.VideoFrameDecoder
import builtins.FunctionClassDescriptor
import builtins.FunctionInvokeDescriptor
import button.BorderedButton
import bytes.BytesTranscoder
import calls.Caller
import checks.DescriptorCheck
import codec.CodecComponent
import compat.BundleApi34
import components.Component
import components.Dependency
import components.SelectorComponent
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.DescriptorVisibilities
import descriptors.SourceElements
import descriptors.TypeParameterDescriptor
import dragdrop.DropTargetNode
import drawable.AnimatedImageDecoder
import drawable.UriDrawableDecoder
import entries.EntryStatus
import extract.VersionExtractor
import factories.InstanceFactory
import file.MediaFileLoaderFactory
import frame.FrameInitializer
import functions.FunctionDescriptor
import gifdecoder.FrameDecoder
import jvm.TypeReference
import loader.BuiltInFactory
import loader.ContentLoaderFactory
import loader.ModelUrl
import loader.WrappingLoaderFactory
import media.MediaStoreLoaderFactory
import model.TextSize
import names.Name
import net.UrlLoaderFactory
import node.CompositeComponent
import node.LayoutNodes
import node.NodeCoordinator
import node.PairedComponent
import app.notification.channel.NotificationChannelSpec
import permission.PermissionStatus
import permission.PermissionType
import providers.ExtractedVersionFactory
import reflection.JavaTypes
import reflection.ReflectFunction
import reflection.ReflectProperty
import reflectimpl.ReflectionImpls
import reflectimpl.TypeImpl
import res.ResourceLoaderFactory
import resource.ContextResourceFactory
import result.ResultData
import rewinder.RewinderFactory
import decode.ResourceDecoder
import theme.ButtonBorderColor
import transcode.AnimationBytesTranscoder
import transcode.ResourcesComponent
import typography.LargeTextSpec
import typography.MediumTextSpec
import typography.SmallTextSpec
import uri.ContextLoaderFactory
import url.UrlComponent
import util.Failures
import app.version.LibraryVersion
import video.SourceInitializer

import com.bumptech.glide.load.data.k_2
import com.cyrifen.drive.driver.service.DesignatedDriverService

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

const val DEFAULT_MODE = 0
const val DEFAULT_FLAGS = 0
const val DEFAULT_INDEX = 0
const val DEFAULT_OFFSET = 0


/**
 * The LibraryVersion is built once, at call time, and handed to the factory. Unlike
 * buildContextComponent, this component declares no dependencies.
 */
fun buildComponent(libraryName: String, version: String): Component<*> {
    val libraryVersion = LibraryVersion(libraryName, version)
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.factory = InstanceFactory(7, libraryVersion)
    return builder.build()
}

/**
 * This has the same component shape as buildComponent, but no version string is given. It declares
 * a required Context dependency and hands the name and extractor to the factory, so the version
 * can be obtained from a Context instead of a fixed value.
 */
fun buildContextComponent(libraryName: String, extractor: VersionExtractor): Component<*> {
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.add(Dependency.required(Context::class.java))
    builder.factory = ExtractedVersionFactory(13, libraryName, extractor)
    return builder.build()
}


/**
 * Returns a new array two slots longer, with first and second at index and index+1 and the tail
 * shifted right by two; the input array is not modified. index must lie in 0..size, otherwise
 * copyInto throws. Example: [a,b,c] with index 1, x and y gives [a,x,y,b,c].
 */
fun insertTwo(
    originalArray: Array<Any?>,
    index: Int,
    first: Any?,
    second: Any?,
): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size + 2)
    // Copies the prefix before index, then copies the tail from index onward to positions starting
    // at index+2. This leaves the two insertion slots null until they are filled below.
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index + 2, index)
    array[index] = first
    array[index + 1] = second
    return array
}

/**
 * Inverse of insertTwo: returns a copy two slots shorter, without the elements at index and
 * index+1, and index+2 must not exceed size. Example: [a,x,y,b,c] with index 1 gives [a,b,c].
 */
fun removeTwo(index: Int, originalArray: Array<Any?>): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size - 2)
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index, index + 2)
    return array
}

/**
 * Returns a copy one slot shorter, without the element at index. Example: [a,b,c] with index 2
 * gives [a,b]. An index at or past size makes copyInto throw, because the prefix no longer fits.
 */
fun removeOne(index: Int, originalArray: Array<Any?>): Array<Any?> {
    val array = arrayOfNulls<Any?>(originalArray.size - 1)
    originalArray.copyInto(array, 0, 0, index)
    originalArray.copyInto(array, index, index + 1)
    return array
}

/**
 * Only the first count entries are checked, and the NullPointerException names the first null
 * index found. A count larger than the array throws from indexing instead.
 */
fun requireNonNullElements(count: Int, array: Array<Any?>) {
    for (index in 0 until count) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * A null receiver is ignored. With no pending cause, a failure from close propagates to the
 * caller. With a cause, a close failure is attached to that cause as suppressed, so the cause
 * stays the primary error. This function never rethrows cause itself.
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

/**
 * Only the first byteCount bytes of content are sent, starting at offset 0, so byteCount must not
 * exceed content.size.
 */
fun createRequestBody(byteCount: Int, contentType: MediaType?, content: ByteArray): RequestBody =
    content.toRequestBody(contentType, 0, byteCount)

/**
 * Returns the check's description when the descriptor fails the check and null when it passes, so
 * a null result means there is nothing to report.
 */
fun getIfNotMatching(check: DescriptorCheck, descriptor: FunctionDescriptor): String? {
    return if (!check.check(descriptor)) {
        check.description
    } else null
}

/**
 * Keeps entries whose status is neither excluded nor disabled, then returns the keys that satisfy
 * predicate. The LinkedHashMap keeps the receiver's iteration order in the result.
 */
fun Map<String, EntryStatus?>.filterActiveKeys(predicate: (String) -> Boolean): ArrayList<String> {
    val activeEntries = LinkedHashMap<String, EntryStatus?>()
    for ((key, value) in this) {
        if (!value?.isExcluded!! && !value.isDisabled) {
            activeEntries[key] = value
        }
    }
    return activeEntries.keys.filterTo(ArrayList()) { predicate(it) }
}

// Multiplies two pairs of floats packed into longs, component by component.
fun scaleSize(size: Long, scaleFactor: Long): Long {
    // The high 32 bits of each Long hold the first float and the low 32 bits hold the second. Each
    // half is rebuilt from its raw bits before multiplying. Example: size (2f, 3f) and scale
    // (0.5f, 2f) gives (1f, 6f).
    val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scaleFactor shr 32).toInt())
    val height = Float.fromBits((size and 0xffffffffL).toInt()) * Float.fromBits((scaleFactor and 0xffffffffL).toInt())
    // Masking height's bits to 32 keeps a negative float's sign from spreading into the width half
    // when the Int is widened to Long.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

/**
 * Shows the departure address under a small section label. The label's top padding, the gap below
 * it and the address text size are all chosen from textSize. Any size other than SMALL or MEDIUM
 * takes the large values: 5 dp padding and LargeTextSpec.
 */
@Composable
fun DepartureLabel(departure: String, textSize: TextSize) {
    Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        val labelTopPadding = when (textSize) {
            TextSize.SMALL -> 2
            TextSize.MEDIUM -> 4
            else -> 5
        }
        Column(modifier = Modifier.padding(top = labelTopPadding.dp)) {
            // The label text is a fixed literal; only its style varies, through
            // labelStyleFor(textSize).
            SectionLabel("\ucd9c\ubc1c", labelStyleFor(textSize))
        }
        Spacer(modifier = Modifier.height(labelSpacingFor(textSize)))
        val addressSize = when (textSize) {
            TextSize.SMALL -> SmallTextSpec.size
            TextSize.MEDIUM -> MediumTextSpec.size
            else -> LargeTextSpec.size
        }
        AddressText(departure, addressSize)
    }
}

/**
 * Wraps BorderedButton with corners rounded at 16 percent, a 1 dp solid border in
 * ButtonBorderColor, and 12 dp horizontal and 6 dp vertical content padding. The third and fifth
 * arguments are passed positionally as false and null.
 */
@Composable
fun OutlinedTextButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    BorderedButton(
        onClick,
        modifier,
        false,
        RoundedCornerShape(16),
        null,
        BorderStroke(1.dp, SolidColor(ButtonBorderColor)),
        PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
    ) {
        Text(text = text)
    }
}

// Whether the given root position lies inside the bounds of this attached node.
fun DropTargetNode.containsPosition(positionInRoot: Long): Boolean {
    // A detached node has no coordinates to measure, so it is treated as containing no position.
    if (node.isAttached) {
        val coordinator = LayoutNodes.requireLayoutNode(this).nodes.innerCoordinator as NodeCoordinator
        if (coordinator.tail.isAttached) {
            // localToRoot(0L) maps the node's local origin into root coordinates. As the unpacking
            // below shows, the packed Long holds x as float bits in the high half and y as float
            // bits in the low half.
            val position = coordinator.localToRoot(0L)
            val left = Float.fromBits((position shr 32).toInt())
            val top = Float.fromBits((position and 0xffffffffL).toInt())
            // The node size packs width in the high half and height in the low half as plain ints,
            // not float bits, so those halves are read with toInt rather than Float.fromBits.
            val nodeSize = size
            val bottom = (nodeSize and 0xffffffffL).toInt() + top
            val x = Float.fromBits((positionInRoot shr 32).toInt())
            // The edges are inclusive, so a point exactly on the right or bottom edge counts as
            // inside. Example: with origin (10, 20) and size 100x50, the point (110, 70) is
            // inside, but (110.5, 70) is not.
            if (left <= x && x <= (nodeSize shr 32).toInt() + left) {
                val y = Float.fromBits((positionInRoot and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Builds a synthetic invoke descriptor for a function class. Leading type parameters whose
 * variance equals 2 become value parameters, in order, and the last declared type parameter
 * supplies the return type.
 */
fun createInvokeFunction(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
    val typeParameters = functionClass.declaredTypeParameters
    val result = FunctionInvokeDescriptor(functionClass, null, 1, isSuspend)
    val receiver = functionClass.thisAsReceiverParameter()
    val valueTypeParameters = ArrayList<TypeParameterDescriptor>()
    for (typeParameter in typeParameters) {
        // Scanning stops at the first parameter with a different variance. Parameters after it are
        // never turned into value parameters, even if their variance matches.
        if (typeParameter.variance != 2) {
            break
        }
        valueTypeParameters.add(typeParameter)
    }
    // Each value parameter's index is its position among the collected type parameters, counting
    // from 0. Names T and E become instance and receiver, and any other name is lower-cased, so P1
    // becomes p1.
    val valueParameters = valueTypeParameters.withIndex().map { (index, typeParameter) ->
        val typeName = typeParameter.name.asString()
        val parameterName = when (typeName) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> typeName.lowercase(Locale.ROOT)
        }
        ValueParameterDescriptorImpl(
            result,
            null,
            index,
            NoAnnotations.EMPTY,
            Name.identifier(parameterName),
            typeParameter.defaultType,
            false,
            false,
            false,
            null,
            SourceElements.NO_SOURCE,
        )
    }
    // last() throws if the class declares no type parameters, so the function class must declare
    // at least one.
    val returnType = typeParameters.last().defaultType
    result.initialize(null, receiver, emptyList(), emptyList(), valueParameters, returnType, 4, DescriptorVisibilities.PUBLIC)
    result.isSynthesized = true
    return result
}

// Registers the default header parsers, decoders, encoders, model loaders and transcoders.
fun initializeRegistry(glide: b_2, modules: ArrayList<*>): i {
    val bitmapPool = glide.a
    val arrayPool = glide.d
    val glideContext = glide.c
    val applicationContext = glideContext.applicationContext
    val experiments = glideContext.h
    val registry = i()
    val byteArrayClass = ByteArray::class.java
    val defaultParser = DefaultHeaderParser()
    val parserList = registry.g
    // Both parser additions read registry.g and append while holding its lock. The default parser
    // is added before the Exif parser.
    synchronized(parserList) {
        parserList.parsers.add(defaultParser)
    }
    val sdkInt = Build.VERSION.SDK_INT
    val exifParser = ExifHeaderParser()
    val exifParserList = registry.g
    synchronized(exifParserList) {
        exifParserList.parsers.add(exifParser)
    }
    val resources = applicationContext.resources
    // registry.e() is first called only after both header parsers are added; the animation decoder
    // and the Downsampler below are built from its results.
    val parsers = registry.e()
    val animationDecoder = ByteBufferAnimationDecoder(applicationContext, parsers, bitmapPool, arrayPool)
    val videoDecoder = VideoFrameDecoder(bitmapPool, SourceInitializer(5))
    val downsampler = Downsampler(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
    val streamDecoder: ResourceDecoder<*, *>
    val byteBufferDecoder: ResourceDecoder<*, *>
    // The experiment flag is keyed by this file's class.
    if ((experiments.flags as Map<*, *>).containsKey(Class.forName("com.bumptech.glide.c_2"))) {
        // When the flag is present, platform decoders handle streams and byte buffers. Otherwise
        // both paths share the single Downsampler built above.
        streamDecoder = PlatformBitmapDecoder(1)
        byteBufferDecoder = PlatformBitmapDecoder(0)
    } else {
        byteBufferDecoder = SampledBitmapDecoder(downsampler, 0)
        streamDecoder = BitmapDecoderAdapter(2, downsampler, arrayPool)
    }
    registry.d("Animation", InputStream::class.java, Drawable::class.java, AnimatedImageDecoder(PairedComponent(13, parsers, arrayPool), 1))
    registry.d("Animation", ByteBuffer::class.java, Drawable::class.java, AnimatedImageDecoder(PairedComponent(13, parsers, arrayPool), 0))
    val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
    val bitmapEncoder = BitmapEncoder(arrayPool)
    val bitmapBytesTranscoder = BytesTranscoder(2)
    val animationBytesTranscoder = AnimationBytesTranscoder(1)
    val contentResolver = applicationContext.contentResolver
    registry.b(ByteBuffer::class.java, BuiltInFactory(5))
    registry.b(InputStream::class.java, SelectorComponent(28, arrayPool))
    registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferDecoder)
    registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)
    val fingerprint = Build.FINGERPRINT
    // On a build whose fingerprint equals this literal, this ParcelFileDescriptor bitmap decoder
    // and the later RewinderFactory(2) are not registered.
    if ("robolectric" != fingerprint) {
        registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, SampledBitmapDecoder(downsampler, 1))
    }
    registry.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, VideoFrameDecoder(bitmapPool, FrameInitializer(5)))
    registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, videoDecoder)
    val identityFactory = BuiltInFactory.IDENTITY
    registry.a(Bitmap::class.java, Bitmap::class.java, identityFactory)
    registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(0))
    registry.c(Bitmap::class.java, bitmapEncoder)
    // The BitmapDrawable decoders wrap the same Bitmap decoders chosen above, so the experiment
    // choice applies to both result types.
    registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferDecoder))
    registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, streamDecoder))
    registry.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, videoDecoder))
    registry.c(BitmapDrawable::class.java, PairedComponent(4, bitmapPool, bitmapEncoder))
    registry.d("Animation", InputStream::class.java, AnimatedDrawable::class.java, StreamAnimationDecoder(parsers, animationDecoder, arrayPool))
    registry.d("Animation", ByteBuffer::class.java, AnimatedDrawable::class.java, animationDecoder)
    registry.c(AnimatedDrawable::class.java, CodecComponent(12))
    registry.a(FrameDecoder::class.java, FrameDecoder::class.java, identityFactory)
    registry.d("Bitmap", FrameDecoder::class.java, Bitmap::class.java, FrameBitmapDecoder(bitmapPool))
    registry.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
    registry.d("legacy_append", Uri::class.java, Bitmap::class.java, BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool))
    registry.h(RewinderFactory(0))
    registry.a(File::class.java, ByteBuffer::class.java, BuiltInFactory(6))
    registry.a(File::class.java, InputStream::class.java, WrappingLoaderFactory(6, BuiltInFactory(9)))
    registry.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(2))
    registry.a(File::class.java, ParcelFileDescriptor::class.java, WrappingLoaderFactory(6, BuiltInFactory(8)))
    registry.a(File::class.java, File::class.java, identityFactory)
    registry.h(k_2(arrayPool))
    if ("robolectric" != fingerprint) {
        registry.h(RewinderFactory(2))
    }
    val streamResourceFactory = ContextLoaderFactory(applicationContext, 4)
    val descriptorResourceFactory = ResourceDescriptorFactory(applicationContext, 1)
    val drawableResourceFactory = ContextResourceFactory(applicationContext, 3)
    val intClass = Int::class.javaPrimitiveType!!
    // Both the primitive int class and the boxed Integer class are registered, so a resource-id
    // model matches whichever class object is looked up.
    registry.a(intClass, InputStream::class.java, streamResourceFactory)
    registry.a(Int::class.javaObjectType, InputStream::class.java, streamResourceFactory)
    registry.a(intClass, AssetFileDescriptor::class.java, descriptorResourceFactory)
    registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, descriptorResourceFactory)
    registry.a(intClass, Drawable::class.java, drawableResourceFactory)
    registry.a(Int::class.javaObjectType, Drawable::class.java, drawableResourceFactory)
    registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 5))
    registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContextResourceFactory(applicationContext, 4))
    val resourceUriFactory = ResourcesComponent(resources)
    val resourceDescriptorFactory = ResourceLoaderFactory(15, resources)
    val resourceStreamFactory = SelectorComponent(27, resources)
    registry.a(Int::class.javaObjectType, Uri::class.java, resourceUriFactory)
    registry.a(intClass, Uri::class.java, resourceUriFactory)
    registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceDescriptorFactory)
    registry.a(intClass, AssetFileDescriptor::class.java, resourceDescriptorFactory)
    registry.a(Int::class.javaObjectType, InputStream::class.java, resourceStreamFactory)
    registry.a(intClass, InputStream::class.java, resourceStreamFactory)
    registry.a(String::class.java, InputStream::class.java, SelectorComponent(26))
    registry.a(Uri::class.java, InputStream::class.java, SelectorComponent(26))
    registry.a(String::class.java, InputStream::class.java, BuiltInFactory(13))
    registry.a(String::class.java, ParcelFileDescriptor::class.java, BuiltInFactory(12))
    registry.a(String::class.java, AssetFileDescriptor::class.java, BuiltInFactory(11))
    registry.a(Uri::class.java, InputStream::class.java, ResourceLoaderFactory(14, applicationContext.assets))
    registry.a(Uri::class.java, AssetFileDescriptor::class.java, support.AssetDescriptorFactory(applicationContext.assets))
    registry.a(Uri::class.java, InputStream::class.java, ContextResourceFactory(applicationContext, 5))
    registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 6))
    // The two MediaStore loaders are added only on API 29 and above.
    if (sdkInt >= 29) {
        registry.a(Uri::class.java, InputStream::class.java, MediaStoreLoaderFactory(applicationContext, InputStream::class.java))
        registry.a(Uri::class.java, ParcelFileDescriptor::class.java, MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java))
    }
    val containsKey = (experiments.flags as Map<*, *>).containsKey(f_2::class.java)
    // The same flag result is passed to all three content loaders, which differ only in target
    // class and in their last argument.
    registry.a(Uri::class.java, InputStream::class.java, ContentLoaderFactory(contentResolver, containsKey, 2))
    registry.a(Uri::class.java, ParcelFileDescriptor::class.java, ContentLoaderFactory(contentResolver, containsKey, 1))
    registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContentLoaderFactory(contentResolver, containsKey, 0))
    registry.a(Uri::class.java, InputStream::class.java, BuiltInFactory(14))
    registry.a(URL::class.java, InputStream::class.java, UrlLoaderFactory())
    registry.a(Uri::class.java, File::class.java, MediaFileLoaderFactory(applicationContext))
    registry.a(ModelUrl::class.java, InputStream::class.java, UrlComponent(18))
    registry.a(byteArrayClass, ByteBuffer::class.java, BuiltInFactory(2))
    registry.a(byteArrayClass, InputStream::class.java, BuiltInFactory(4))
    registry.a(Uri::class.java, Uri::class.java, identityFactory)
    registry.a(Drawable::class.java, Drawable::class.java, identityFactory)
    registry.d("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(1))
    // The Drawable-to-byte-array entry reuses the same bitmap and animation transcoder instances
    // that the Bitmap and AnimatedDrawable entries receive.
    registry.i(Bitmap::class.java, BitmapDrawable::class.java, ResourcesComponent(resources))
    registry.i(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
    registry.i(Drawable::class.java, byteArrayClass, CompositeComponent(bitmapPool, bitmapBytesTranscoder, animationBytesTranscoder, 14))
    registry.i(AnimatedDrawable::class.java, byteArrayClass, animationBytesTranscoder)
    // This third VideoFrameDecoder, built for ByteBuffer sources, is separate from the two built
    // earlier for ParcelFileDescriptor and AssetFileDescriptor.
    val byteBufferVideoDecoder = VideoFrameDecoder(bitmapPool, CodecComponent(5))
    registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
    registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferVideoDecoder))
    // No module type can register components here, so any module given fails.
    val iterator = modules.iterator()
    if (iterator.hasNext()) {
        throw Failures.unexpectedElement(iterator)
    }
    return registry
}

// Index segment of five bits at the given shift.
infix fun Int.extractBitField(offset: Int): Int = (this shr offset) and 0x1f

/**
 * printf 스타일의 포맷을 받고 tostring 실패를 허용하는 String.format 버전
 */
fun String.lenientFormat(vararg args: Any?): String {
    // The vararg array is overwritten entry by entry with each argument's string form, so the
    // placement loop below only appends strings.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] =
            if (arg == null) {
                "null"
            } else {
                // A toString that throws does not abort formatting. The argument is described by
                // its class name and identity hash, the exception is logged at WARNING, and a
                // marker text takes the argument's place. Example: a Foo whose toString throws
                // IllegalStateException yields <Foo@1b6d3586 threw
                // java.lang.IllegalStateException>. Only Exception is caught, so an Error still
                // propagates.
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
    // The capacity adds 16 characters per argument to the template length; it only presizes the
    // buffer.
    val builder = StringBuilder(this.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    // Each %s is replaced by the next argument, in order. The loop ends when the arguments run out
    // or no %s remains, and other % sequences are copied literally. Example: "a %s b %s" with (1)
    // gives "a 1 b %s".
    while (i < values.size) {
        val placeholderStart = this.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(this, templateStart, placeholderStart)
        builder.append(values[i++])
        templateStart = placeholderStart + 2
    }
    // Appends the rest of the template after the last consumed placeholder, including any %s left
    // without an argument.
    builder.append(this, templateStart, this.length)

    // Arguments that had no placeholder are appended in square brackets, separated by commas.
    // Example: "x=%s" with (1, 2, 3) gives "x=1 [2, 3]".
    if (i < values.size) {
        builder.append(" [").append(values[i++])
        while (i < values.size) {
            builder.append(", ").append(values[i++])
        }
        builder.append("]")
    }
    return builder.toString()
}

fun ReflectProperty.javaField(): Field? {
    // Returns null when no property implementation stands behind this reference. Otherwise it
    // forces the lazy field lookup, whose value can itself be null.
    val propertyImpl = ReflectionImpls.asPropertyImpl(this) ?: return null
    return (propertyImpl.lazyJavaField as Lazy<*>).value as Field?
}

fun ReflectFunction.javaMethod(): Method? {
    // Returns null when there is no function implementation, when it has no caller, or when the
    // caller's member is not a Method.
    val caller: Caller? = ReflectionImpls.asFunctionImpl(this)?.caller
    val member = caller?.member
    return member as? Method
}

fun TypeReference.javaType(): Type {
    // This cast throws ClassCastException for any other TypeReference implementation. When the
    // provider is absent or yields null, the Java type is computed from this reference instead.
    val typeImpl = this as TypeImpl
    return typeImpl.javaTypeProvider?.invoke() as Type?
        ?: typeImpl.javaTypeProvider?.invoke() as Type?
        ?: JavaTypes.computeJavaType(this, false)
}

fun KeyEvent.toKeyId(): Key = Key(keyCode)

fun getParcelableCompat(bundle: Bundle, key: String): Any? {
    // From API 34 the lookup is delegated to BundleApi34. Below that, the stored value is returned
    // only if it is a ResultData, so a missing key or any other type gives null.
    if (Build.VERSION.SDK_INT >= 34) {
        return BundleApi34.getParcelable(bundle, key)
    }
    val parcelable = bundle.getParcelable<Parcelable>(key)
    if (ResultData::class.java.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

val KeyEvent.actionType: KeyEventType
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
