/*
 * Groups one logging event from four parts: a Common block, a Custom value, an Env block and a
 * nested Meta block. The outer constructor rejects null for each part. Equals, hashCode and
 * toString delegate to the parts' own methods, so two events are equal only when all four parts
 * are equal by their own rules. Meta follows the same pattern for six strings, of which only
 * section_id may be null.
 */
package app.driver2;

import com.cyrifen.drive.driver.data.remote.api.model.LoggingData.Custom;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventData {

    @NotNull
    private final Common common;

    @NotNull
    private final Custom custom;

    @NotNull
    private final Env env;

    @NotNull
    private final Meta meta;

    public EventData(@NotNull Common common, @NotNull Custom custom, @NotNull Env env, @NotNull Meta meta) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(custom, "custom");
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.common = common;
        this.custom = custom;
        this.env = env;
        this.meta = meta;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventData)) {
            return false;
        } else {
            EventData eventData = (EventData) other;
            // Delegates to Common.equals, and likewise for the other parts, so each part's own
            // field rules apply here.
            if (!Intrinsics.areEqual(this.common, eventData.common)) {
                return false;
            } else if (!Intrinsics.areEqual(this.custom, eventData.custom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.env, eventData.env)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.meta, eventData.meta);
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the parts' own hash codes in base 31. This stays consistent with equals as long as
        // each part keeps its own equals and hashCode consistent.
        int result = this.common.hashCode();
        result = result * 31 + this.custom.hashCode();
        result = result * 31 + this.env.hashCode();
        return result * 31 + this.meta.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // String concatenation calls each part's toString, so the output nests the texts of the
        // four parts.
        return "EventData(common=" + this.common + ", custom=" + this.custom + ", env=" + this.env + ", meta=" + this.meta + ")";
    }

    /**
     * Holds the identifiers that place the event: action, app, page, page type, section and
     * service. Five are checked for null; section_id may be null.
     */
    public static final class Meta {

        @NotNull
        private final String action_id;

        @NotNull
        private final String app_id;

        @NotNull
        private final String page_id;

        @NotNull
        private final String page_type;

        /**
         * The only nullable field in Meta; the mask constructor turns a defaulted section into an
         * empty string instead of null.
         */
        @Nullable
        private final String section_id;

        @NotNull
        private final String service_id;

        public Meta(@NotNull String action_id, @NotNull String app_id, @NotNull String page_id, @NotNull String page_type, @Nullable String section_id, @NotNull String service_id) {
            Intrinsics.checkNotNullParameter(action_id, "action_id");
            Intrinsics.checkNotNullParameter(app_id, "app_id");
            Intrinsics.checkNotNullParameter(page_id, "page_id");
            Intrinsics.checkNotNullParameter(page_type, "page_type");
            Intrinsics.checkNotNullParameter(service_id, "service_id");
            this.action_id = action_id;
            this.app_id = app_id;
            this.page_id = page_id;
            this.page_type = page_type;
            this.section_id = section_id;
            this.service_id = service_id;
        }

        // Uses default values for the arguments whose bit is set in the mask
        public Meta(String action_id, String app_id, String page_id, String page_type, String section_id, String service_id, int mask, DefaultConstructorMarker marker) {
            // Reads bits 8, 16 and 32, which are zero-based positions 3, 4 and 5, so page_type,
            // section_id and service_id default to an empty string. action_id, app_id and page_id
            // always come from the caller. For mask 24 (8|16), page_type and section_id become
            // empty and service_id passes through. The marker is unused.
            this(action_id, app_id, page_id,
                    (mask & 8) != 0 ? "" : page_type,
                    (mask & 16) != 0 ? "" : section_id,
                    (mask & 32) != 0 ? "" : service_id);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Meta)) {
                return false;
            } else {
                Meta meta = (Meta) other;
                if (!Intrinsics.areEqual(this.action_id, meta.action_id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.app_id, meta.app_id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.page_id, meta.page_id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.page_type, meta.page_type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.section_id, meta.section_id)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.service_id, meta.service_id);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.action_id.hashCode();
            result = result * 31 + this.app_id.hashCode();
            result = result * 31 + this.page_id.hashCode();
            result = result * 31 + this.page_type.hashCode();
            String sectionId = this.section_id;
            // A null section contributes 0 to the hash.
            result = result * 31 + (sectionId == null ? 0 : sectionId.hashCode());
            return result * 31 + this.service_id.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Meta(action_id=");
            builder.append(this.action_id);
            builder.append(", app_id=");
            builder.append(this.app_id);
            builder.append(", page_id=");
            builder.append(this.page_id);
            builder.append(", page_type=");
            builder.append(this.page_type);
            builder.append(", section_id=");
            // A null section prints as "null".
            builder.append(this.section_id);
            builder.append(", service_id=");
            builder.append(this.service_id);
            builder.append(")");
            return builder.toString();
        }
    }
}
