/*
 * Holds one shared e0_2 that uses the protobuf STRING type for both slots, with an empty-string
 * default.
 */
package app.proto.config;

import com.google.protobuf.e0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.s1_2;

public abstract class StringEntryDefaults {
    public static final e0_2 stringEntryDefault;

    static {
        o1_2 type = s1_2.STRING;
        stringEntryDefault = new e0_2(type, type, "");
    }
}
