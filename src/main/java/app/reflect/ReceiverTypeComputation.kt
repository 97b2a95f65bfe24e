/*
 * Supplies a Java Type on demand, chosen by index: 0 converts the descriptor directly, and any
 * other index resolves a receiver type, taken from the containing class for an inherited
 * declaration and otherwise from the invoker's supertypes at position.
 */
package app.reflect

import java.lang.reflect.Type
import org.jetbrains.kotlin.descriptors.ClassDescriptor

class ReceiverTypeComputation(
    private val viewModel: RejectionItemComparator,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> javaType(viewModel.descriptor())
            else -> viewModel.lambda()
        }

    private fun RejectionItemComparator.lambda(): Type {
        val descriptor = descriptor()

        // An inherited declaration takes its receiver type from the containing class
        return if (descriptor is ReceiverValue &&
            callable.receiverDescriptor().receiver() == descriptor &&
            callable.receiverDescriptor().parameterCount() == 2
        ) {
            (callable.receiverDescriptor().containingDeclaration() as ClassDescriptor).javaClassOf()
                ?: throw MeasurementRunner("Cannot determine receiver Java type of inherited declaration: $descriptor")
        } else {
            // An index past the end of the supertype list throws.
            callable.invoker().superTypes()[position] as Type
        }
    }
}
