package app.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.callsetting.RecommendCallSettingBottomSheet
import app.compose.text.FragmentOwnerProvider as FragmentProviderLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Shared provider of the call sheets' view model owners; [switchId] selects what is produced from
 * [reader]. These are the app's bodies of the merged ProviderLambda (ProviderLambda.kt, whose
 * other bodies are library lambdas and stay out of the build).
 */
class ProviderLambda(val switchId: Int, val reader: Any) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Odd ids up to 19 return reader cast to a fragment type. Other ids invoke a nested provider
     * and cast the result. A reader of the wrong type throws ClassCastException.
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
            18 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            19 ->   reader  as RecommendCallSettingBottomSheet
            20 -> (reader as ProviderLambda).invoke() as ViewModelStoreOwner
            22 ->  (reader as Function0<*>).invoke() as ViewModelStoreOwner
            28 -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
            else -> (reader as Function0<*>).invoke() as ViewModelStoreOwner
        }
    }
}
