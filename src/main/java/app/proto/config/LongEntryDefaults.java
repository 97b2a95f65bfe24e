/*
 * Holds one shared e0_2 built from the protobuf STRING and INT64 types with a default of 0,
 * matching string-keyed long entries.
 */
package app.proto.config;

import com.google.protobuf.e0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.s1_2;

public abstract class LongEntryDefaults {
    public static final e0_2 longEntryDefault;

    static {
        o1_2 stringType = s1_2.STRING;
        s1_2 int64Type = s1_2.INT64;
        Long defaultValue = 0L;
        longEntryDefault = new e0_2(stringType, int64Type, defaultValue);
    }
}
