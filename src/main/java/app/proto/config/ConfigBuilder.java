/*
 * Builder that fills a CallMapFragment message with a payload, limit, offset, label and
 * string-keyed long entries, each setter calling l() before changing the message held in b.
 */
package app.proto.config;

import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

public final class ConfigBuilder extends n_2 {
    public final void setPayload(CallMapFragment value) {
        l();
        CallMapFragment.setPayload((CallMapFragment) this.b, value);
    }

    public final void putEntry(long value, String string) {
        // A null key throws NullPointerException before the message is touched; the value comes
        // first in the arguments, but the key comes first in the map.
        string.getClass();
        l();
        CallMapFragment.mutableEntries((CallMapFragment) this.b).put(string, value);
    }

    public final void setLimit(long value) {
        l();
        CallMapFragment.setLimit((CallMapFragment) this.b, value);
    }

    public final void setOffset(long value) {
        l();
        CallMapFragment.setOffset((CallMapFragment) this.b, value);
    }

    public final void setLabel(String string) {
        l();
        CallMapFragment.setLabel((CallMapFragment) this.b, string);
    }

    public ConfigBuilder(p_2 builder) {
        super(builder);
    }
}
