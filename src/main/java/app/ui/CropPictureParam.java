/*
 * An immutable value that pairs a target file Uri with a ratio Pair; equality, hashing and
 * toString all use both fields.
 */
package app.ui;

import android.net.Uri;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CropPictureParam {
    public final Uri targetFileUri;
    public final Pair ratio;

    public CropPictureParam(Uri uri, Pair ratio) {
        this.targetFileUri = uri;
        this.ratio = ratio;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropPictureParam)) {
            return false;
        }
        CropPictureParam cropPictureParam = (CropPictureParam) obj;
        if (!Intrinsics.areEqual(this.targetFileUri, cropPictureParam.targetFileUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, cropPictureParam.ratio)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 * uri hash + ratio hash, over the same two fields that equals compares.
        // Both fields must be non-null here, or NullPointerException is thrown.
        return this.ratio.hashCode() + (this.targetFileUri.hashCode() * 31);
    }

    public final String toString() {
        return "CropPictureParam(targetFileUri=" + this.targetFileUri + ", ratio=" + this.ratio + ")";
    }
}
