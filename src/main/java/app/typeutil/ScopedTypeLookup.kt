/*
 * Answers type-substitution lookups from a source chosen by kind: kind 0 gives a projection for
 * keys contained in a list, and other kinds return what a map holds for the key.
 */
package app.typeutil

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor

// kind 0: source is a list of keys; any other kind: source maps keys to projections
class ScopedTypeLookup(
    val kind: Int,
    val source: Any?,
) : ResumeDriverFContinuation() {
    override fun isPlaceholder(): Boolean {
        // Only kind 1 overrides the superclass answers here, while getSubstitution treats every
        // kind but 0 as a map.
        if (kind == 1) return false
        return super.isPlaceholder()
    }

    override fun isEmptyMap(): Boolean {
        if (kind == 1) return (source as Map<*, *>).isEmpty()
        return super.isEmptyMap()
    }

    override fun getSubstitution(key: ResumeDriverBContinuation): ResumeDriverIContinuation? {
        if (kind == 0) {
            return if ((source as ArrayList<*>).contains(key)) {
                UploadRetryTask.projectionOf(key.descriptor() as TypeParameterDescriptor)
            } else {
                null
            }
        }
        // A key missing from the map yields null.
        return (source as Map<ResumeDriverBContinuation, ResumeDriverIContinuation>)[key]
    }
}
