package app.calls

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.StateHolder
import app.compose.text.ProviderLambda as FragmentProviderLambda
import app.autofill.InputViewHelper as InputViewHolder
import androidx.fragment.app.Fragment
import app.callsetting.RecommendCallSettingBottomSheet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings as BuiltinsHolder
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns as JvmBuiltins
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor as ClassLookup
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer as RendererWrapper
import reflect.scope.CallbackScope
import reflect.types.DefaultArgument

/** Shared provider; [switchId] selects what is produced from [reader]. */
class ProviderLambda(val switchId: Int, val reader: Any) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Odd ids up to 19 return reader cast to a fragment type. Other ids mostly invoke a nested
     * provider and cast the result. A reader of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (this.switchId) {

            0 -> (reader as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            1 ->  reader as Fragment
            2 ->  (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            3 ->  reader as Fragment
            4 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            5 ->  reader as OpenCallMemoSheet
            6 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            7 -> reader as ReviewBottomSheet
            8 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            9 -> reader as TmapLinkedBottomSheet
            10 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            11 -> reader as WithdrawalRestrictionBottomSheet
            12 ->  (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            13 -> reader as WorkUnavailableBottomSheetFragment
            14 ->  (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            15 -> reader as YearBottomSheetFragment
            16 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            17 -> {
                val builtins = reader as JvmBuiltins
                // settingsComputation is private in the real JvmBuiltIns, so it is reached by reflection.
                val settingsField = JvmBuiltins::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
                val provider = settingsField.get(builtins) as Function0<*>?
                // The settings provider can be used once. It is cleared after the first call, so a
                // second call on the same builtins throws AssertionError.
                if (provider == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val settings = provider.invoke() as BuiltinsHolder
                // The reference is cleared only after a successful invoke, so if provider throws,
                // the next call retries.
                settingsField.set(builtins, null)
                settings
            }
            18 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            19 ->   reader  as RecommendCallSettingBottomSheet
            20 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            21 ->  (reader as CallbackScope).factory.invoke(DefaultArgument)
            22 ->  (reader as Function0<*>).invoke() as ViewModelStoreOwner
            23 -> {
                val lookup = reader as ClassLookup
                lookup.type
            }
            // A renderer whose options also exclude the two builtin function-type annotations.
            24 -> (reader as RendererWrapper).withOptions {
                it.excludedTypeAnnotationClasses = it.excludedTypeAnnotationClasses +
                    listOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams)
            }
            25 -> {
                val holder = reader as StateHolder
                val expected: Int = holder.snapshotValue
                val counter = holder.counterState
                // The counter is incremented only if it still equals the snapshot. For example,
                // snapshot 3 and counter 3 gives 4, but with counter 4 it stays 4.
                if (expected == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            26 -> {
                // "input_method" is Context.INPUT_METHOD_SERVICE. The cast throws if the context
                // returns null.
                val systemService = (reader as InputViewHolder).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // false creates the connection as a non-full editor.
            27 -> BaseInputConnection((reader as InputViewHolder).view, false)
            28 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            else -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
        }
    }
}
