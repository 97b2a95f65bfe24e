/*
 * Base type for rollout values; its static setup registers one encoder for both RolloutEntity and
 * RolloutAssignment in a TypeRegistry.
 */
package app.rollout;

import ac.TypeRegistry;

public abstract class RolloutEntity {

    public static final int VERSION;

    static {
        VERSION = 0;
        TypeRegistry typeRegistry = new TypeRegistry();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        typeRegistry.register(RolloutEntity.class, encoder);
        typeRegistry.register(RolloutAssignment.class, encoder);
    }
}
