/*
 * Produces a value on demand, chosen by switchId and taken from reader. Most odd cases up to 19
 * return reader cast to a specific sheet or binding. The even cases after them unwrap another
 * ProviderLambda and cast its result to ViewModelStoreOwner, so pairs nest to supply a fragment as
 * a view-model store owner. Other cases copy renderer options, resolve a type, bump a counter or
 * build input-method objects.
 */
package app.calls

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.StateHolder
import app.compose.text.FragmentProviderLambda
import app.input.InputViewHolder
import app.callsetting.RecommendCallSettingBottomSheet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import reflect.builtins.BuiltinsHolder
import reflect.builtins.JvmBuiltins
import reflect.lookup.ClassLookup
import reflect.names.BuiltinNames
import reflect.render.OptionProperty
import reflect.render.RendererOptions
import reflect.render.RendererWrapper
import reflect.scope.CallbackScope
import reflect.types.DefaultArgument

/** Shared provider; [switchId] selects what is produced from [reader]. */
class ProviderLambda(val switchId: Int, val reader: Any) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Each case casts reader with as, so a reader of the wrong type throws ClassCastException.
        return when (this.switchId) {

            0 -> (reader as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            1 ->  reader as NewCall
            // For example, ProviderLambda(2, ProviderLambda(1, call)) returns call, which works
            // only if call is also a ViewModelStoreOwner.
            2 ->  (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            3 ->  reader as CheckoutChargeInfoBinding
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
                val provider = builtins.settingsProvider
                if (provider == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val settings = provider.invoke() as BuiltinsHolder
                // Clearing the provider makes this one-shot: a second invocation with the same
                // builtins reaches the null check and throws AssertionError.
                builtins.settingsProvider = null
                settings
            }
            18 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            19 ->   reader  as RecommendCallSettingBottomSheet
            20 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            // Passes the DefaultArgument marker to the scope's factory and returns whatever the
            // factory produces.
            21 ->  (reader as CallbackScope).factory.invoke(DefaultArgument)
            22 ->  (reader as Function0<*>).invoke() as ViewModelStoreOwner
            23 -> {
                val lookup = reader as ClassLookup
                // Resolves the lookup's own key and converts the result to a type.
                lookup.resolver.resolve(lookup.key).toType()
            }
            24 -> {
                // Copies every non-static option property into a fresh, locked options instance
                val options = (reader as RendererWrapper).options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // 8 is the static modifier bit, so static fields are left alone and only
                    // per-instance options are copied.
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields whose value is null or not an OptionProperty are skipped.
                        val property = field.get(options) as? OptionProperty
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is")
                            val optionsClass = RendererOptions::class
                            field.name
                            val name2 = field.name
                            if (name2.length > 0) {
                                val toUpperCase = Character.toUpperCase(name2[0])
                                val rest = name2.substring(1)
                                StringBuilder().append(toUpperCase).append(rest)
                            }
                            optionsClass.java
                            val value = property.value
                            // Each property is recreated with the same value but bound to copy
                            // instead of the source options.
                            field.set(copy, OptionProperty(value, copy))
                        }
                    }
                }
                copy.excludedAnnotations = copy.excludedAnnotations +
                    listOf(BuiltinNames.defaultExcludedAnnotation, BuiltinNames.extraExcludedAnnotation)
                // Locking comes last, after every property and the exclusion list have been set on
                // the copy.
                copy.locked = true
                RendererWrapper(copy)
            }
            25 -> {
                val holder = reader as StateHolder
                val expected: Int = holder.snapshotValue
                val counter = holder.counterState
                // Increments only if the counter still equals the snapshot. With snapshot 3 and
                // counter 3 the counter becomes 4; with counter 4 nothing changes.
                if (expected == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            26 -> {
                // input_method is the service name for InputMethodManager, looked up through the
                // view's context.
                val systemService = (reader as InputViewHolder).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // false marks the connection as not backed by a full editor.
            27 -> BaseInputConnection((reader as InputViewHolder).view, false)
            // Case 28 and the default case behave alike: reader is invoked as a Function0 and its
            // result is cast.
            28 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            else -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
        }
    }
}
