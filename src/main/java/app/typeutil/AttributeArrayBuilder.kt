/*
 * Builds an AttributeArrayOwner's map from a list of CallRepository elements, keyed by a per-class
 * id from the shared idTable. The map grows from empty to one element to an array map, and
 * repeated ids overwrite.
 */
package app.typeutil

import app.functions.IdTable
import org.jetbrains.kotlin.util.ArrayMap
import org.jetbrains.kotlin.util.ArrayMapImpl
import org.jetbrains.kotlin.util.AttributeArrayOwner
import org.jetbrains.kotlin.util.EmptyArrayMap
import org.jetbrains.kotlin.util.OneElementArrayMap

class AttributeArrayBuilder(list: List<CallRepository<*>>) :
    AttributeArrayOwner<CallRepository<*>, CallRepository<*>>() {
    companion object {
        /**
         * Shared by all instances, so each class keeps one id across builders.
         */
        val idTable: IdTable<CallRepository<*>> = IdTable(10)

        val EMPTY: AttributeArrayBuilder = AttributeArrayBuilder(emptyList())
    }

    init {
        arrayMap = EmptyArrayMap as ArrayMap<CallRepository<*>>
        for (tDarwinIdNode in list) {
            // The id comes from the element's own class, so elements of different types get different ids.
            // An element replaces a previous one only when both share the same class.
            val j = idTable.idOf(tDarwinIdNode::class)
            val size = arrayMap.size
            if (size == 0) {
                arrayMap = OneElementArrayMap(j, tDarwinIdNode)
            } else if (size != 1) {
                arrayMap[j] = tDarwinIdNode
            } else {
                val oneElementMap = arrayMap as OneElementArrayMap<CallRepository<*>>
                if (oneElementMap.index == j) {
                    arrayMap = OneElementArrayMap(j, tDarwinIdNode)
                } else {
                    // For example, with [A1, B1, A2] where A and B are distinct classes, A1 makes
                    // a one-element map, B1 reaches this branch and both land in the array map,
                    // and A2 then overwrites A1's slot in the size-above-one branch.
                    val arrayMapImpl = ArrayMapImpl<CallRepository<*>>()
                    arrayMapImpl.data = arrayOfNulls(20)
                    arrayMapImpl.size = 0
                    arrayMap = arrayMapImpl
                    // The existing single entry is copied over first; replacing arrayMap without
                    // this would drop it.
                    arrayMapImpl[oneElementMap.index] = oneElementMap.value
                    arrayMap[j] = tDarwinIdNode
                }
            }
        }
    }
}
