/*
 * Value object for one rollout assignment: rollout and variant ids, a parameter key and value, and
 * a template version. Equality, hashing and the string form all use these five fields. The string
 * fields must be non-null, since equals and hashCode call methods on them.
 */
package app.rollout;

import mj.LogMessageBuilder;

public final class RolloutAssignment extends RolloutEntity {
    public final String rolloutId;
    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignment(long templateVersion, String rolloutId, String variantId, String parameterKey, String parameterValue) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutEntity) {
            // The argument is narrowed to RolloutAssignment after the RolloutEntity check, then
            // all five fields are compared.
            RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutEntity) obj);
            return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long version = this.templateVersion;
        // Each step XORs in one field's hash and multiplies by 1000003; the version is folded to
        // an int by XORing its high and low 32 bits. Example: version 5 folds to 5.
        return ((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) ((version >>> 32) ^ version));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
        builder.append(this.rolloutId);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        // The builder, the version and the closing brace are passed to
        // LogMessageBuilder.appendAndBuild to finish the text.
        return LogMessageBuilder.appendAndBuild(this.templateVersion, "}", builder);
    }
}
