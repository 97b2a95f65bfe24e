/*
 * Holds many unrelated single-argument functions in one class; the index fixed at construction
 * picks the branch that runs on each call. Each branch casts its argument to the type it expects,
 * so a mismatched argument throws ClassCastException. The branches cover navigation and view-tree
 * lookups, context unwrapping, Result unpacking, driver-info checks, rejection-item filters,
 * string building and restoring a four-slot saved state. Any index outside 0 to 28 runs the final
 * branch.
 */
package app.call.waiting

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import com.cyrifen.drive.driver.R.id as ResourceIds
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.service.DesignatedDriverService
import app.model.AcceptedBelriTia
import app.model.DocumentType
import app.model.DriverInfo
import app.model.MembershipStatus
import java.lang.ref.WeakReference

/** Single-argument lambdas sharing one class; [index] selects the body. */
class IndexedLambda(private val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 ->
                return ki.q.T0(p1 as List<*>)
            1 ->
                return (p1 as String).length > 0
            2 ->
                return DesignatedDriverService.mapTicket(p1 as AcceptedBelriTia)
            3, 4 -> {
                var context: Context? = p1 as Context
                // Gives the base context of a wrapper and null for anything else, so applying it
                // repeatedly climbs the wrapper chain until a context that is not a wrapper yields
                // null; indexes 3 and 4 share this.
                if (context is ContextWrapper) context = (context as ContextWrapper).baseContext else context = null
                return context
            }
            5 ->
                return f5.o_2()
            6 ->
                return (p1 as NavDestination).parent
            7 -> {
                val destination = p1 as NavDestination
                // A plain destination gives null, while a graph resolves its start id to the
                // matching node.
                return if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            8 ->
                return (p1 as View).parent as? View
            9 -> {
                val tag = (p1 as View).getTag(ResourceIds.nav_controller_view_tag)
                // The controller tag may be held weakly or directly; a cleared weak reference or a
                // tag of any other type gives null.
                return if (tag is WeakReference<*>) tag.get() as NavController? else if (tag is NavController) tag else null
            }
            10 -> {
                val exception = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                return id.i.b
            }
            11 -> {
                val d = p1 as dm.a_2
                // Passes five fixed names to the given object, each paired with ge.a_2 of a
                // distinct argument from 2 to 6.
                dm.a_2.a(d, "JsonPrimitive", gm.l_2(ge.a_2(2)))
                dm.a_2.a(d, "JsonNull", gm.l_2(ge.a_2(3)))
                dm.a_2.a(d, "JsonLiteral", gm.l_2(ge.a_2(4)))
                dm.a_2.a(d, "JsonObject", gm.l_2(ge.a_2(5)))
                dm.a_2.a(d, "JsonArray", gm.l_2(ge.a_2(6)))
                return Unit
            }
            12 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as gm.i
                // Builds the key, a colon and then the element's string form; the key text itself
                // is written by hm.p_2.a.
                val sb = StringBuilder()
                hm.p_2.a(key, sb)
                sb.append(':')
                sb.append(element)
                return sb.toString()
            }
            13 ->
                return (p1 as Pair<*, *>).first as String
            14 ->
                return h5.f_2.a_2()
            15 -> {
                val value = (p1 as DriverInfo).membershipStatus == MembershipStatus.AVAILABLE
                // Only a true result writes the preference, so a status other than AVAILABLE
                // leaves an earlier stored true in place.
                if (value) AppPreferences.getInstance().availableToWork = true
                return java.lang.Boolean.valueOf(value)
            }
            16 ->
                return java.lang.Boolean.valueOf(!(p1 as DriverInfo).isBlocked)
            17 -> {
                // A failed Result gives null instead of throwing.
                val byteArray = (p1 as Result<*>).getOrNull() as ByteArray?
                return byteArray
            }
            18 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }
            19 -> {
                val driverInfo = (p1 as Result<*>).getOrNull() as DriverInfo?
                return driverInfo
            }
            20 -> {
                val driverInfo = p1 as DriverInfo?
                val companyName = driverInfo?.insuranceCompanyName ?: return null
                // An empty name falls back to the company of the attached insurance
                return if (companyName.isEmpty()) driverInfo.insurance?.company else companyName
            }
            21 ->
                return i5.b_2((p1 as CreationExtras).createSavedStateHandle())
            22, 23 -> {
                val e = p1 as NavDestination
                val parent = e.parent
                // A destination maps to its parent only when it is that parent's start
                // destination; a destination with no parent also gives null.
                return if (parent != null && parent.startDestinationId == e.id) parent else null
            }
            24 ->
                return (p1 as NavDestination).id
            25 -> {
                val result = p1 as Result<*>
                // A failed fetch counts as having no rejections rather than raising an error.
                if (result.isFailure) return emptyList<RejectionItem>()
                val rejectionItemList = result.getOrNull() as List<*>
                // At most one item is kept, the first of insurance type, so two insurance
                // rejections still give a one-element list.
                val item = rejectionItemList.firstOrNull { (it as RejectionItem).type == DocumentType.INSURANCE } as RejectionItem?
                return if (item != null) listOf(item) else emptyList()
            }
            26 -> {
                val rejectionItemList = p1 as List<*>
                // True when any item has insurance type; an empty list gives false.
                return rejectionItemList.firstOrNull { (it as RejectionItem).type == DocumentType.INSURANCE } != null
            }
            27 ->
                return (p1 as k2.b_2) !is k2.t_2
            28 -> {
                val typeRep = p1 as k2.q
                return k5.a_2.l(StringBuilder("[").append(typeRep.b).append(", "), typeRep.c, ')')
            }
            else -> {
                // Expects at least four slots, read by position as east, west, pending update and
                // pending table, and passed in that order to k2.k0_2.
                val l0States = p1 as List<Any?>
                val restore = k2.d0_2.h.c as (Any) -> Any?
                // A stored false or null restores to null
                var east: k2.f0_2? = if (l0States[0] == false || l0States[0] == null) null else restore(l0States[0]!!) as k2.f0_2
                val west: k2.f0_2? = if (l0States[1] == false || l0States[1] == null) null else restore(l0States[1]!!) as k2.f0_2
                val pendingUpdate: k2.f0_2? = if (l0States[2] == false || l0States[2] == null) null else restore(l0States[2]!!) as k2.f0_2
                var pendingTable: k2.f0_2? = null
                // The fourth slot follows the same false-or-null rule as the first three.
                if (l0States[3] != false && l0States[3] != null) pendingTable = restore(l0States[3]!!) as k2.f0_2
                return k2.k0_2(east, west, pendingUpdate, pendingTable)
            }
        }
    }
}
