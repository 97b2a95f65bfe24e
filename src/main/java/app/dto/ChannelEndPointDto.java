/*
 * Pairs a channel cloud provider name with a wssEndpoint string, both of which are required. Only
 * the endpoint has a getter, while equality, hashing and the text form use both fields.
 */
package app.dto;


import kotlin.jvm.internal.Intrinsics;

public final class ChannelEndPointDto {
    public static final int $stable = 0;
    private final String channelCloudProvider;
    private final String wssEndpoint;

    /**
     * A null in either argument fails construction with an exception naming that argument.
     */
    public ChannelEndPointDto(String channelCloudProvider, String wssEndpoint) {
        Intrinsics.checkNotNullParameter(channelCloudProvider, "channelCloudProvider");
        Intrinsics.checkNotNullParameter(wssEndpoint, "wssEndpoint");
        this.channelCloudProvider = channelCloudProvider;
        this.wssEndpoint = wssEndpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEndPointDto)) {
            return false;
        }
        ChannelEndPointDto channelEndPointDto = (ChannelEndPointDto) obj;
        if (!Intrinsics.areEqual(this.channelCloudProvider, channelEndPointDto.channelCloudProvider) || !Intrinsics.areEqual(this.wssEndpoint, channelEndPointDto.wssEndpoint)) {
            return false;
        }
        return true;
    }

    public final String getWssEndpoint() {
        return this.wssEndpoint;
    }

    @Override
    public final int hashCode() {
        // Example: a provider hash of 1 and an endpoint hash of 2 give 1 × 31 + 2 = 33; swapping
        // them gives 2 × 31 + 1 = 63, so field order matters.
        return this.wssEndpoint.hashCode() + (this.channelCloudProvider.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelEndPointDto(channelCloudProvider=" + this.channelCloudProvider + ", wssEndpoint=" + this.wssEndpoint + ")";
    }
}
