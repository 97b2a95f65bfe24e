/*
 * Reads the fragment's single boolean navigation argument from a Bundle into an immutable holder.
 */
package app.braralor.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * The navigation arguments of BraraLorFragment: whether the identity proof is sent again after a
 * rejection (the stored document is then shown first).
 */
public final class BraraLorFragmentArgs implements NavArgs {
    public final boolean isRejected;

    public BraraLorFragmentArgs(boolean isRejected) {
        this.isRejected = isRejected;
    }

    /** A missing isRejected key yields false. */
    public static final BraraLorFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle fails at once, naming the parameter "bundle", before anything is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(BraraLorFragmentArgs.class.getClassLoader());
        return new BraraLorFragmentArgs(bundle.containsKey("isRejected") && bundle.getBoolean("isRejected"));
    }
}
