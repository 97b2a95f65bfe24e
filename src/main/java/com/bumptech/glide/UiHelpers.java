/*
 * Gathers static helpers for a Compose-based Android app: coroutine context and continuation
 * plumbing, text-size and span styling, index and collection checks, semantics and modifier-tree
 * walks, and several composable screens written directly against the composer. The composables
 * (SettingsScreen, SettingsSection, DisplayCountBadge, AmountRow, ActionButton) all follow one
 * protocol: open a restart group, fold per-parameter change bits, then either emit layout nodes or
 * skip, and finally register a restart block that calls the function again with the same
 * arguments. SettingsScreen drives the others: it resolves its view model, turns the model's
 * streams into state, and places DisplayCountBadge either inline in a scrolling column or pinned
 * to the bottom of the enclosing box. The tree walks use explicit stacks of nodes.
 * cacheParagraphStyle is the only helper that keeps static state, the last cache it created.
 */
package com.bumptech.glide;

import a.BoundsUtils;

import app.functions.ComposeNode;
import app.functions.ComposeNodeCompanion;
import app.functions.DelegatingNode;
import app.functions.LayoutNode;
import app.functions.LayoutNodeConstructor;
import app.functions.LayoutNodeMeasurePolicy;
import app.functions.NodeChain;
import app.functions.NodeCoordinator;
import app.functions.NodeHolder;
import app.functions.NodeUtils;
import app.functions.SwitchLambda;
import app.functions.TailNode;

import app.fare.SizedComposeInvoker;

import al.CompletionHandler;
import al.VisitorFunction;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopes;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.InputMethodRunnable;
import androidx.lifecycle.ViewModelStoreOwner;

import b1.Alignment;
import b1.BiasAlignment;
import b1.HorizontalAlignment;
import b1.Modifier;
import b1.ModifierCompanion;
import b1.ModifierNode;

import bi.ResourceContext;

import c0.Arrangement;
import c0.BoxPolicyFactory;
import c0.ColumnMeasurePolicy;
import c0.ColumnPolicyFactory;
import c0.PaddingValues;
import c0.VerticalArrangement;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.ComposeHelpers;
import com.google.android.gms.internal.measurement.GeometryUtils;

import app.bralevo.BraleVoState;

import e2.AncestorVisitor;

import ej.FontResources;

import g0.CornerBasedShape;
import g0.ShapeDefaults;

import app.util.motion.SemanticsEntry;
import app.util.motion.SemanticsVisitor;

import h2.AccessibilityAction;
import h2.SemanticsActions;
import h2.SemanticsConfig;
import h2.SemanticsNode;
import h2.SemanticsProperties;
import h2.SemanticsPropertyKey;
import h2.SemanticsUtils;

import app.ui.compose.ButtonLambda;
import app.ui.compose.ButtonTextContent;

import i0.ParagraphStyleCache;

import i1.ColorBrush;
import i1.ColorConstants;
import i1.ColorKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import ji.Unit;

import k2.PlusOperation;
import k2.TextStyle;
import k2.TextStyleResolver;

import k5.MessageFormatter;

import ki.BufferList;
import ki.CollectionUtils;
import ki.KotlinHelpers;

import kotlin.NoWhenBranchMatchedException;

import l0.ButtonColors;
import l0.ButtonDefaults;
import l0.ButtonKt;
import l0.TextKt;

import ui.theme.AppFonts;
import ui.theme.ColorPalette;

import ll.FilteredList;

import app.model.TextSize;
import app.model.ThemeMode;

import mj.LogMessageBuilder;

import n2.FontFamily;
import n2.FontFamilyResolver;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyCoroutineContext;
import coroutine.context.Key;

import app.state.ComposeState;
import app.state.Composer;
import app.state.ComposerKt;
import app.state.CompositionContext;
import app.state.EmptyMarker;
import app.state.MutableComposeState;
import app.state.RecomposeScope;
import app.state.Updater;

import coroutine.CoroutineSingletons;
import coroutine.IdentityContinuation;
import coroutine.IdentitySuspendLambda;
import coroutine.ReceiverContinuation;
import coroutine.ReceiverCoroutine;

import coroutines.internal.BaseContinuation;
import coroutines.internal.SuspendContinuation;
import coroutines.internal.SuspendFrame;

import q0.MutableStack;

import q2.LocaleEntry;
import q2.LocaleSet;

import ql.FlowJob;

import app.settings.ui.SettingViewModel;

import u.SemanticsConfiguration;

import um.SpacerKt;

import v2.Density;
import v2.DensityScale;
import v2.LayoutDirection;
import v2.ScrollRect;
import v2.TextUnitKt;
import v2.TextUnitType;

import v9.TaskSource;

import app.call4.BelriTiaViewModel;

import vg.SettingsContentLambda;
import vg.SettingsToggleLambda;

import vk.Value;
import vk.Values;

import w0.ComposableLambdaKt;

import belritia.ButtonLambdaHelper;
import belritia.ChoiceLambda;
import belritia.ContentLambda;

import wg.SettingsUiState;

import wi.Function0;
import wi.Function1;
import wi.Function2;

import x1.Preconditions;

import x4.CreationExtras;
import x4.CreationExtrasDefaults;

import xa.ImageKt;

import xi.Intrinsics;
import xi.Reflection;
import xi.TypeIntrinsics;

import y1.MeasurePolicy;

import y2.RangeBounds;
import y2.ResolvableFuture;
import y2.ResolverBuilder;
import y2.ResolverState;
import y2.ResultHolder;
import y2.ValueHolder;

import y4.LocalViewModelStoreOwner;

import ui.callaccept.CallAcceptDialogs;

import app.ui.size.LargeSizeA;
import app.ui.size.LargeSizeB;
import app.ui.size.LargeSizeC;
import app.ui.size.MediumSizeA;
import app.ui.size.MediumSizeB;
import app.ui.size.MediumSizeC;
import app.ui.size.SmallSizeA;
import app.ui.size.SmallSizeB;
import app.ui.size.SmallSizeC;

import zh.HiltViewModelFactory;

/**
 * Abstract only because of the hooks at its end; every other member is static and is used without
 * an instance.
 */
public abstract class UiHelpers {

    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_MODE = 0;

    public static final int DEFAULT_OFFSET = 0;

    /**
     * A SuspendContinuation that reports an intercepted form is swapped for that form; any other
     * continuation, or one whose intercepted() gives null, is returned as is, so the result is
     * never null for a non-null argument.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        Intrinsics.checkNotNullParameter("<this>", continuation);
        SuspendContinuation suspendContinuation = continuation instanceof SuspendContinuation ? (SuspendContinuation) continuation : null;
        if (suspendContinuation != null) {
            Continuation intercepted = suspendContinuation.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * LARGE maps to 18 and every other size, SMALL and MEDIUM included, falls to the default 22;
     * the int is widened to float on return.
     */
    public static final float getIconDimension(TextSize textSize) {
        Intrinsics.checkNotNullParameter("<this>", textSize);
        int dimension;
        switch (textSize) {
            case LARGE:
                dimension = 18;
                break;
            default:
                dimension = 22;
                break;
        }
        return dimension;
    }

    /**
     * Keeps elements that are neither null nor the Values.Empty singleton, in their original
     * order. Each element is cast to Value before the test, so an element of another type throws
     * ClassCastException instead of being skipped. An empty list gives an empty FilteredList.
     */
    public static final FilteredList filterNonEmpty(ArrayList values) {
        FilteredList filteredList = new FilteredList();
        for (Object obj : values) {
            Value value = (Value) obj;
            if (value != null && value != Values.Empty) {
                filteredList.add(obj);
            }
        }
        return filteredList;
    }

    /**
     * SMALL and MEDIUM are matched explicitly and LARGE is reached through default, so any other
     * TextSize constant would also get the large value.
     */
    public static final float getSizeDimensionA(TextSize textSize) {
        Intrinsics.checkNotNullParameter("<this>", textSize);
        switch (textSize) {
            case SMALL:
                return SmallSizeA.INSTANCE.value;
            case MEDIUM:
                return MediumSizeA.INSTANCE.value;
            default:
                return LargeSizeA.INSTANCE.value;
        }
    }

    /**
     * Same selection as getSizeDimensionA, reading the B singletons.
     */
    public static final float getSizeDimensionB(TextSize textSize) {
        Intrinsics.checkNotNullParameter("<this>", textSize);
        switch (textSize) {
            case SMALL:
                return SmallSizeB.INSTANCE.value;
            case MEDIUM:
                return MediumSizeB.INSTANCE.value;
            default:
                return LargeSizeB.INSTANCE.value;
        }
    }

    /**
     * Same selection as getSizeDimensionA, reading the C singletons.
     */
    public static final float getSizeDimensionC(TextSize textSize) {
        Intrinsics.checkNotNullParameter("<this>", textSize);
        switch (textSize) {
            case SMALL:
                return SmallSizeC.INSTANCE.value;
            case MEDIUM:
                return MediumSizeC.INSTANCE.value;
            default:
                return LargeSizeC.INSTANCE.value;
        }
    }

    /**
     * Treats the element as a context holding only itself: removing its own key leaves the empty
     * context, and removing any other key returns the element untouched.
     */
    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter("key", key);
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Adding the empty context is a shortcut that returns the element; otherwise the other context
     * is folded entry by entry with PlusOperation, starting from this element as the accumulator.
     */
    public static CoroutineContext plusContext(Element element, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter("context", coroutineContext);
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) coroutineContext.fold(element, new PlusOperation(12));
    }

    /**
     * Nulls the slots from fromIndex inclusive to toIndex exclusive, dropping the array's
     * references to those elements. fromIndex >= toIndex writes nothing; an index outside the
     * array throws ArrayIndexOutOfBoundsException on the first bad write, leaving earlier slots
     * already cleared.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter("<this>", array);
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Converts a text unit to pixels relative to pixelSize. For the first unit type a font scale
     * at or below 1.05 uses density.toPx directly; above that the ratio of textUnit to pixelSize,
     * both in the same unit, is applied, e.g. raw 20 against a converted pixelSize of raw 15 gives
     * 20/15 × pixelSize. For the second type the raw value is a plain multiplier: 1.5 with
     * pixelSize 16 gives 24. Any other type gives NaN, which spreads through later arithmetic
     * unless the caller tests for it.
     */
    public static final float convertToPixels(long textUnit, float pixelSize, Density density) {
        float scale;
        long type = TextUnitKt.typeOf(textUnit);
        if (TextUnitType.equalTo(type, 4294967296L)) {
            // The negated comparison also sends a NaN font scale down the direct conversion path.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(textUnit);
            }
            scale = TextUnitKt.rawValue(textUnit) / TextUnitKt.rawValue(density.toSp(pixelSize));
        } else {
            // Reached only when the type is not the first one; anything but the second type stops
            // here.
            if (!TextUnitType.equalTo(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnitKt.rawValue(textUnit);
        }
        return scale * pixelSize;
    }

    /**
     * The packed color 16 adds no span; any other value is converted to ARGB and spans start to
     * end. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
     * range is not covered.
     */
    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorKt.toArgb(color)), start, end, 33);
        }
    }

    /**
     * The unit type picks the span. The first type becomes an absolute size in pixels, rounded to
     * int with dip false because the value is already converted. The second becomes a size
     * relative to the surrounding text, e.g. raw 1.5 makes the range 150% as large. Any other type
     * leaves the text unchanged.
     */
    public static final void applySizeSpan(Spannable spannable, long size, Density density, int start, int end) {
        long type = TextUnitKt.typeOf(size);
        if (TextUnitType.equalTo(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(KotlinHelpers.roundToInt(density.toPx(size)), false), start, end, 33);
            return;
        }
        if (TextUnitType.equalTo(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitKt.rawValue(size)), start, end, 33);
        }
    }

    /**
     * A null set adds no span. Otherwise each entry's Locale is collected in the set's order into
     * a list presized from the set, with 10 as the fallback, and the range gets a LocaleSpan over
     * a LocaleList of those locales.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleSet localeSet, int start, int end) {
        if (localeSet != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeSet, 10));
            for (LocaleEntry localeEntry : (List<LocaleEntry>) localeSet.locales) {
                arrayList.add(localeEntry.locale);
            }
            Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);
            // Arrays.copyOf hands the LocaleList a fresh array of the same length rather than the
            // one built from the list.
            Locale[] copy = Arrays.copyOf(locales, locales.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(copy)), start, end, 33);
        }
    }

    /**
     * A status code of 0 or below counts as success and delivers result through the task source.
     */
    public static void setResultOrException(Status status, Object result, TaskSource taskSource) {
        if (status.statusCode <= 0) {
            taskSource.setResult(result);
            return;
        }
        // A positive code fails the task: a status with a pending intent becomes a
        // ResolvableApiException that the caller can resolve by launching it, and any other status
        // becomes a plain ApiException.
        ApiException apiException = status.pendingIntent != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.task.setException(apiException);
    }

    /**
     * Renders count as text through CallAcceptDialogs.showAcceptDialogWithCloseLabel, 88 wide and
     * also filling the available size, wired to two view-model callbacks. Above bit 0, flags holds
     * one three-bit slot per parameter in order (modifier, viewModel, count, enabled); only slots
     * the caller left at zero are filled by asking the composer, with 4, 32, 256, 2048 for changed
     * and 2, 16, 128, 1024 for unchanged.
     */
    public static final void DisplayCountBadge(Modifier modifier, BelriTiaViewModel viewModel, int count, boolean enabled, Composer composer, int flags) {
        int changed;
        Intrinsics.checkNotNullParameter("modifier", modifier);
        composer.startGroup(1094845722);
        if ((flags & 6) == 0) {
            changed = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changed |= composer.changed(count) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changed |= composer.changed(enabled) ? 2048 : 1024;
        }
        // shouldExecute gets bit 0 and whether the slots differ from the all-unchanged pattern
        // 2+16+128+1024 = 1170; when every slot reads unchanged the composer may skip the body.
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            Modifier then = SizeKt.width(modifier, 88).then(SizeKt.fillMaxSize);
            boolean changed2 = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The callback lives in the slot table and is rebuilt only when the view-model
            // instance changes or the slot is still empty on first composition, so recompositions
            // with the same model reuse one lambda object.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ButtonLambdaHelper(viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed3 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // Same caching for the second callback; each rememberedValue call reads the next slot,
            // so these two reads have to stay in this order.
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ButtonLambdaHelper(viewModel, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // count is handed over as its decimal text, e.g. 7 becomes "7".
            CallAcceptDialogs.showAcceptDialogWithCloseLabel(then, function0, (Function0) rememberedValue2, String.valueOf(count), enabled, 0L, 0, null, composer, 0, 224);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that calls this function again with the same
        // arguments and the caller's original flags, letting the composer recompose just this
        // function.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda(modifier, viewModel, count, enabled, flags);
        }
    }


    /**
     * Emits a padded column holding the on/off toggle and the theme-mode selector, both fed from
     * the current SettingsUiState. The composer is always asked about both parameters and its
     * answers are ORed with the caller's bits; skipping needs bit 0 clear and both slots
     * unchanged, which the 19 mask and 18 pattern (2+16) test.
     */
    public static final void SettingsSection(ComposeState settingState, SettingViewModel input, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter("settingState", settingState);
        Intrinsics.checkNotNullParameter("input", input);
        composer.startGroup(-552115818);
        int changed = (composer.changed(settingState) ? 4 : 2) | flags | (composer.changedInstance(input) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float horizontalPadding = 20;
            // 20 applies to start and end only; top and bottom stay 0.
            Modifier padded = PaddingKt.paddingWith(ModifierCompanion.INSTANCE, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
            VerticalArrangement top = Arrangement.Top;
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnPolicy(Alignment.Start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialize = KotlinHelpers.materialize(padded, composer);
            ComposeNode.Companion.getClass();
            LayoutNodeConstructor constructor = ComposeNodeCompanion.Constructor;
            // Node emission order: startNode, then create on first insertion or reuse on
            // recomposition, then measure policy, composition context, key hash and modifier, then
            // the children; the matching endGroup(true) below closes the node, so everything
            // emitted before it becomes the column's content.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
            Updater.set(compositionContext, composer, ComposeNodeCompanion.SetCompositionContext);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash no longer equals
            // the current one, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LogMessageBuilder.setCompositeKeyHash(hashCode, composer, hashCode, layoutNodeMeasurePolicy);
            }
            Updater.set(materialize, composer, ComposeNodeCompanion.SetModifier);
            // Reading the state's value here ties this section to settingState, so a new
            // SettingsUiState recomposes it.
            boolean enabled = ((SettingsUiState) settingState.getValue()).enabled;
            boolean changed2 = composer.changedInstance(input);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (changed2 || rememberedValue == empty) {
                // The second constructor argument differs (0 here, 1 for the mode selector), so
                // the two remembered lambdas are distinct objects, each rebuilt only when the
                // input instance changes.
                rememberedValue = new SettingsToggleLambda(input, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.SettingToggle(enabled, (Function1) rememberedValue, composer, 0);
            // Enabled is read again so the mode selector sees the same SettingsUiState fields as
            // the toggle, together with the current mode.
            boolean enabled2 = ((SettingsUiState) settingState.getValue()).enabled;
            ThemeMode themeMode = ((SettingsUiState) settingState.getValue()).mode;
            boolean changed3 = composer.changedInstance(input);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new SettingsToggleLambda(input, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeHelpers.SettingModeSelector(enabled2, themeMode, (Function1) rememberedValue2, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsContentLambda(settingState, input, flags, 0);
        }
    }

    /**
     * Builds the settings screen: resolves the view model, turns its streams into state, then
     * draws a box whose scrolling column holds the status panel and, depending on
     * showBadgeAtBottom, either the count badge inline or an 88-high spacer with the badge pinned
     * to the box's bottom center. flags | 2 marks the single parameter's slot unchanged, so
     * (changed & 3) != 2 holds only when bit 0 is set.
     */
    public static final void SettingsScreen(BelriTiaViewModel belriTiaViewModel, Composer composer, int flags) {
        BelriTiaViewModel model;
        composer.startGroup(-484647344);
        int changed = flags | 2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Inside the defaults group, bit 0 set with the composer not skipping keeps the passed
            // model and skips the group; on every other path the model comes from the nearest
            // ViewModelStoreOwner through a Hilt factory and the argument is not used.
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                model = belriTiaViewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(composer);
                // A composition without an owner fails at once with IllegalStateException instead
                // of building a model.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory createHiltViewModelFactory = MiscUtils.createHiltViewModelFactory(current, composer);
                // Owners that supply default creation extras pass them to the factory; other
                // owners use the empty extras.
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.Empty;
                model = (BelriTiaViewModel) ComposeHelpers.viewModel(Reflection.INSTANCE.getOrCreateKotlinClass(BelriTiaViewModel.class), current, createHiltViewModelFactory, creationExtras, composer);
            }
            composer.endDefaults();
            // Each collect or observe call reads state during composition, so a new value from any
            // of these sources recomposes the screen.
            MutableComposeState secondaryState = ImageKt.collectAsState(model.secondaryFlow, composer);
            MutableComposeState tertiaryState = ImageKt.collectAsState(model.tertiaryFlow, composer);
            MutableComposeState primaryState = ImageKt.collectAsState(model.primaryFlow, composer);
            ComposeState badgeCountState = FontResources.observeAsState(model.badgeCount, composer);
            ComposeState badgeEnabledState = FontResources.observeAsState(model.badgeEnabled, composer);
            ComposeState bottomBadgeState = FontResources.observeAsState(model.showBadgeAtBottom, composer);
            ComposeState braleVoState = ImageKt.collectAsState(model.braleVoState, composer);
            FillElement fillElement = SizeKt.fillMaxSize;
            long transparent = ColorConstants.Transparent;
            float cornerRadius = 6;
            // Transparent background over the full size; the shape's only non-zero corner radii
            // are its last two, both 6.
            Modifier background = FoundationModifiers.background(fillElement, transparent, ShapeDefaults.roundedPartial(0.0f, 0.0f, cornerRadius, cornerRadius, 3));
            MeasurePolicy boxPolicy = BoxPolicyFactory.boxPolicy(Alignment.TopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialize = KotlinHelpers.materialize(background, composer);
            ComposeNode.Companion.getClass();
            LayoutNodeConstructor constructor = ComposeNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Updater.set(boxPolicy, composer, layoutNodeMeasurePolicy);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy2 = ComposeNodeCompanion.SetCompositionContext;
            Updater.set(compositionContext, composer, layoutNodeMeasurePolicy2);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy3 = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LogMessageBuilder.setCompositeKeyHash(hashCode, composer, hashCode, layoutNodeMeasurePolicy3);
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy4 = ComposeNodeCompanion.SetModifier;
            Updater.set(materialize, composer, layoutNodeMeasurePolicy4);
            // The inner column scrolls vertically and wraps its height, so content taller than the
            // box scrolls inside it.
            Modifier scrollable = SizeKt.wrapContentHeight(FoundationModifiers.verticalScroll(FoundationModifiers.rememberScrollState(composer)), 3);
            VerticalArrangement top = Arrangement.Top;
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnPolicy(Alignment.Start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier materialize2 = KotlinHelpers.materialize(scrollable, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, layoutNodeMeasurePolicy);
            Updater.set(compositionContext2, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                LogMessageBuilder.setCompositeKeyHash(hashCode2, composer, hashCode2, layoutNodeMeasurePolicy3);
            }
            Updater.set(materialize2, composer, layoutNodeMeasurePolicy4);
            ComposeHelpers.StatusPanel(primaryState, secondaryState, tertiaryState, true, false, (BraleVoState) braleVoState.getValue(), composer, 3072, 16);
            Boolean atBottom = (Boolean) bottomBadgeState.getValue();
            Boolean isTrue = Boolean.TRUE;
            // Only an exact Boolean.TRUE counts as bottom placement; null and false keep the badge
            // inline.
            boolean showAtBottom = Intrinsics.areEqual(atBottom, isTrue);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (!showAtBottom) {
                // Each branch opens a replace group with its own key, so content emitted for the
                // inline badge and the empty branch sit in separate groups when the setting flips.
                composer.startReplaceGroup(-1692945161);
                Integer num = (Integer) badgeCountState.getValue();
                // A null count shows as 0 and a null enabled flag as false.
                int intValue = num != null ? num.intValue() : 0;
                Boolean bool = (Boolean) badgeEnabledState.getValue();
                // Flag 6 fills the badge's modifier slot, so DisplayCountBadge does not ask the
                // composer about the plain companion modifier and only checks its other three
                // parameters.
                DisplayCountBadge(modifierCompanion, model, intValue, bool != null ? bool.booleanValue() : false, composer, 6);
            } else {
                composer.startReplaceGroup(-1695459602);
            }
            composer.endGroup(false);
            // Same condition re-read: with bottom placement the column ends with 88 of empty space
            // instead of the inline badge.
            if (Intrinsics.areEqual((Boolean) bottomBadgeState.getValue(), isTrue)) {
                composer.startReplaceGroup(-1692663929);
                SpacerKt.Spacer(SizeKt.height(modifierCompanion, 88), composer);
            } else {
                composer.startReplaceGroup(-1695459602);
            }
            composer.endGroup(false);
            // This closes the column node; the box stays open so the pinned badge below is emitted
            // as a direct child of the box.
            composer.endGroup(true);
            if (Intrinsics.areEqual((Boolean) bottomBadgeState.getValue(), isTrue)) {
                composer.startReplaceGroup(-1491159937);
                BiasAlignment bottomCenter = Alignment.BottomCenter;
                // align comes from the box scope and places the badge at the bottom center of the
                // box, over the end of the scrolling column.
                Modifier align = BoxScopes.INSTANCE.align(bottomCenter);
                Integer num2 = (Integer) badgeCountState.getValue();
                int intValue2 = num2 != null ? num2.intValue() : 0;
                Boolean bool2 = (Boolean) badgeEnabledState.getValue();
                // Flag 0 leaves every slot empty, so the badge checks all four parameters itself,
                // including the align modifier.
                DisplayCountBadge(align, model, intValue2, bool2 != null ? bool2.booleanValue() : false, composer, 0);
            } else {
                composer.startReplaceGroup(-1494080168);
            }
            composer.endGroup(false);
            // Closes the box node opened above.
            composer.endGroup(true);
        } else {
            // On skip the passed model is kept so the restart block can run the function again
            // with it.
            composer.skipToGroupEnd();
            model = belriTiaViewModel;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChoiceLambda(model, flags, 0);
        }
    }

    /**
     * Draws the text inside a bordered box above a fixed label, both centered in a column, with
     * font sizes chosen by textSize. Only text and textSize are checked with the composer; 0x6d80
     * forces the three color slots to a fixed pattern, so the colors never cause execution by
     * themselves.
     */
    public static final void AmountRow(String text, TextSize textSize, long borderColor, long textColor, long labelColor, Composer composer, int flags) {
        long resolvedLabelColor;
        Intrinsics.checkNotNullParameter("textSize", textSize);
        composer.startGroup(-1938310807);
        int changed = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(textSize.ordinal()) ? 32 : 16) | 0x6d80;
        // Skipping needs bit 0 clear and text and textSize unchanged: 9362 is 2+16 for those two
        // slots plus 128+1024+8192, which the forced color bits always supply.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // When the body runs, the colors come from fixed packed values rather than the
            // arguments; the reassigned parameters carry those values into the restart block.
            borderColor = ColorKt.Color(4284113254L);
            textColor = ColorKt.Color(4293783537L);
            long defaultLabelColor = ColorKt.Color(4285974783L);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            VerticalArrangement top = Arrangement.Top;
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnPolicy(centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialize = KotlinHelpers.materialize(modifierCompanion, composer);
            ComposeNode.Companion.getClass();
            LayoutNodeConstructor constructor = ComposeNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Updater.set(columnPolicy, composer, layoutNodeMeasurePolicy);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy2 = ComposeNodeCompanion.SetCompositionContext;
            Updater.set(compositionContext, composer, layoutNodeMeasurePolicy2);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy3 = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LogMessageBuilder.setCompositeKeyHash(hashCode, composer, hashCode, layoutNodeMeasurePolicy3);
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy4 = ComposeNodeCompanion.SetModifier;
            Updater.set(materialize, composer, layoutNodeMeasurePolicy4);
            Modifier wrapped = SizeKt.wrapContentSize(modifierCompanion, 3);
            CornerBasedShape rounded = ShapeDefaults.rounded(4);
            ColorBrush colorBrush = new ColorBrush(borderColor);
            float horizontalPadding = 3;
            // Border of width 1 in borderColor with 4-radius corners, then 3 of start and end
            // padding; padding applied after the border sits inside it.
            Modifier bordered = PaddingKt.paddingWith(wrapped.then(new BorderModifierNodeElement(1, colorBrush, rounded)), horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
            MeasurePolicy boxPolicy = BoxPolicyFactory.boxPolicy(Alignment.Center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier materialize2 = KotlinHelpers.materialize(bordered, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, layoutNodeMeasurePolicy);
            Updater.set(compositionContext2, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                LogMessageBuilder.setCompositeKeyHash(hashCode2, composer, hashCode2, layoutNodeMeasurePolicy3);
            }
            Updater.set(materialize2, composer, layoutNodeMeasurePolicy4);
            float amountSize;
            // SMALL, MEDIUM and LARGE give 14, 15 and 16; the default branch only catches enum
            // constants this switch doesn't list and throws NoWhenBranchMatchedException.
            switch (textSize) {
                case SMALL:
                    amountSize = 14;
                    break;
                case MEDIUM:
                    amountSize = 15;
                    break;
                case LARGE:
                    amountSize = 16;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long sp = AppFonts.toSp(amountSize, composer);
            // The second size, 22, is the same for every textSize.
            long sp2 = AppFonts.toSp(22, composer);
            FontFamily fontFamily = AppFonts.fontMedium;
            // changed & 0xe forwards this function's text slot bits as Text's first-parameter
            // slot.
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(textColor, sp, null, fontFamily, sp2, 16646108), composer, changed & 0xe, 0, 131070);
            // Closes the bordered box; the spacer and label below are emitted into the column.
            composer.endGroup(true);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, 2), composer);
            int labelSize;
            // SMALL, MEDIUM and LARGE give 11, 12 and 13 for the label, one step below each amount
            // size; unknown constants throw as above.
            switch (textSize) {
                case SMALL:
                    labelSize = 11;
                    break;
                case MEDIUM:
                    labelSize = 12;
                    break;
                case LARGE:
                    labelSize = 13;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long sp3 = AppFonts.toSp(labelSize, composer);
            long sp4 = AppFonts.toSp(16, composer);
            resolvedLabelColor = defaultLabelColor;
            // The label is a fixed string drawn in the default label color with a second size of
            // 16; flag 6 fills its string slot, so Text doesn't compare the constant.
            TextKt.Text("실수익", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(resolvedLabelColor, sp3, null, fontFamily, sp4, 16613340), composer, 6, 0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On skip the passed labelColor goes to the restart block unchanged.
            resolvedLabelColor = labelColor;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SizedComposeInvoker(text, textSize, borderColor, textColor, resolvedLabelColor, flags);
        }
    }

    /**
     * Reports scrollable semantics nodes under semanticsNode depth-first, each with depth + 1 and
     * its integer bounds in root. Children from getChildren(false, false) go on a stack that
     * starts at 16 entries, and the last pushed is visited first. Hidden nodes, disabled nodes and
     * nodes with empty bounds are dropped with their whole subtree. A scrollable node is reported
     * and then searched recursively at its own depth, e.g. a list inside a list called with depth
     * 0 is reported at 1 and 2; any other visible node just has its children pushed at the same
     * depth.
     */
    public static final void collectSemanticsNodes(SemanticsNode semanticsNode, int depth, SemanticsVisitor semanticsVisitor) {
        MutableStack stack = new MutableStack(new SemanticsNode[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            stack.addAll(children, stack.size);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                SemanticsNode child = (SemanticsNode) stack.removeAt(size - 1);
                boolean hidden = SemanticsUtils.isHidden(child);
                SemanticsConfig config = child.config;
                SemanticsConfiguration props = config.props;
                if (!hidden && !props.contains(SemanticsProperties.Disabled)) {
                    NodeCoordinator coordinator = child.findCoordinator();
                    // A visible semantics node without a coordinator has no bounds to report and
                    // ends the walk with IllegalStateException.
                    if (coordinator == null) {
                        throw MessageFormatter.illegalState("Expected semantics node to have a coordinator.");
                    }
                    ScrollRect scrollRect = GeometryUtils.toIntRect(BoundsUtils.boundsInRoot(coordinator));
                    // Non-empty means strictly positive width and height; a rect with left equal
                    // to right is skipped together with its subtree.
                    if (scrollRect.left < scrollRect.right && scrollRect.top < scrollRect.bottom) {
                        SemanticsPropertyKey scrollByKey = SemanticsActions.ScrollBy;
                        Function2 scrollBy = (Function2) config.props.get(scrollByKey);
                        AccessibilityAction accessibilityAction = (AccessibilityAction) props.get(SemanticsProperties.ScrollViewportAction);
                        // The node counts as scrollable only with a ScrollBy action and a viewport
                        // value above 0, computed by calling the action's lambda now; 0 or below
                        // treats it as a plain container.
                        if (scrollBy != null && accessibilityAction != null && ((Number) accessibilityAction.action.invoke()).floatValue() > 0.0f) {
                            int childDepth = depth + 1;
                            semanticsVisitor.invoke(new SemanticsEntry(child, childDepth, scrollRect, coordinator));
                            collectSemanticsNodes(child, childDepth, semanticsVisitor);
                            // continue returns to popping the stack; the recursive call has
                            // already covered this node's subtree.
                            continue;
                        }
                        // Not scrollable itself: search its children instead
                        children = child.getChildren(false, false);
                        // break leaves the pop loop so the outer loop pushes these children on top
                        // of the entries still waiting on the stack.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Draws a Button with 16-radius corners, the palette's primary color, 12 horizontal and 6
     * vertical content padding, and the text as its content. Slots follow the order text,
     * modifier, onClick and are filled from the composer only where the caller left zero; skipping
     * needs bit 0 clear and all three unchanged, 146 = 2+16+128.
     */
    public static final void ActionButton(String text, Modifier modifier, Function0 onClick, Composer composer, int flags) {
        int changed;
        Intrinsics.checkNotNullParameter("onClick", onClick);
        composer.startGroup(-172818129);
        if ((flags & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty = (flags & 384) == 0 ? changed | (composer.changedInstance(onClick) ? 256 : 128) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            CornerBasedShape rounded = ShapeDefaults.rounded(16);
            PaddingValues paddingValues = ButtonDefaults.contentPadding;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(ColorPalette.colorPrimary, 0L, composer, 14);
            float horizontal = 12;
            float vertical = 6;
            // The flag word remaps slots to Button's parameter order: onClick moves from bits 7 to
            // 9 down to bits 1 to 3 through >> 6 & 0xe, while modifier is second in both and
            // passes through with & 0x70.
            ButtonKt.Button(onClick, modifier, false, rounded, buttonColors, null, null, new PaddingValues(horizontal, vertical, horizontal, vertical),
                    ComposableLambdaKt.composableLambda(783230239, new ButtonTextContent(text, 1), composer), composer, dirty >> 6 & 0xe | 0x30c00000 | dirty & 0x70, 356);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonLambda(text, modifier, onClick, flags, 1);
        }
    }

    /**
     * Starts function2 with receiver and a completion wrapper on the calling thread, without
     * interception, and returns its direct result: either the final value or COROUTINE_SUSPENDED.
     * An empty context picks IdentitySuspendLambda; any other context picks IdentityContinuation,
     * which is given that context. The arity check fails early if function2 does not take two
     * arguments.
     */
    public static Object startCoroutineUnintercepted(Function2 function2, Object receiver, Continuation continuation) {
        BaseContinuation completion;
        Intrinsics.checkNotNullParameter("<this>", function2);
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            completion = new IdentitySuspendLambda(continuation);
        } else {
            completion = new IdentityContinuation(continuation, context);
        }
        TypeIntrinsics.checkFunctionArity(2, function2);
        return function2.invoke(receiver, completion);
    }

    /**
     * Formats length elements starting at offset as "[a, b]", printing the collection itself as
     * "(this Collection)" so a collection that holds itself doesn't recurse without end. The
     * capacity allows about 3 characters per element plus the brackets; length 0 gives "[]".
     * offset + length must stay within the array or the read throws.
     */
    public static final String collectionToString(Object[] array, int offset, int length, BufferList collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = array[offset + index];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", result);
        return result;
    }

    /**
     * Shifts ordinals 0 to 4 up by one, e.g. 0 becomes 1 and 4 becomes 5; anything else, negatives
     * included, maps to 0.
     */
    public static int remapOrdinal(int ordinal) {
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Wraps the job as a future: the builder and the future point at each other, and a completion
     * handler built from the builder and the job is registered on the job. The tag is the
     * MessageFormatter class while registering and the descriptive string once registration
     * returns. If invokeOnCompletion throws, the future is failed with that exception, so a future
     * is returned in every case.
     */
    public static ResolvableFuture toListenableFuture(FlowJob flowJob) {
        ResolverBuilder resolverBuilder = new ResolverBuilder();
        resolverBuilder.cancellationFuture = new ResolverState();
        ResolvableFuture resolvableFuture = new ResolvableFuture(resolverBuilder);
        resolverBuilder.future = resolvableFuture;
        resolverBuilder.tag = MessageFormatter.class;
        try {
            flowJob.invokeOnCompletion(new CompletionHandler(17, resolverBuilder, flowJob));
            resolverBuilder.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            resolvableFuture.resolver.setException(e);
        }
        return resolvableFuture;
    }

    /**
     * Finds the nearest ancestor modifier node that is an AncestorVisitor and lets it visit this
     * node's coordinator. A detached node returns Unit at once. The search starts at the node's
     * parent in its own layout node, then moves to each parent layout node from the tail of its
     * chain. Returns COROUTINE_SUSPENDED when the visit suspends, otherwise Unit, including when
     * no visitor exists.
     */
    public static final Object visitAncestorsSuspend(NodeHolder nodeHolder, VisitorFunction visitorFunction, SuspendFrame continuation) {
        ModifierNode modifierNode = (ModifierNode) nodeHolder;
        boolean attached = modifierNode.node.isAttached;
        if (attached) {
            if (!attached) {
                Preconditions.check("visitAncestors called on an unattached node");
            }
            ModifierNode current = modifierNode.node.parent;
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(nodeHolder);
            // Walks up the modifier chains of the ancestor layout nodes looking for the nearest AncestorVisitor
            while (true) {
                ModifierNode found = null;
                search:
                {
                    if (layoutNode != null) {
                        // The head's aggregate kind set is tested first; without bit 0x80000 the
                        // walk over this chain is skipped and the search moves to the parent
                        // layout node.
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    MutableStack mutableStack = null;
                                    while (found != null) {
                                        if (found instanceof AncestorVisitor) {
                                            break search;
                                        }
                                        // A delegating node is searched through its delegate
                                        // chain: a single matching delegate replaces found and the
                                        // loop continues with it, while two or more go on a stack
                                        // created only when needed and are taken off one at a
                                        // time.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (mutableStack == null) {
                                                            mutableStack = new MutableStack(new ModifierNode[16]);
                                                        }
                                                        // The first match was held in found, so it is moved
                                                        // to the stack before the second one is added.
                                                        if (found != null) {
                                                            mutableStack.add(found);
                                                            found = null;
                                                        }
                                                        mutableStack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // No single delegate to follow: take the next node saved
                                        // on the stack.
                                        found = NodeUtils.pop(mutableStack);
                                    }
                                }
                            }
                        }
                        // Nothing found in this chain: continue from the tail of the parent layout
                        // node's chain; with no parent, current is cleared and the next pass ends
                        // the search with no visitor.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain nodeChain = layoutNode.nodes;
                            if (nodeChain != null) {
                                current = (TailNode) nodeChain.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                AncestorVisitor visitor = (AncestorVisitor) found;
                if (visitor == null) {
                    break;
                }
                NodeCoordinator coordinator = NodeUtils.requireCoordinator(nodeHolder);
                // Only the first visitor found is used; it gets this node's coordinator and a
                // lambda pairing visitorFunction with that coordinator.
                Object visit = visitor.visit(coordinator, new SwitchLambda(12, visitorFunction, coordinator), continuation);
                if (visit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return visit;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Valid element indexes are 0 to size - 1; checkPositionIndex below also accepts size itself,
     * e.g. with size 3 index 3 fails here but passes there.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(LogMessageBuilder.formatIndexMessage("index: ", index, size, ", size: "));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(LogMessageBuilder.formatIndexMessage("index: ", index, size, ", size: "));
        }
    }

    /**
     * Bounds are checked before order: fromIndex 5, toIndex 2, size 3 passes the bounds test and
     * throws IllegalArgumentException, while fromIndex -1 throws IndexOutOfBoundsException
     * whatever toIndex is. Equal indexes form an empty range and pass.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException(LogMessageBuilder.formatIndexMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
            }
            return;
        }
        throw new IndexOutOfBoundsException(LogMessageBuilder.formatRangeMessage(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString());
    }

    /**
     * Nulls sort before every value; identical references, two nulls included, give 0 without
     * calling compareTo, and two non-null values use the first argument's compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Merges collection2 into collection with set semantics and insertion order. An empty
     * collection2 returns collection as is, even null; a null collection returns collection2
     * itself, not a copy; a LinkedHashSet first argument is changed in place and returned, so the
     * caller's set is shared; any other collection is copied into a new LinkedHashSet, which drops
     * duplicates.
     */
    public static final Collection unionWith(Collection collection, Collection collection2) {
        Intrinsics.checkNotNullParameter("collection", collection2);
        if (collection2.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Builds a coroutine for function2 with receiver and completion without starting it. A
     * function that is a BaseContinuation builds its own through create; any other function is
     * wrapped, in ReceiverCoroutine when completion's context is empty and in ReceiverContinuation
     * carrying that context otherwise.
     */
    public static Continuation createCoroutineFromBlock(Continuation receiver, Continuation completion, Function2 function2) {
        Intrinsics.checkNotNullParameter("<this>", function2);
        if (function2 instanceof BaseContinuation) {
            return ((BaseContinuation) function2).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new ReceiverCoroutine(completion, receiver, function2);
        }
        return new ReceiverContinuation(completion, context, function2, receiver);
    }

    // Reuses the given or the last created cache when all inputs match
    public static ParagraphStyleCache cacheParagraphStyle(ParagraphStyleCache paragraphStyleCache, LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontFamilyResolver fontFamilyResolver) {
        // A match needs the same layout direction and font family resolver by identity, an equal
        // resolved style and an equal density value; the passed cache is tried before the static
        // last one.
        if (paragraphStyleCache != null && layoutDirection == paragraphStyleCache.layoutDirection
                && TextStyleResolver.resolve(textStyle, layoutDirection).equals(paragraphStyleCache.style)
                && density.density() == paragraphStyleCache.density.density && fontFamilyResolver == paragraphStyleCache.fontFamilyResolver) {
            return paragraphStyleCache;
        }
        ParagraphStyleCache last = ParagraphStyleCache.last;
        if (last != null && layoutDirection == last.layoutDirection
                && TextStyleResolver.resolve(textStyle, layoutDirection).equals(last.style)
                && density.density() == last.density.density && fontFamilyResolver == last.fontFamilyResolver) {
            return last;
        }
        // On a miss a new cache is built from the resolved style, density and font scale and
        // stored as the new last, so a following call with the same inputs returns it without
        // rebuilding.
        TextStyle resolve = TextStyleResolver.resolve(textStyle, layoutDirection);
        float densityValue = density.density();
        float fontScale = density.getFontScale();
        DensityScale densityScale = new DensityScale(densityValue, fontScale);
        return ParagraphStyleCache.last = new ParagraphStyleCache(layoutDirection, resolve, densityScale, fontFamilyResolver);
    }

    /**
     * Looks up key in a context holding only this element: the element when its key matches, null
     * otherwise.
     */
    public static Element getElementByKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter("key", key);
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Returns a resource name when the id can be looked up, otherwise its decimal text. Ids at or
     * below 16777215 skip the lookup entirely, and a lookup that throws
     * Resources.NotFoundException also falls back to the number, so the result is never null.
     */
    public static String getResourceNameOrId(ResourceContext resourceContext, int resourceId) {
        Intrinsics.checkNotNullParameter("context", resourceContext);
        if (resourceId <= 16777215) {
            return String.valueOf(resourceId);
        }
        try {
            String resourceName = resourceContext.context.getResources().getResourceName(resourceId);
            Intrinsics.checkNotNull(resourceName);
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(resourceId);
        }
    }

    /**
     * The abstract hooks below hold no shared logic; each concrete subclass supplies them, and
     * none of the static helpers above calls them.
     */
    public abstract boolean canScrollView(View view, float delta);

    public abstract float getFractionForIndex(int index);

    public abstract int getLayoutHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMinimumSize();

    public abstract int getPrimaryCount();

    public abstract int getQuaternaryCount();

    public abstract int getSecondaryCount();

    public abstract int getTertiaryCount();

    public abstract int getViewOffset(View view);

    public abstract boolean isInsideBounds(float x, float y);

    public abstract boolean isSameRange(ValueHolder valueHolder, RangeBounds expected, RangeBounds update);

    public abstract boolean isSameResult(ValueHolder valueHolder, ResultHolder expected, ResultHolder update);

    public abstract boolean isSameValue(ValueHolder valueHolder, Object expected, Object update);

    public abstract boolean isViewAttached(View view);

    public abstract boolean isWithinLimit(float value);

    public abstract void onFirstResult(ResultHolder resultHolder, ResultHolder next);

    public abstract void onResultOnThread(ResultHolder resultHolder, Thread thread);

    public abstract void setMarginRange(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);
}
