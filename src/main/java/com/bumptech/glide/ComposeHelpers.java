/*
 * Holds static helpers of several kinds: bit packing and size mapping for layout values, a lookup
 * that copies stored byte arrays, reading a whole file, reduce and filter over a sparse script
 * array, turning key/value pairs into an Android Bundle, and Compose UI functions for a call-card
 * settings screen and call-card labels. The UI functions form a tree. CardSettingsContent reads
 * the current setting state and passes it to CardSettingsPanel, which lays out a title, the
 * sound/vibration row, the text-size row and two switch rows, while BuyerTypeSection picks one of
 * four icon composables. Each composable opens a restart group, builds a dirty bitmask from its
 * arguments, then either emits its content or skips to the group end. It finally closes the group
 * and stores a block built from its own arguments on the returned scope.
 */
package com.bumptech.glide;

import app.functions.LayoutNodeMeasurePolicy;
import app.functions.NodeUpdaters;
import app.functions.ObjectFactory;

import app.fare.BadgePadding;
import app.fare.ComposeInvoker;
import app.fare.DialogActionInvoker;
import app.fare.LargeBadgePadding;
import app.fare.MediumBadgePadding;
import app.fare.SmallBadgePadding;

import app.flow2.FlowInvoke;
import app.flow2.PermissionGuideActions;

import ai.ClassRef;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.DragEvent;
import android.widget.TextView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.TriggerRegistrationTask;

import b1.Alignment;
import b1.BiasAlignment;
import b1.Modifier;
import b1.ModifierElement;
import b1.VerticalAlignment;

import b7.EmploymentInsuranceViewModel;

import b9.BindingAdapters;

import c0.Arrangement;
import c0.BoxLayout;
import c0.BoxMeasurePolicies;
import c0.Boxes;
import c0.ButtonScope;
import c0.ColumnMeasurePolicy;
import c0.HorizontalArrangement;
import c0.MeasurePolicy;

import c5.RetryHelper;

import com.google.android.gms.internal.measurement.CallCardBooster;
import com.google.android.gms.internal.measurement.Callable;
import com.google.android.gms.internal.measurement.Callback;
import com.google.android.gms.internal.measurement.CompositionUtils;
import com.google.android.gms.internal.measurement.MapComposables;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.PlatformDataContinuation;
import com.google.android.gms.internal.measurement.ResumeSettingsGContinuation;
import com.google.firebase.messaging.CallEndEvent;
import com.cyrifen.drive.driver.R;

import ej.KClassRef;

import f5.ConfigContinuation;
import f5.PopupContinuation;

import g0.CornerShapes;
import g0.RoundedShape;

import app.call.ClickActions;

import app.ui.compose.ToggleOptionInvoke;

import i1.ColorConstants;
import i1.ColorKt;

import i4.CacheKey;
import i4.CacheStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import analytics.events.AnalyticsEventDispatcher;

import ji.ValidationResult;

import k3.FontLoader;

import ki.DataStoreFactory;

import kotlin.NoWhenBranchMatchedException;

import l0.TextKt;

import ui.theme.AppFonts;
import ui.theme.ColorPalette;

import app.model.CallSource;
import app.model.NotificationSound;
import app.model.Size2;
import app.model.ThemeMode;

import app.callsetting.CallCardSetting;

import mj.LogMessageBuilder;

import n2.FontFamily;

import nh.CallCardSettingHandler;
import nh.SettingRowInvoke;
import nh.SettingsClickHandler;
import nh.SettingsSizeHandler;
import nh.SoundVibrationInvoke;
import nh.TextSizeClickHandler;

import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.CompositionContext;
import app.state.ResumeDriverIContinuation;
import app.state.ResumeThrottleBContinuation;
import app.state.SettingStateFlow;
import app.state.Updater;

import oh.CallCardInput;

import callcard.settings.CallCardSettingState;

import s1.SizeConstants;

import u2.TextAlignment;

import ui.ByteArrayBuffer;

import um.SpacerKt;

import v2.DurationUtils;

import w.HashCombiner;

import wi.Function0;
import wi.Function1;

import x4.CreationExtras;

import xa.ColorInterpolator;
import xa.ImageKt;

import route.detail.RouteCallback;

import xi.Intrinsics;
import xi.SendCallStatusContinuation;

import y1.CallDetailFragment;

import ya.DragAndDropKt;

import z2.SizeClassifier;

import app.ui.size.MutedTextInvoke;
import app.ui.size.SwitchSizeInvoke;
import app.ui.size.TextSizeInvoke;

/**
 * Base type whose only state is an int kind. Subclasses supply getDescription, which toString uses
 * for one kind value.
 */
public abstract class ComposeHelpers {
   /**
    * KIND_DEFAULT and KIND_UNSPECIFIED share the value 0, so code that compares kind cannot tell
    * them apart.
    */
   public static final int KIND_DEFAULT = 0;
   public static final int KIND_UNSPECIFIED = 0;
   /**
    * Set once in the constructor and read only by toString, where 12 is the one value that changes
    * its output.
    */
   public final int kind;

   public ComposeHelpers(int kind) {
      this.kind = kind;
   }

   /**
    * Note the argument order: the message comes first and the checked value second. A null value
    * throws NullPointerException with that message, and any non-null value passes.
    */
   public static void requireNonNullArg(String message, Object value) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Throws any Throwable, including checked exceptions, without a throws clause, because the
    * unchecked cast to the type variable T is erased at run time. It is declared to return
    * RuntimeException so a caller can write "throw rethrow(x)" and Java treats that branch as
    * ending. It never actually returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Maps the three results of SizeClassifier.classify onto different codes: 0 becomes 3, 1 stays
    * 1 and 2 stays 2. Any other result throws NoWhenBranchMatchedException, so a new classifier
    * result needs a new case here. The HashCombiner check runs first with the label "<this>".
    */
   public static final int mapSizeCategory(int sizeClass) {
      HashCombiner.checkNotDefault(sizeClass, "<this>");
      switch(SizeClassifier.classify(sizeClass)) {
      case 0:
         return 3;
      case 1:
         return 1;
      case 2:
         return 2;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Plain primitive comparison, exposed as a named static so call sites can compare two packed
    * long values.
    */
   public static final boolean longsEqual(long first, long second) {
      return first == second;
   }

   /**
    * Packs the drag point into one long: the raw float bits of x go in the upper 32 bits and those
    * of y in the lower 32. Masking y with 0xffffffffL matters when y is negative. For example,
    * -1.0f has bits 0xBF800000, and without the mask the int would sign-extend to
    * 0xFFFFFFFFBF800000 and overwrite every bit of x.
    */
   public static final long packDragPosition(EmploymentInsuranceViewModel dragEvent) {
      DragEvent event = (DragEvent)dragEvent.event;
      float x = event.getX();
      float y = event.getY();
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * The result holds value in the upper 32 bits with the lower 32 bits zero. For example, 5
    * becomes 0x0000000500000000.
    */
   public static final long packIntPair(int value) {
      int padding = SizeConstants.PADDING;
      return (long)value << 32 | 0 & 0xffffffffL;
   }

   /**
    * Chooses a width bound and packs it through CompositionUtils.pack with 0 in the first and
    * third slots and the storage format of the incoming constraints in the last.
    */
   public static final long resolveSize(long constraints, boolean softWrap, int overflow, float width) {
      int maxWidth;
      // The bound is unlimited when softWrap is off and overflow is not 2, 4 or 5, or when the
      // constraints are not finite. Otherwise it comes from the constraints' unit value. For
      // example, softWrap false with overflow 1 gives Integer.MAX_VALUE, and softWrap false with
      // overflow 2 on finite constraints uses getUnitValue.
      if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !DurationUtils.isFinite(constraints)) {
         maxWidth = Integer.MAX_VALUE;
      } else {
         maxWidth = DurationUtils.getUnitValue(constraints);
      }

      // When getRawValue already equals maxWidth, there is nothing to clamp, so maxWidth is used
      // as is. Otherwise the scaled width, the raw value and maxWidth go to access$clampToInt to
      // get the packed width.
      return CompositionUtils.pack(0, DurationUtils.getRawValue(constraints) != maxWidth
            ? DragAndDropKt.access$clampToInt(ColorInterpolator.scale(width), DurationUtils.getRawValue(constraints), maxWidth)
            : maxWidth, 0, DurationUtils.getStorageFormat(constraints));
   }

   /**
    * Builds a provider from the owner, the static PopupContinuation factory and empty creation
    * extras, then asks it for a ConfigContinuation under a key derived from the class.
    */
   public static ConfigContinuation getViewModel(TriggerRegistrationTask owner) {
      ClassRef factory = PopupContinuation.factory;
      CreationExtras extras = CreationExtras.EMPTY;
      Intrinsics.checkNotNullParameter("factory", factory);
      Intrinsics.checkNotNullParameter("extras", extras);
      CallEndEvent provider = new CallEndEvent(owner, factory, extras);
      KClassRef modelClass = SendCallStatusContinuation.reflection.getOrCreateKotlinClass(ConfigContinuation.class);
      // Local and anonymous classes have no qualified name, so they cannot form the key and are
      // rejected here before the provider is asked.
      String qualifiedName = modelClass.getQualifiedName();
      if (qualifiedName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }

      // The key is the fixed prefix plus the qualified class name. Requests made for the same
      // class on the same owner therefore use the same key.
      return (ConfigContinuation)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
   }

   /**
    * Returns the stored value for key, or defaultValue when the store maps the key to null or has
    * no entry for it. The two cases look the same to the caller.
    */
   public static final Object getValueOrDefault(CacheStore store, CacheKey key, Serializable defaultValue) {
      Intrinsics.checkNotNullParameter("<this>", store);
      Intrinsics.checkNotNullParameter("key", key);
      Object value = store.values.get(key);
      // Byte arrays are returned as fresh copies of the same length. A caller that changes the
      // returned array therefore does not change the array held in store.values.
      if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         value = Arrays.copyOf(bytes, bytes.length);
         Intrinsics.checkNotNullExpressionValue("copyOf(this, size)", value);
      }

      if (value == null) {
         return defaultValue;
      }

      return value;
   }

   /**
    * Adds up the element hash codes, counting null as 0. The int sum wraps on overflow. Addition
    * does not depend on iteration order, so two sets with equal elements give the same hash. For
    * example, Integer elements {1, 2} give 1 + 2 = 3.
    */
   public static int computeSetHash(Set set) {
      int hash = 0;
      for (Object element : set) {
         hash = hash + (element != null ? element.hashCode() : 0);
      }

      return hash;
   }

   /**
    * Maps a text size to a height in dp: SMALL gives 24, MEDIUM gives 28, and LARGE or any other
    * constant gives 30. TimeLabel and TimeLabelWithCount use it as their row height.
    */
   public static final float toDpSize(Size2 size) {
      Intrinsics.checkNotNullParameter("<this>", size);
      switch(size) {
      case SMALL:
         return (float)24;
      case MEDIUM:
         return (float)28;
      default:
         return (float)30;
      }
   }

   /**
    * Reads the whole file into one array sized from file.length(). It handles a file that shrinks
    * or grows while being read. Any exception, checked or not, leaves through rethrow after the
    * stream is closed.
    */
   public static byte[] readFileBytes(File file) {
      try {
         Intrinsics.checkNotNullParameter("<this>", file);
         FileInputStream stream = new FileInputStream(file);
         byte[] bytes;
         try {
            long length = file.length();
            // An array can hold at most Integer.MAX_VALUE bytes, so a longer file is refused
            // before anything is allocated.
            if (length > 2147483647L) {
               throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
            }

            int size = (int)length;
            bytes = new byte[size];
            int remaining = size;
            int offset = 0;
            // A single read may return fewer bytes than asked for, so the loop keeps reading into
            // the same array until it is full or the stream reports end of data with a negative
            // count.
            while (remaining > 0) {
               int read = stream.read(bytes, offset, remaining);
               if (read < 0) {
                  break;
               }

               remaining -= read;
               offset += read;
            }

            // Leftover space means the file ended early, for example a file that shrank after
            // length() was taken. The array is trimmed to the offset actually filled. A 100-byte
            // estimate with 60 bytes read returns 60 bytes.
            if (remaining > 0) {
               bytes = Arrays.copyOf(bytes, offset);
               Intrinsics.checkNotNullExpressionValue("copyOf(...)", bytes);
            } else {
               // When the array filled exactly, one more read checks whether the file grew after
               // length() was taken. A result of -1 means the array is already complete.
               int extra = stream.read();
               if (extra != -1) {
                  // The file grew while reading; collect the rest.
                  ByteArrayBuffer overflow = new ByteArrayBuffer(8193);
                  overflow.write(extra);
                  RetryHelper.copyStream(stream, overflow);
                  int totalSize = overflow.size() + size;
                  // A negative sum means the int addition of the original size and the extra bytes
                  // overflowed, so the combined content cannot fit in one array.
                  if (totalSize < 0) {
                     throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                  }

                  byte[] overflowBytes = overflow.toByteArray();
                  bytes = Arrays.copyOf(bytes, totalSize);
                  Intrinsics.checkNotNullExpressionValue("copyOf(...)", bytes);
                  // Grows the array to the total size and appends the overflow bytes starting at
                  // index size. The extra byte read earlier was written into the buffer first, so
                  // it keeps its place.
                  DataStoreFactory.copyBytes(size, 0, overflow.size(), overflowBytes, bytes);
               }
            }
         } catch (Throwable error) {
            // On any failure the same Throwable is thrown again, while the finally block closes
            // the stream through closeSafely and passes the error along with it. On success the
            // stream is closed by the explicit close that follows instead.
            try {
               throw error;
            } finally {
               CommonUtilsKt.closeSafely(stream, error);
            }
         }

         stream.close();
         return bytes;
      } catch (Throwable undeclared) {
         // Checked exceptions such as IOException from the stream leave unchanged through rethrow,
         // even though the method declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * Folds a script array with a script callback, in the manner of JavaScript's reduce and
    * reduceRight. args holds the callback expression and an optional initial value, both evaluated
    * through the state's evaluator. leftToRight picks the direction. Each callback call gets
    * accumulator, element, index and the array itself.
    */
   public static PlatformDataContinuation reduceArray(ResumeSettingsGContinuation array, CallEndEvent state, ArrayList args, boolean leftToRight) {
      // Enforces one or two arguments: the callback alone, or the callback plus an initial value.
      MiscUtils.checkMinArgCount("reduce", 1, args);
      MiscUtils.checkMaxArgCount("reduce", 2, args);
      PlatformDataContinuation callbackArg = (PlatformDataContinuation)args.get(0);
      PlatformDataContinuation callbackValue = ((MapComposables)state.evaluator).invoke(state, callbackArg);
      if (!(callbackValue instanceof Callable)) {
         throw new IllegalArgumentException("Callback should be a method");
      }

      PlatformDataContinuation accumulator;
      if (args.size() == 2) {
         PlatformDataContinuation initialArg = (PlatformDataContinuation)args.get(1);
         accumulator = ((MapComposables)state.evaluator).invoke(state, initialArg);
         // A CallCardBooster result from evaluation is treated as a failure marker for the initial
         // value. The same type is treated as a failed step inside the loop.
         if (accumulator instanceof CallCardBooster) {
            throw new IllegalArgumentException("Failed to parse initial value");
         }
      } else {
         // With no initial value the first visited element seeds the accumulator, so an empty
         // array has nothing to return and is rejected.
         if (array.size() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
         }

         accumulator = null;
      }

      Callable callback = (Callable)callbackValue;
      int size = array.size();
      int index;
      if (leftToRight) {
         index = 0;
      } else {
         index = size - 1;
      }

      // step is +1 forward and -1 backward, and end is the last index to visit. For size 3,
      // forward gives index 0 and end 2, and backward gives index 2 and end 0.
      int step = -1;
      int end = leftToRight ? size - 1 : 0;
      if (leftToRight) {
         step = 1;
      }

      // Without an initial value, the starting element becomes the accumulator and the loop begins
      // one step further on. A one-element array therefore returns that element without calling
      // the callback at all.
      if (accumulator == null) {
         accumulator = array.get(index);
         index += step;
      }

      // (end - index) * step stays non-negative while index has not passed end in either
      // direction. Backward on size 3, after seeding from index 2, the loop visits 1 and then 0,
      // and stops at -1 because (0 - -1) * -1 < 0.
      for (; (end - index) * step >= 0; index += step) {
         // Indexes for which has returns false are holes in the sparse array. They are skipped and
         // leave the accumulator unchanged.
         if (array.has(index)) {
            PlatformDataContinuation element = array.get(index);
            Double position = (double)index;
            accumulator = callback.call(state,
                  Arrays.asList(new PlatformDataContinuation[]{accumulator, element, new NumberValue(position), array}));
            if (accumulator instanceof CallCardBooster) {
               throw new IllegalStateException("Reduce operation failed");
            }
         }
      }

      return accumulator;
   }

   /**
    * Builds a new sparse array from the callback results, not from the original elements, and
    * keeps each result at its source index so gaps are preserved. stopValue ends the scan early. A
    * non-null keepValue keeps only results whose value equals it.
    */
   public static ResumeSettingsGContinuation filterArray(ResumeSettingsGContinuation array, CallEndEvent state, Callback callback, Boolean stopValue, Boolean keepValue) {
      ResumeSettingsGContinuation result = new ResumeSettingsGContinuation();
      Iterator keys = array.keys();

      while (keys.hasNext()) {
         int index = (Integer)keys.next();
         // keys() may list indexes that hold no element, so those indexes are checked with has and
         // passed over without calling the callback.
         if (!array.has(index)) {
            continue;
         }

         PlatformDataContinuation element = array.get(index);
         Double position = (double)index;
         PlatformDataContinuation outcome = callback.call(state,
               Arrays.asList(new PlatformDataContinuation[]{element, new NumberValue(position), array}));
         // The result that matches stopValue is itself left out, and no later index is visited. A
         // null stopValue never matches, because equals(null) returns false under the equals
         // contract.
         if (outcome.value().equals(stopValue)) {
            break;
         }

         // With keepValue null every result is stored. Otherwise only results whose value equals
         // keepValue are stored. For example, keepValue TRUE keeps the indexes where the callback
         // returned true.
         if (keepValue != null && !outcome.value().equals(keepValue)) {
            continue;
         }

         result.put(index, outcome);
      }

      return result;
   }

   /**
    * Draws two call icons side by side with a 6 dp spacer between them, inside one row layout
    * node. It has no parameters of its own, so changed alone decides whether it runs or skips.
    */
   public static final void CallIconsSection(int changed, Composer composer) {
      composer.startRestartGroup(626632778);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         // The layout node is built with a fixed sequence that each layout composable here
         // repeats. The measure policy and the composition-local scope are read first. The node is
         // then created on first insertion or reused afterwards. Its policy, locals, key hash and
         // materialized modifier are set in that order, and the children follow before
         // endGroup(true) closes the node.
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.START, Alignment.TOP_START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         Modifier modifierBase = Modifier.Companion;
         ModifierElement materialized = DataStoreFactory.materialize(modifierBase, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         // The compound key hash is written only on first insertion or when it differs from the
         // remembered one. This avoids resetting it on every recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         ImageKt.Image(BindingAdapters.painterResource(R.drawable.t_map_call, composer, 6), "tmapcall", null, composer, 48, 124);
         SpacerKt.Spacer(SizeKt.size(modifierBase, 6), composer);
         ImageKt.Image(BindingAdapters.painterResource(R.drawable.bonus_call, composer, 6), "bonuscall", null, composer, 48, 124);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when there is no scope to restart. Otherwise the scope keeps
      // a block built from changed, with 3 as a selector value, so it can run this function again
      // later.
      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowInvoke(changed, 3);
      }

   }

   /**
    * Draws text on a rounded, colored background whose padding and font size both follow textSize.
    * SMALL gives font size 14, MEDIUM 16 and LARGE 18.
    */
   public static final void BadgeText(String text, Size2 textSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("text", text);
      Intrinsics.checkNotNullParameter("textSize", textSize);
      composer.startRestartGroup(1685918559);
      int dirty;
      // Each parameter owns a group of bits in changed. text uses the 0x6 bits and textSize the
      // 0x30 bits. When the caller left a group at 0, the composer is asked: 4 or 32 means
      // changed, and 2 or 16 means unchanged. textSize is compared by ordinal.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(textSize.ordinal()) ? 32 : 16;
      }

      // 0x13 keeps both parameter groups plus bit 1. The body is skipped only when the result
      // equals 18, which is 2 (text same) plus 16 (size same) with bit 1 clear. Any changed
      // parameter or a set bit 1 forces the body to run.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         BadgePadding padding;
         switch (textSize) {
         case SMALL:
            padding = SmallBadgePadding.INSTANCE;
            break;
         case MEDIUM:
            padding = MediumBadgePadding.INSTANCE;
            break;
         default:
            padding = LargeBadgePadding.INSTANCE;
            break;
         }

         long backgroundColor = ColorKt.Color(4294951449L);
         RoundedShape shape = CornerShapes.rounded(6);
         ModifierElement modifier = PaddingKt.padding(BackgroundKt.background(Modifier.Companion, backgroundColor, shape),
               padding.start, padding.top, padding.end, padding.bottom);
         long textColor = ColorConstants.TEXT_PRIMARY;
         FontFamily font = AppFonts.fontBold;
         float fontSize;
         switch (textSize) {
         case SMALL:
            fontSize = 14;
            break;
         case MEDIUM:
            fontSize = 16;
            break;
         default:
            fontSize = 18;
            break;
         }

         // Only the text bits (dirty & 0xe) are forwarded, because text is the only argument
         // passed through to Text unchanged.
         TextKt.Text(text, modifier, textColor, AppFonts.toSp(fontSize, composer), font, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00180, 0, 261992);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeInvoker(text, textSize, changed, 0);
      }

   }

   /**
    * Reads the current value of the state flow on each pass and passes its callCardSettingEntity
    * to CardSettingsPanel. Only the input bits (0x70) are forwarded, because the setting passed on
    * is a fresh read and not the caller's argument.
    */
   public static final void CardSettingsContent(SettingStateFlow callCardSettingState, CallCardInput input, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("callCardSettingState", callCardSettingState);
      Intrinsics.checkNotNullParameter("input", input);
      composer.startRestartGroup(1669435712);
      int dirty = (composer.changed(callCardSettingState) ? 4 : 2) | changed | (composer.changed(input) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         CardSettingsPanel(((CallCardSettingState)callCardSettingState.getValue()).callCardSettingEntity, input, composer, dirty & 0x70);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DialogActionInvoker(changed, 4, callCardSettingState, input);
      }

   }

   /**
    * Lays out the whole settings column: a title, the sound/vibration row, the text-size row, a
    * call-card switch and a map-mode switch. Click handlers are remembered so they are rebuilt
    * only when their keys change. The parameters read from setting are taken before the input null
    * check, so a null setting fails on the field read.
    */
   public static final void CardSettingsPanel(CallCardSetting setting, CallCardInput input, Composer composer, int changed) {
      boolean useCallCard = setting.useCallCard;
      NotificationSound soundOption = setting.soundOption;
      Intrinsics.checkNotNullParameter("input", input);
      composer.startRestartGroup(1172736248);
      int dirty = changed | (composer.changed(setting) ? 4 : 2) | (composer.changed(input) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         float horizontalPadding = 20;
         Modifier modifierBase = Modifier.Companion;
         ModifierElement modifier = PaddingKt.paddingWithDefaults(modifierBase, horizontalPadding, 28, horizontalPadding, 0.0F, 8);
         HorizontalArrangement startArrangement = Arrangement.START;
         ColumnMeasurePolicy columnPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.CENTER, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(modifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(columnPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         long titleSize = AppFonts.toSp(18, composer);
         FontFamily titleFont = AppFonts.fontBold;
         TextKt.Text("\ucf5c\uce74\ub4dc \uc218\uc2e0 \uc124\uc815", null, ColorConstants.TEXT_SECONDARY, titleSize, titleFont, 0L, null, 0L, 0, false, 0, 0,
               null, composer, 12583302, 0, 261994);
         SpacerKt.Spacer(SizeKt.size(modifierBase, 16), composer);
         // vibrationOn is true only for the VibrationOnly and SoundVibration options. Any other
         // option leaves vibration off, while soundOn is decided separately by
         // DataStoreFactory.isSoundOn.
         boolean soundOn = DataStoreFactory.isSoundOn(soundOption);
         boolean vibrationOn;
         switch (soundOption) {
         case VibrationOnly:
         case SoundVibration:
            vibrationOn = true;
            break;
         default:
            vibrationOn = false;
            break;
         }

         int inputBits = dirty & 0x70;
         int settingBits = dirty & 0xe;
         // The sound handler depends on both input and setting. It is rebuilt when either group
         // reads as changed (4 for setting, 32 for input) or when the remembered slot is still
         // empty. Otherwise the remembered instance is reused. The remembered reads here run in a
         // fixed order on every pass, so adding, removing or reordering them shifts which handler
         // each slot returns.
         int soundKeysChanged = (settingBits == 4 ? 1 : 0) | (inputBits != 32 ? 0 : 1);
         Object soundHandler = composer.rememberedValue();
         ResumeDriverIContinuation empty = ComposerEmpty.EMPTY;
         if (soundKeysChanged != 0 || soundHandler == empty) {
            soundHandler = new CallCardSettingHandler(input, setting, 0);
            composer.updateRememberedValue(soundHandler);
         }

         Function1 onSoundClick = (Function1)soundHandler;
         int vibrationKeysChanged = (settingBits == 4 ? 1 : 0) | (inputBits != 32 ? 0 : 1);
         Object vibrationHandler = composer.rememberedValue();
         if (vibrationKeysChanged != 0 || vibrationHandler == empty) {
            vibrationHandler = new CallCardSettingHandler(input, setting, 1);
            composer.updateRememberedValue(vibrationHandler);
         }

         // Only the two booleans and the two handlers are passed, with changed 0, so
         // SoundVibrationSection compares each argument itself.
         SoundVibrationSection(soundOn, vibrationOn, onSoundClick, (Function1)vibrationHandler, composer, 0);
         TextSizeSection(setting.textSize, input, composer, inputBits);
         // The call-card and map-mode handlers take only input, so their rebuild key is the input
         // group alone.
         int callCardKeyChanged = inputBits != 32 ? 0 : 1;
         Object callCardHandler = composer.rememberedValue();
         if (callCardKeyChanged != 0 || callCardHandler == empty) {
            callCardHandler = new SettingsClickHandler(input, 0);
            composer.updateRememberedValue(callCardHandler);
         }

         CompositionUtils.SwitchRow(useCallCard, (Function1)callCardHandler, composer, 0);
         ThemeMode mapMode = setting.mapMode;
         int mapModeKeyChanged = inputBits != 32 ? 0 : 1;
         Object mapModeHandler = composer.rememberedValue();
         if (mapModeKeyChanged != 0 || mapModeHandler == empty) {
            mapModeHandler = new SettingsClickHandler(input, 1);
            composer.updateRememberedValue(mapModeHandler);
         }

         // Receives useCallCard along with the current map mode, so this row also depends on
         // whether the call card is in use.
         CompositionUtils.SwitchRowWithIcon(useCallCard, mapMode, (Function1)mapModeHandler, composer, 0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DialogActionInvoker(changed, 5, setting, input);
      }

   }

   /**
    * Shows a single fixed icon image with no parameters of its own, so changed alone decides
    * whether it runs or skips. The scope block gets selector 4.
    */
   public static final void CorporateCallIcon(int changed, Composer composer) {
      composer.startRestartGroup(-1126296176);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         ImageKt.Image(BindingAdapters.painterResource(R.drawable.corporate_call, composer, 6), "corporatecall", null, composer, 48, 124);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowInvoke(changed, 4);
      }

   }

   /**
    * Draws a row 48 dp in from the start, with height set by toDpSize(textSize). The row holds one
    * line of duration text built from time, with the font size taken from
    * SizeSpec.getSizeDimensionC. The dirty bits for time and textSize follow the same scheme as
    * BadgeText.
    */
   public static final void TimeLabel(String time, Size2 textSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("time", time);
      Intrinsics.checkNotNullParameter("textSize", textSize);
      composer.startRestartGroup(2095920525);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(time) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(textSize.ordinal()) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         ModifierElement modifier = SizeKt.height(PaddingKt.paddingWithDefaults(Modifier.Companion, 48,
               0.0F, 0.0F, 0.0F, 14), toDpSize(textSize));
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.START, centerVertical, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(modifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         // The child is called with changed 0, so it checks the composed string and font size
         // itself instead of relying on this function's bits.
         getCompactDuration("\uc57d " + time + "\ubd84 \uc6b4\ud589", SizeSpec.getSizeDimensionC(textSize), composer, 0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeInvoker(time, textSize, changed, 4);
      }

   }

   /**
    * Works like TimeLabel but adds a third argument, count, in the 0x180 bits, and shows an extra
    * count label when count is above zero.
    */
   public static final void TimeLabelWithCount(String time, Size2 textSize, int count, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("time", time);
      Intrinsics.checkNotNullParameter("textSize", textSize);
      composer.startRestartGroup(917684307);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(time) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(textSize.ordinal()) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(count) ? 256 : 128;
      }

      // With three parameters the mask grows to 0x93, and the all-unchanged value is 146 = 2 + 16
      // + 128.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         Modifier modifierBase = Modifier.Companion;
         ModifierElement modifier = SizeKt.height(PaddingKt.paddingWithDefaults(modifierBase, 48, 0.0F,
               0.0F, 0.0F, 14), toDpSize(textSize));
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.START, centerVertical, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(modifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         getCompactDuration("\uc57d " + time + "\ubd84 \uc6b4\ud589", SizeSpec.getSizeDimensionC(textSize), composer, 0);
         // The two branches open different replaceable groups, so the slots of the count label
         // stay separate from the empty branch when count moves between zero and positive. The
         // single endGroup(false) closes whichever group was opened. A count of 0 or any negative
         // value shows no label.
         if (count > 0) {
            composer.startReplaceableGroup(-658506383);
            SpacerKt.Spacer(SizeKt.size(modifierBase, 8), composer);
            String countText = "| \uacbd\uc720\uc9c0 " + count;
            long countColor = ColorKt.Color(4287402649L);
            FontFamily countFont = AppFonts.fontLight;
            float countSize;
            // The count text is larger than the badge text: SMALL gives 16, MEDIUM 18 and LARGE
            // 22.
            switch (textSize) {
            case SMALL:
               countSize = 16;
               break;
            case MEDIUM:
               countSize = 18;
               break;
            default:
               countSize = 22;
               break;
            }

            TextKt.Text(countText, null, countColor, AppFonts.toSp(countSize, composer), countFont, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 12583296, 0,
                  260970);
         } else {
            composer.startReplaceableGroup(-660191853);
         }

         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RouteCallback(time, textSize, count, changed);
      }

   }

   /**
    * Draws a row 20 dp in from the start and 40 dp high, filling the available size, holding the
    * icon for the call source. Only one parameter exists, so the skip test compares its two bits
    * with 2.
    */
   public static final void BuyerTypeSection(CallSource buyer, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("buyer", buyer);
      composer.startRestartGroup(762209);
      int dirty = (composer.changed(buyer.ordinal()) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ModifierElement modifier = SizeKt.height(PaddingKt.paddingWithDefaults(Modifier.Companion, 20,
               0.0F, 0.0F, 0.0F, 14), 40).then(SizeKt.FILL_MAX_SIZE);
         VerticalAlignment alignment = Alignment.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.START, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(modifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         // Each listed CallSource case emits one icon composable in its own replaceable group. Any
         // other value falls back to OpenCallIcon. The groups have different keys, so switching
         // the source replaces the icon's slots instead of reusing another branch's slots.
         switch (buyer) {
         case TMAP:
            composer.startReplaceableGroup(1671176103);
            TmapCallIcon(0, composer);
            composer.endGroup(false);
            break;
         case TMAP_BONUS:
            composer.startReplaceableGroup(1671177480);
            CallIconsSection(0, composer);
            composer.endGroup(false);
            break;
         case CORPORATE:
            composer.startReplaceableGroup(1671178860);
            CorporateCallIcon(0, composer);
            composer.endGroup(false);
            break;
         default:
            composer.startReplaceableGroup(1671180007);
            OpenCallIcon(0, composer);
            composer.endGroup(false);
            break;
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PermissionGuideActions(changed, buyer, 1);
      }

   }

   /**
    * Shows a single fixed icon image with no parameters of its own. It is the fallback icon chosen
    * by BuyerTypeSection.
    */
   public static final void OpenCallIcon(int changed, Composer composer) {
      composer.startRestartGroup(-1732699375);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         ImageKt.Image(BindingAdapters.painterResource(R.drawable.open_call, composer, 6), "opencall", null, composer, 48, 124);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowInvoke(changed, 1);
      }

   }

   /**
    * Draws one option button. It tracks four parameters, and the skip value 1170 equals 2 + 16 +
    * 128 + 1024, meaning all four are unchanged. onClick is compared by instance.
    */
   public static final void ToggleOption(String label, ModifierElement modifier, boolean selected, Function0 onClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("modifier", modifier);
      Intrinsics.checkNotNullParameter("onClick", onClick);
      composer.startRestartGroup(1442142472);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(selected) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // A selected option renders SelectedOptionButton with a remembered ClickActions(7)
         // instead of onClick. That instance is created once, when the slot is empty, and then
         // reused. An unselected option renders OptionButton with the caller's onClick. The two
         // branches use different group keys so their slots do not mix.
         if (selected) {
            composer.startReplaceableGroup(308668158);
            Object noOpClick = composer.rememberedValue();
            if (noOpClick == ComposerEmpty.EMPTY) {
               noOpClick = new ClickActions(7);
               composer.updateRememberedValue(noOpClick);
            }

            SizeSpec.SelectedOptionButton(label, modifier, (Function0)noOpClick, composer, dirty & 0x70 | (dirty & 0xe | 0x180));
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(308797242);
            // OptionButton takes label, modifier and onClick in that order. The label and modifier
            // bits (0x7e) stay where they are, and the onClick bits move down from 0x1c00 to 0x380
            // through the shift by 3.
            CommonUtilsKt.OptionButton(label, modifier, onClick, composer, dirty >> 3 & 0x380 | dirty & 0x7e);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleOptionInvoke(label, modifier, selected, onClick, changed);
      }

   }

   /**
    * Draws a 60 dp row filling the width. Sound and vibration each get a box with weight 1, so
    * they share the width equally. Between them sit 14 dp spacing, a 1 by 24 dp divider, and
    * another 14 dp.
    */
   public static final void SoundVibrationSection(boolean soundOn, boolean vibrationOn, Function1 onSoundClick, Function1 onVibrationClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("onSoundClick", onSoundClick);
      Intrinsics.checkNotNullParameter("onVibrationClick", onVibrationClick);
      composer.startRestartGroup(1903291234);
      int dirty = changed | (composer.changed(soundOn) ? 4 : 2) | (composer.changed(vibrationOn) ? 32 : 16)
            | (composer.changedInstance(onSoundClick) ? 256 : 128) | (composer.changedInstance(onVibrationClick) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Modifier modifierBase = Modifier.Companion;
         ModifierElement heightModifier = SizeKt.height(modifierBase, 60);
         FillElement fillWidth = SizeKt.FILL_MAX_SIZE;
         ModifierElement rowModifier = heightModifier.then(fillWidth);
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.TOP, centerVertical, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(rowModifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         LayoutNodeMeasurePolicy setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
         Updater.set(rowPolicy, composer, setMeasurePolicy);
         LayoutNodeMeasurePolicy setLocals = NodeUpdaters.SetResolvedCompositionLocals;
         Updater.set(locals, composer, setLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         LayoutNodeMeasurePolicy setModifier = NodeUpdaters.SetModifier;
         Updater.set(materialized, composer, setModifier);
         // Each weighted box is its own layout node and repeats the node sequence used for the
         // outer row. That is why three endGroup(true) calls follow: one for each box and one for
         // the row.
         ModifierElement soundBoxModifier = ButtonScope.weight(1.0F).then(fillWidth);
         BiasAlignment topLeft = Alignment.TOP_LEFT;
         CallDetailFragment soundBoxPolicy = Boxes.rememberBoxMeasurePolicy(topLeft, false);
         int soundKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext soundLocals = composer.currentCompositionLocalScope();
         ModifierElement soundMaterialized = DataStoreFactory.materialize(soundBoxModifier, composer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(soundBoxPolicy, composer, setMeasurePolicy);
         Updater.set(soundLocals, composer, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), soundKeyHash)) {
            LogMessageBuilder.updateNode(soundKeyHash, composer, soundKeyHash, setKeyHash);
         }

         Updater.set(soundMaterialized, composer, setModifier);
         // Changes the bits to SettingSwitchRow's layout. soundOn moves from the 0xe group to 0x70
         // by a left shift of 3, and onSoundClick's 0x380 bits already sit where that row expects
         // its handler. The constant 6 marks the fixed title group.
         SettingSwitchRow("\uc18c\ub9ac", soundOn, onSoundClick, composer, dirty << 3 & 0x70 | 6 | dirty & 0x380);
         composer.endGroup(true);
         float dividerSpacing = 14;
         SpacerKt.Spacer(SizeKt.size(modifierBase, dividerSpacing), composer);
         Boxes.Box(BackgroundKt.background(SizeKt.height(SizeKt.width(modifierBase,
               1), 24), ColorKt.colorOf(536870911), ColorKt.RECTANGLE_SHAPE), composer, 6);
         SpacerKt.Spacer(SizeKt.size(modifierBase, dividerSpacing), composer);
         ModifierElement vibrationBoxModifier = ButtonScope.weight(1.0F).then(fillWidth);
         CallDetailFragment vibrationBoxPolicy = Boxes.rememberBoxMeasurePolicy(topLeft, false);
         int vibrationKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext vibrationLocals = composer.currentCompositionLocalScope();
         ModifierElement vibrationMaterialized = DataStoreFactory.materialize(vibrationBoxModifier, composer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(vibrationBoxPolicy, composer, setMeasurePolicy);
         Updater.set(vibrationLocals, composer, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), vibrationKeyHash)) {
            LogMessageBuilder.updateNode(vibrationKeyHash, composer, vibrationKeyHash, setKeyHash);
         }

         Updater.set(vibrationMaterialized, composer, setModifier);
         // For vibration, vibrationOn's bits already sit at 0x70, and onVibrationClick's bits move
         // from 0x1c00 down to 0x380 by a right shift of 3.
         SettingSwitchRow("\uc9c4\ub3d9", vibrationOn, onVibrationClick, composer, dirty & 0x70 | 6 | dirty >> 3 & 0x380);
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SoundVibrationInvoke(soundOn, vibrationOn, onSoundClick, onVibrationClick, changed);
      }

   }

   /**
    * Draws a line of text in the light font with a fixed color, sized from fontSize through
    * AppFonts.toSp. The text bits are asked of the composer only when the caller left them at 0,
    * while fontSize is always compared.
    */
   public static final void TitleText(String text, float fontSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("text", text);
      composer.startRestartGroup(1588694820);
      int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | (composer.changed(fontSize) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         FontFamily font = AppFonts.fontLight;
         long size = AppFonts.toSp(fontSize, composer);
         TextKt.Text(text, null, ColorKt.Color(4290692556L), size, font, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00180,
               0, 261994);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextSizeInvoke(text, fontSize, changed);
      }

   }

   /**
    * Draws white bold text at the given size. Unlike TitleText, it asks the composer about text
    * even when the caller already supplied its bits. The extra arguments given to Text differ from
    * those in TitleText.
    */
   public static final void HighlightText(String text, float fontSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("text", text);
      composer.startRestartGroup(618403813);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(fontSize) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         long color = ColorKt.Color(4294967295L);
         FontFamily font = AppFonts.fontBold;
         TextKt.Text(text, null, color, AppFonts.toSp(fontSize, composer), font, 0L, null, 0L, 2, false, 3, 0, null, composer, dirty & 0xe | 0xc00180, 24960,
               241514);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchSizeInvoke(text, fontSize, changed, 1);
      }

   }

   /**
    * Draws the given text in the light font with a fixed color and a TextAlignment(3). TimeLabel
    * and TimeLabelWithCount use it for their time line. The scope block gets selector 0, while
    * HighlightText and SubtitleText use 1 and 2.
    */
   public static final void getCompactDuration(String text, float fontSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("text", text);
      composer.startRestartGroup(-351887194);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(fontSize) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         long color = ColorKt.Color(4290692556L);
         FontFamily font = AppFonts.fontLight;
         TextKt.Text(text, null, color, AppFonts.toSp(fontSize, composer), font, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
               dirty & 0xe | 0xc00180, 0, 260970);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchSizeInvoke(text, fontSize, changed, 0);
      }

   }

   /**
    * Draws light-font text at the given size in a fixed color, with its own set of extra Text
    * arguments. Apart from those and the color, it matches HighlightText.
    */
   public static final void SubtitleText(String text, float fontSize, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("text", text);
      composer.startRestartGroup(-1322178201);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(fontSize) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         long color = ColorKt.Color(4292928232L);
         FontFamily font = AppFonts.fontLight;
         TextKt.Text(text, null, color, AppFonts.toSp(fontSize, composer), font, 0L, null, 0L, 2, false, 2, 0, null, composer, dirty & 0xe | 0xc00180,
               24960, 241514);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchSizeInvoke(text, fontSize, changed, 2);
      }

   }

   /**
    * Takes the modifier first and the text second, while Text expects text first. The bits are
    * therefore swapped: text bits move from 0x70 to 0xe by a right shift of 3, and modifier bits
    * move from 0xe to 0x70 by a left shift of 3.
    */
   public static final void MutedText(ModifierElement modifier, String text, float fontSize, Composer composer, int changed) {
      composer.startRestartGroup(1577398833);
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(fontSize) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         long color = ColorKt.Color(4287402649L);
         FontFamily font = AppFonts.fontLight;
         TextKt.Text(text, modifier, color, AppFonts.toSp(fontSize, composer), font, 0L, null, 0L, 2, false, 1, 0, null, composer,
               dirty >> 3 & 0xe | 0xc00180 | dirty << 3 & 0x70, 24960, 241512);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MutedTextInvoke(modifier, text, fontSize, changed);
      }

   }

   /**
    * Draws a title in the light font at 16 sp. It never asks the composer whether title changed,
    * so skipping relies entirely on the caller's bits. The callers here pass 6, and 6 & 3 equals
    * 2, which reads as unchanged.
    */
   public static final void SectionTitle(String title, Composer composer, int changed) {
      composer.startRestartGroup(-625772680);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         FontFamily font = AppFonts.fontLight;
         long size = AppFonts.toSp(16, composer);
         TextKt.Text(title, null, ColorPalette.colorBackground, size, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 261994);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new AnalyticsEventDispatcher(title, changed, 0);
      }

   }

   /**
    * Draws a 60 dp row filling the width, holding the text-size title and the three size options.
    * The textSize and input bits (0x7e) pass straight through, because TextSizeOptions takes the
    * same two parameters in the same order.
    */
   public static final void TextSizeSection(Size2 textSize, CallCardInput input, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("textSize", textSize);
      Intrinsics.checkNotNullParameter("input", input);
      composer.startRestartGroup(67241743);
      int dirty = (composer.changed(textSize.ordinal()) ? 4 : 2) | changed | (composer.changed(input) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ModifierElement rowModifier = SizeKt.height(Modifier.Companion, 60)
               .then(SizeKt.FILL_MAX_SIZE);
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.TOP, centerVertical, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(rowModifier, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         SectionTitle("\uae00\uc790 \ud06c\uae30", composer, 6);
         TextSizeOptions(textSize, input, composer, dirty & 0x7e);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingsSizeHandler(textSize, input, changed, 1);
      }

   }

   /**
    * Draws three 50 by 32 dp toggle options separated by 8 dp spacers. Each option is selected
    * when selectedTextSize matches its size. The three handlers are TextSizeClickHandler instances
    * with codes 2, 0 and 1, for the first, second and third option in that order.
    */
   public static final void TextSizeOptions(Size2 selectedTextSize, CallCardInput input, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedTextSize", selectedTextSize);
      Intrinsics.checkNotNullParameter("input", input);
      composer.startRestartGroup(1291335736);
      int dirty = (composer.changed(selectedTextSize.ordinal()) ? 4 : 2) | changed | (composer.changed(input) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.TOP, centerVertical, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         Modifier modifierBase = Modifier.Companion;
         ModifierElement materialized = DataStoreFactory.materialize(modifierBase, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         ModifierElement optionModifier = SizeKt.height(SizeKt.width(modifierBase, 50), 32);
         boolean smallSelected = selectedTextSize == Size2.SMALL;
         int inputBits = dirty & 0x70;
         // Each option's handler depends only on input. It is rebuilt when the input group reads
         // 32 (changed) or when its remembered slot is still empty. The three remembered reads run
         // in fixed order on every pass, so their slots must not be reordered.
         int smallKeyChanged = inputBits != 32 ? 0 : 1;
         Object smallClick = composer.rememberedValue();
         ResumeDriverIContinuation empty = ComposerEmpty.EMPTY;
         if (smallKeyChanged != 0 || smallClick == empty) {
            smallClick = new TextSizeClickHandler(input, 2);
            composer.updateRememberedValue(smallClick);
         }

         // The value 54 (0x36) fills both the label group (6) and the modifier group (0x30).
         // ToggleOption therefore skips asking about those two and still compares selected and
         // onClick itself.
         ToggleOption("\uc791\uac8c", optionModifier, smallSelected, (Function0)smallClick, composer, 54);
         float spacing = 8;
         SpacerKt.Spacer(SizeKt.size(modifierBase, spacing), composer);
         boolean mediumSelected = selectedTextSize == Size2.MEDIUM;
         int mediumKeyChanged = inputBits != 32 ? 0 : 1;
         Object mediumClick = composer.rememberedValue();
         if (mediumKeyChanged != 0 || mediumClick == empty) {
            mediumClick = new TextSizeClickHandler(input, 0);
            composer.updateRememberedValue(mediumClick);
         }

         ToggleOption("\ubcf4\ud1b5", optionModifier, mediumSelected, (Function0)mediumClick, composer, 54);
         SpacerKt.Spacer(SizeKt.size(modifierBase, spacing), composer);
         boolean largeSelected = selectedTextSize == Size2.LARGE;
         int largeKeyChanged = inputBits == 32 ? 1 : 0;
         Object largeClick = composer.rememberedValue();
         if (largeKeyChanged != 0 || largeClick == empty) {
            largeClick = new TextSizeClickHandler(input, 1);
            composer.updateRememberedValue(largeClick);
         }

         ToggleOption("\ud06c\uac8c", optionModifier, largeSelected, (Function0)largeClick, composer, 54);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingsSizeHandler(selectedTextSize, input, changed, 0);
      }

   }

   /**
    * Draws a full-width row with a section title and a switch. The title group in bits 0x6 is
    * never compared here, so callers must pass a value in it whose low bits read as unchanged.
    * SoundVibrationSection passes 6 for that.
    */
   public static final void SettingSwitchRow(String title, boolean checked, Function1 onClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("onClick", onClick);
      composer.startRestartGroup(917034830);
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = (composer.changed(checked) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         FillElement fillWidth = SizeKt.FILL_MAX_SIZE;
         VerticalAlignment centerVertical = Alignment.CENTER_VERTICAL;
         MeasurePolicy rowPolicy = BoxLayout.rememberLayoutPolicy(Arrangement.TOP, centerVertical, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalScope();
         ModifierElement materialized = DataStoreFactory.materialize(fillWidth, composer);
         ObjectFactory constructor = NodeUpdaters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
         Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
         LayoutNodeMeasurePolicy setKeyHash = NodeUpdaters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            LogMessageBuilder.updateNode(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(materialized, composer, NodeUpdaters.SetModifier);
         SectionTitle(title, composer, 6);
         // Switch takes checked then onClick, so both groups shift down by 3. checked moves from
         // 0x70 to 0xe and onClick from 0x380 to 0x70, and the 0x7e mask keeps just those two
         // groups.
         SpacerKt.Switch(checked, onClick, composer, dirty >> 3 & 0x7e);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingRowInvoke(title, checked, onClick, changed);
      }

   }

   /**
    * Shows a single fixed icon image with no parameters of its own. It uses the same image
    * resource and description as the first icon in CallIconsSection, with scope selector 2.
    */
   public static final void TmapCallIcon(int changed, Composer composer) {
      composer.startRestartGroup(877030191);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         ImageKt.Image(BindingAdapters.painterResource(R.drawable.t_map_call, composer, 6), "tmapcall", null, composer, 48, 124);
      } else {
         composer.skipToGroupEnd();
      }

      ResumeThrottleBContinuation scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowInvoke(changed, 2);
      }

   }

   /**
    * Builds a Bundle from key/value pairs, choosing the typed put method by the runtime type of
    * each value. Keys are cast to String, so a non-String key fails with ClassCastException. The
    * initial capacity equals the number of pairs, and a repeated key keeps the last value.
    */
   public static final Bundle toBundle(ValidationResult... pairs) {
      Bundle bundle = new Bundle(pairs.length);

      for (ValidationResult pair : pairs) {
         String key = (String)pair.key;
         Object value = pair.value;
         // A null value is stored with putString, which records the key with a null value whatever
         // type the pair was meant to carry.
         if (value == null) {
            bundle.putString(key, null);
         } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean)value);
         } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
         } else if (value instanceof Character) {
            bundle.putChar(key, (Character)value);
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
         } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
         } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
         } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle)value);
         } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence)value);
         } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
         } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[])value);
         } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
         } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
         } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
         } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
         } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
         } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
         } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
         } else if (value instanceof Object[]) {
            Class componentType = value.getClass().getComponentType();
            Intrinsics.checkNotNull(componentType);
            if (Parcelable.class.isAssignableFrom(componentType)) {
               bundle.putParcelableArray(key, (Parcelable[])value);
            } else if (String.class.isAssignableFrom(componentType)) {
               bundle.putStringArray(key, (String[])value);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
               bundle.putCharSequenceArray(key, (CharSequence[])value);
            } else {
               if (!Serializable.class.isAssignableFrom(componentType)) {
                  String typeName = componentType.getCanonicalName();
                  StringBuilder message = new StringBuilder("Illegal value array type ");
                  message.append(typeName);
                  message.append(" for key \"");
                  message.append(key);
                  message.append('\"');
                  throw new IllegalArgumentException(message.toString());
               }

               bundle.putSerializable(key, (Serializable)value);
            }
         } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable)value);
         } else if (value instanceof IBinder) {
            bundle.putBinder(key, (IBinder)value);
         } else if (value instanceof Size) {
            bundle.putSize(key, (Size)value);
         } else {
            // Only a SizeF value remains valid at this point. Any other type throws
            // IllegalArgumentException naming the class and key, and the pairs already added stay
            // in the half-built Bundle, which is then discarded.
            if (!(value instanceof SizeF)) {
               String typeName = value.getClass().getCanonicalName();
               StringBuilder message = new StringBuilder("Illegal value type ");
               message.append(typeName);
               message.append(" for key \"");
               message.append(key);
               message.append('\"');
               throw new IllegalArgumentException(message.toString());
            }

            bundle.putSizeF(key, (SizeF)value);
         }
      }

      return bundle;
   }

   /**
    * Note the argument order: the message comes first and the condition second. A false condition
    * throws IllegalArgumentException carrying that message.
    */
   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Zero passes. Any negative value throws IllegalArgumentException with no message.
    */
   public static void checkNonNegative(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public String toString() {
      // Only kind 12 uses the subclass description. Every other kind, including 0, falls back to
      // Object's class-name-and-hash form.
      switch(this.kind) {
      case 12:
         return this.getDescription();
      default:
         return super.toString();
      }
   }

   /**
    * Supplies the text that toString returns when kind is 12.
    */
   public abstract String getDescription();
}
