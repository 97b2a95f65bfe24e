/*
 * A static helper that switches a TextView's typeface between two app font resources according to
 * a boolean, loading the font with the view's own context.
 */
package com.bumptech.glide;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text views' font weight, out of the ComposeHelpers dump (d_2.L at its callers), whose other
 * members wait for the Compose interop facades or are library copies.
 */
public final class FontWeights {

   private FontWeights() {
   }

   /**
    * Sets the view's typeface to the 500-weight font resource when bold, otherwise to the
    * 300-weight one.
    */
   public static final void applyFontWeight(TextView view, boolean bold) {
      // A null view fails here before any font is loaded.
      Intrinsics.checkNotNullParameter(view, "<this>");
      Context context = view.getContext();
      int fontRes;
      if (bold) {
         fontRes = R.font.tmobi_500;
      } else {
         fontRes = R.font.tmobi_300;
      }

      // ResourcesCompat.getFont loads the font resource through the view's context and throws if
      // the resource cannot be found.
      view.setTypeface(ResourcesCompat.getFont(context, fontRes));
   }
}
