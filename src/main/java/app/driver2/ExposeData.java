/*
 * Bundles one exposure log record from four parts: shared common fields, a custom LoggingData
 * payload, environment info and the nested ExposeMeta page identity. All four are required at
 * construction. The outer equals, hashCode and toString each delegate to the parts' own methods,
 * so whether two records are equal depends on how Common, Env and LoggingData.Custom define
 * equality. ExposeMeta names the app, page, page type and service, and its second constructor can
 * fill in page type and service from a bit mask.
 */
package app.driver2;

import com.cyrifen.drive.driver.data.remote.api.model.LoggingData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExposeData {
    public static final int $stable = 0;
    private final Common common;
    private final LoggingData.Custom custom;
    private final Env env;
    private final ExposeMeta meta;

    /**
     * Identifies where an exposure happened by app, page, page type and service id. All four are
     * non-null strings, so hashCode calls each field's hashCode directly.
     */
    public static final class ExposeMeta {
        public static final int $stable = 0;
        private final String app_id;
        private final String page_id;
        private final String page_type;
        private final String service_id;

        public ExposeMeta(String appId, String pageId, String pageType, String serviceId) {
            // The message strings name the snake_case field that failed, so an exception reports
            // page_id rather than the parameter name pageId.
            Intrinsics.checkNotNullParameter(appId, "app_id");
            Intrinsics.checkNotNullParameter(pageId, "page_id");
            Intrinsics.checkNotNullParameter(pageType, "page_type");
            Intrinsics.checkNotNullParameter(serviceId, "service_id");
            this.app_id = appId;
            this.page_id = pageId;
            this.page_type = pageType;
            this.service_id = serviceId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExposeMeta)) {
                return false;
            }
            ExposeMeta exposeMeta = (ExposeMeta) obj;
            if (!Intrinsics.areEqual(this.app_id, exposeMeta.app_id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.page_id, exposeMeta.page_id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.page_type, exposeMeta.page_type)) {
                return false;
            }
            return Intrinsics.areEqual(this.service_id, exposeMeta.service_id);
        }

        public int hashCode() {
            // Chains app_id, page_id, page_type and service_id with multiplier 31, in the same
            // order that equals compares them.
            return this.service_id.hashCode() + ((this.app_id.hashCode() * 31 + this.page_id.hashCode()) * 31 + this.page_type.hashCode()) * 31;
        }

        public String toString() {
            String appId = this.app_id;
            String pageId = this.page_id;
            String pageType = this.page_type;
            String serviceId = this.service_id;
            StringBuilder builder = new StringBuilder("Meta(app_id=").append(appId).append(", page_id=").append(pageId).append(", page_type=");
            return builder.append(pageType).append(", service_id=").append(serviceId).append(")").toString();
        }

        // Bit 4 of the mask defaults page_type to "APP", bit 8 defaults service_id to "".
        public ExposeMeta(String appId, String pageId, String pageType, String serviceId, int defaultsMask, DefaultConstructorMarker marker) {
            // A mask of 12 sets both bits, giving page type "APP" and service id "" whatever was
            // passed. A mask of 4 keeps the given service id. Bits other than 4 and 8 have no
            // effect here, and the marker argument is not read.
            this(appId, pageId, (defaultsMask & 4) != 0 ? "APP" : pageType, (defaultsMask & 8) != 0 ? "" : serviceId);
        }
    }

    public ExposeData(Common common, LoggingData.Custom custom, Env env, ExposeMeta exposeMeta) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(custom, "custom");
        Intrinsics.checkNotNullParameter(env, "env");
        // The value is stored as meta, and the check message uses that field name rather than the
        // parameter name exposeMeta.
        Intrinsics.checkNotNullParameter(exposeMeta, "meta");
        this.common = common;
        this.custom = custom;
        this.env = env;
        this.meta = exposeMeta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExposeData)) {
            return false;
        }
        ExposeData exposeData = (ExposeData) obj;
        if (!Intrinsics.areEqual(this.common, exposeData.common)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.custom, exposeData.custom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.env, exposeData.env)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, exposeData.meta);
    }

    public int hashCode() {
        // Equivalent to ((common*31 + custom)*31 + env)*31 + meta using each part's hashCode. The
        // result is therefore only as stable as those parts' own hash implementations.
        return this.meta.hashCode() + ((this.env.hashCode() + ((this.custom.hashCode() + (this.common.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        Common common = this.common;
        LoggingData.Custom custom = this.custom;
        Env env = this.env;
        ExposeMeta exposeMeta = this.meta;
        StringBuilder builder = new StringBuilder("ExposeData(common=");
        builder.append(common);
        builder.append(", custom=");
        builder.append(custom);
        builder.append(", env=");
        builder.append(env);
        builder.append(", meta=");
        builder.append(exposeMeta);
        builder.append(")");
        return builder.toString();
    }
}
