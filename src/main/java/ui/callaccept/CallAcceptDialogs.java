/*
 * Builds the call-accept bottom panel with Jetpack Compose. Each of the three dialog functions
 * emits a column: a full-width top glow image, then a padded area holding a close button and an
 * accept button. showTimeLabel draws the time text used inside the accept button. Every composable
 * follows the same cycle: fold argument changes into a dirty mask, skip the body when the mask
 * shows nothing changed, emit layout nodes between startReusableNode and endNode pairs, then
 * register a restart object holding the arguments. The two static lambdas are read from
 * AcceptDialogContents once, at class initialization.
 */
package ui.callaccept;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.interop.BackgroundKt;
import app.compose.interop.ButtonColorsKt;
import app.compose.interop.ColorKt;
import app.compose.interop.PaddingKt;
import app.compose.interop.ProgressIndicatorKt;
import app.compose.interop.ShapesKt;
import app.compose.interop.SizeKt;
import app.compose.interop.TextKt;
import app.compose.interop.UpdaterKt;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.theme.AppFonts;

/**
 * Abstract with only static members, so it is used through its functions and cannot be
 * instantiated.
 */
public abstract class CallAcceptDialogs {
    /**
     * Content for showAcceptDialogBare's accept button.
     */
    public static final Function3 acceptLabelLambda;
    /**
     * Content for showAcceptDialogBare's close button.
     */
    public static final Function3 closeLabelLambda;

    static {
        Object acceptContent = AcceptDialogContents.acceptLabel;
        // The casts run once during class initialization. If a field held something other than a
        // Function3, the cast would throw and the class would fail to initialize.
        acceptLabelLambda = (Function3) acceptContent;
        Object closeContent = AcceptDialogContents.closeLabel;
        closeLabelLambda = (Function3) closeContent;
    }

    /**
     * Parameter slots are: modifier 0, onAcceptClick 1, onCloseClick 2, time 3, showTimer 4, color
     * 5, iconRes 6, closeText 7. defaultFlags bits 0x20, 0x40 and 0x80 mark color, iconRes and
     * closeText as omitted, in which case ColorKt.transparent(), top_glow_call_detail and the
     * fixed close text are used.
     */
    public static final void showAcceptDialogWithCloseLabel(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, String time, boolean showTimer, long color, int iconRes, String closeText, Composer composer, int changed, int defaultFlags) {
        // The null checks throw before any group is started, so a null argument leaves the
        // composer untouched.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onAcceptClick, "onAcceptClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(time, "time");
        // Opens the restart group that endRestartGroup closes at the end, on both the executed and
        // the skipped path.
        composer.startRestartGroup(-229911922);
        // Each argument adds one of two flags: the higher when the composer reports a change (4,
        // 32, 256, 2048, 16384), the lower otherwise (2, 16, 128, 1024, 8192).
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onAcceptClick) ? 32 : 16) | (composer.changedInstance(onCloseClick) ? 256 : 128) | (composer.changed(time) ? 2048 : 1024) | (composer.changed(showTimer) ? 16384 : 8192);
        int colorDefault = defaultFlags & 0x20;
        // An omitted color gets both bits of 0x30000, marking it static, so its value is not
        // compared.
        if (colorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(color) ? 131072 : 65536;
        }
        int iconResDirty;
        // An omitted iconRes counts as unchanged (524288) without calling composer.changed.
        if ((defaultFlags & 0x40) == 0 && composer.changed(iconRes)) {
            iconResDirty = 1048576;
        } else {
            iconResDirty = 524288;
        }
        int dirtyAll = dirty | iconResDirty;
        int closeTextDefault = defaultFlags & 0x80;
        String closeTextValue;
        if (closeTextDefault != 0) {
            // An omitted closeText gets both bits of 0xc00000 and is not compared; the default
            // text is chosen later, in the defaults block.
            dirtyAll |= 0xc00000;
            closeTextValue = closeText;
        } else {
            closeTextValue = closeText;
            if ((changed & 0xc00000) == 0) {
                dirtyAll |= composer.changed(closeText) ? 8388608 : 4194304;
            }
        }
        // Worked case: with changed 0 and every comparison unchanged, dirtyAll is
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, which equals the masked value, so the
        // body may be skipped. Any single changed argument clears its low bit, and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            // The defaults block sits between startDefaults and endDefaults so the composer can
            // skip it on a forced restart.
            composer.startDefaults();
            // On a forced restart with valid defaults, the block is skipped and the incoming
            // color, iconRes and closeText are kept. The restart object already stores these in
            // resolved form.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x40) != 0) {
                    // 0x380000 covers bits 19 to 21, the iconRes slot, so the slot becomes zero
                    // before it is shifted into painterResource's flags.
                    dirtyAll &= ~0x380000;
                }
            } else {
                // Fill in defaults for the parameters the caller left out.
                color = colorDefault != 0 ? ColorKt.transparent() : color;
                if ((defaultFlags & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    // The fixed glow drawable replaces iconRes only when defaultFlags has 0x40.
                    iconRes = R.drawable.top_glow_call_detail;
                }
                if (closeTextDefault != 0) {
                    closeTextValue = "닫기";
                }
            }
            composer.endDefaults();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // The outer node uses a column policy: children stacked from the top and centered
            // horizontally.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to this outer column only.
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are fetched once and reused for the inner node, since every
            // ComposeUiNode takes the same setters.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterKt.set(composer, compositionContext, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterKt.set(composer, composedModifier, setModifier);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion);
            // >> 15 & 0x70 moves iconRes's flags from bits 19 to 21 down to bits 4 to 6, and 6 is
            // added. Image's defaults mask 120 sets bits 3 to 6, so the two nulls, the 0.0F and
            // the last null take Image's own defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirtyAll >> 15 & 0x70 | 6), "top glow", fillElement, null, null, 0.0F, null, composer, 432, 120);
            float paddingDp = 20;
            Modifier.Companion baseModifier = Modifier.Companion;
            // The inner node gets horizontal padding of 20 and a rectangle background in color;
            // the same color is used for the strip at the bottom of the column.
            Modifier paddedModifier = BackgroundKt.background(PaddingKt.padding(baseModifier, paddingDp, 0.0F, paddingDp, 0.0F), color, RectangleShapeKt.getRectangleShape());
            // The inner node uses a row policy: children placed from the start edge and centered
            // vertically.
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int compositeKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
            Modifier composedPaddedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterKt.set(composer, compositionContext1, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash1)) {
                composer.updateRememberedValue(compositeKeyHash1); composer.apply(compositeKeyHash1, setCompositeKeyHash);
            }
            UpdaterKt.set(composer, composedPaddedModifier, setModifier);
            // Weights 1 and 2 give close one third and accept two thirds of the row's free width.
            // For example, 300 of width minus the 8 spacer leaves 292, split into about 97.3 and
            // 194.7.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            float buttonSizeDp = 52;
            Modifier sizedModifier = SizeKt.height(weightModifier, buttonSizeDp);
            float cornerRadiusDp = 8;
            Shape shape = ShapesKt.roundedCorners(cornerRadiusDp);
            PaddingValues defaultButtonColors = ButtonDefaults.INSTANCE.getContentPadding();
            // The close label is built from closeTextValue, so either the caller's text or the
            // default is shown. dirtyAll >> 6 & 0xe moves onCloseClick's bits 7 to 9 into Button's
            // first slot. The defaults mask 484 sets bits 2, 5, 6, 7 and 8, so the false and the
            // four nulls take Button's defaults.
            ButtonKt.Button(onCloseClick, sizedModifier, false, shape, ButtonColorsKt.buttonColors(ColorKt.color(4281743677L), composer, 0), null, null, null, null, AcceptDialogContents.textLabel(closeTextValue), composer, dirtyAll >> 6 & 0xe | 0x30000000, 484);
            // The gap between the buttons reuses the 8 corner radius as its size.
            SpacerKt.Spacer(SizeKt.size(baseModifier, cornerRadiusDp), composer, 0);
            // The accept content is remembered under a fixed key with variant 1. dirtyAll >> 3 &
            // 0xe passes onAcceptClick's bits 4 to 6 as Button's first slot.
            ButtonKt.Button(onAcceptClick, SizeKt.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 2.0F, true), buttonSizeDp), false, ShapesKt.roundedCorners(cornerRadiusDp), ButtonColorsKt.buttonColors(ColorKt.color(4282223615L), composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(369114541, true, new AcceptButtonContent(time, 1, showTimer), composer, 54), composer, dirtyAll >> 3 & 0xe | 0x30000000, 484);
            // Closes the inner row; the spacer below is a child of the outer column.
            composer.endNode();
            float glowPaddingDp = 16;
            // A full-width strip of height 16, in the same color as the row background, ends the
            // column.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(baseModifier, glowPaddingDp).then(fillElement), color, ShapesKt.roundedCorners(0.0F, 0.0F, glowPaddingDp, glowPaddingDp)), composer, 0);
            // Closes the outer column opened with the caller's modifier.
            composer.endNode();
        } else {
            // Skipping keeps the nodes from the last execution; the restart group is still closed
            // below.
            composer.skipToGroupEnd();
        }
        // Lets this scope be recomposed later with the same arguments.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A null result means the composer keeps no restart scope for this group, so nothing is
        // registered.
        if (updateScope != null) {
            // color, iconRes and closeTextValue hold the values after defaults, so a restart draws
            // the same panel even when it skips the defaults block.
            updateScope.updateScope(new AcceptDialogWithCloseLabelFunction(modifier, onAcceptClick, onCloseClick, time, showTimer, color, iconRes, closeTextValue, changed, defaultFlags));
        }
    }

    /**
     * Same layout as showAcceptDialogWithCloseLabel, but every argument is required. The close
     * button shows AcceptDialogContents.rejectLabel, and the accept button shows variant 0 of
     * AcceptButtonContent on a different color constant.
     */
    public static final void showAcceptDialog(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, String time, boolean showTimer, long color, int iconRes, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onAcceptClick, "onAcceptClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        composer.startRestartGroup(241057784);
        // Uses the same per-argument flag values as showAcceptDialogWithCloseLabel, including
        // 524288 and 1048576 for iconRes.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onAcceptClick) ? 32 : 16) | (composer.changedInstance(onCloseClick) ? 256 : 128) | (composer.changed(time) ? 2048 : 1024) | (composer.changed(showTimer) ? 16384 : 8192) | (composer.changed(iconRes) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // There are no defaults to fill; the block only lets a forced restart skip over the
            // defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterKt.set(composer, compositionContext, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterKt.set(composer, composedModifier, setModifier);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion);
            // The same shift as in the close-label variant: iconRes's bits 19 to 21 become bits 4
            // to 6.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty >> 15 & 0x70 | 6), "top glow", fillElement, null, null, 0.0F, null, composer, 432, 120);
            float paddingDp = 20;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier paddedModifier = BackgroundKt.background(PaddingKt.padding(baseModifier, paddingDp, 0.0F, paddingDp, 0.0F), color, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int compositeKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
            Modifier composedPaddedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterKt.set(composer, compositionContext1, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash1)) {
                composer.updateRememberedValue(compositeKeyHash1); composer.apply(compositeKeyHash1, setCompositeKeyHash);
            }
            UpdaterKt.set(composer, composedPaddedModifier, setModifier);
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            float buttonSizeDp = 52;
            Modifier sizedModifier = SizeKt.height(weightModifier, buttonSizeDp);
            float cornerRadiusDp = 8;
            Shape shape = ShapesKt.roundedCorners(cornerRadiusDp);
            PaddingValues defaultButtonColors = ButtonDefaults.INSTANCE.getContentPadding();
            // The close content is a fixed lambda from AcceptDialogContents rather than one built
            // from a text argument.
            ButtonKt.Button(onCloseClick, sizedModifier, false, shape, ButtonColorsKt.buttonColors(ColorKt.color(4281743677L), composer, 0), null, null, null, null, AcceptDialogContents.rejectLabel, composer, dirty >> 6 & 0xe | 0x30000000, 484);
            SpacerKt.Spacer(SizeKt.size(baseModifier, cornerRadiusDp), composer, 0);
            // The accept content is variant 0, remembered under its own key, so its label differs
            // from the close-label variant's.
            ButtonKt.Button(onAcceptClick, SizeKt.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 2.0F, true), buttonSizeDp), false, ShapesKt.roundedCorners(cornerRadiusDp), ButtonColorsKt.buttonColors(ColorKt.color(4286004986L), composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2134115463, true, new AcceptButtonContent(time, 0, showTimer), composer, 54), composer, dirty >> 3 & 0xe | 0x30000000, 484);
            composer.endNode();
            float glowPaddingDp = 16;
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(baseModifier, glowPaddingDp).then(fillElement), color, ShapesKt.roundedCorners(0.0F, 0.0F, glowPaddingDp, glowPaddingDp)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // A recomposition replays this call through AcceptDialogFunction with the same
            // arguments.
            updateScope.updateScope(new AcceptDialogFunction(modifier, onAcceptClick, onCloseClick, time, showTimer, color, iconRes, changed));
        }
    }

    /**
     * Variant with a fixed ColorKt.transparent() color and the fixed top glow icon. Only the three arguments are
     * compared.
     */
    public static final void showAcceptDialogBare(Modifier modifier, Function0 onAcceptClick, Function0 onCloseClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onAcceptClick, "onAcceptClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        composer.startRestartGroup(1879275984);
        // Only three slots are used: 2 or 4, 16 or 32, 128 or 256. With changed 0 and nothing
        // changed, dirty is 146.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onAcceptClick) ? 32 : 16) | (composer.changedInstance(onCloseClick) ? 256 : 128);
        // 146 & 0x93 is 146, so in that case the first argument is false and the body may be
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), vertical, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterKt.set(composer, compositionContext, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterKt.set(composer, composedModifier, setModifier);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion);
            // The drawable is fixed and passed with flags 6; no parameter feeds the image.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.top_glow_call_detail, composer, 6), "top glow", fillElement, null, null, 0.0F, null, composer, 432, 120);
            long backgroundColor = ColorKt.transparent();
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion baseModifier = Modifier.Companion;
            float paddingDp;
            // Here the background is applied first and the padding wraps it, the reverse of the
            // order in the other two variants.
            Modifier paddedModifier = PaddingKt.padding(BackgroundKt.background(baseModifier, backgroundColor, backgroundShape), paddingDp = 20, 0.0F, paddingDp, 0.0F);
            // The inner node is a column, so the two buttons stack vertically, each on fillElement
            // with height 52.
            MeasurePolicy innerRowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), vertical, composer, 0);
            int compositeKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
            Modifier composedPaddedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, innerRowPolicy, setMeasurePolicy);
            UpdaterKt.set(composer, compositionContext1, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash1)) {
                composer.updateRememberedValue(compositeKeyHash1); composer.apply(compositeKeyHash1, setCompositeKeyHash);
            }
            UpdaterKt.set(composer, composedPaddedModifier, setModifier);
            float buttonSizeDp = 52;
            Modifier sizedModifier = SizeKt.height(fillElement, buttonSizeDp);
            float cornerRadiusDp = 8;
            Shape shape = ShapesKt.roundedCorners(cornerRadiusDp);
            PaddingValues defaultButtonColors = ButtonDefaults.INSTANCE.getContentPadding();
            // Accept comes first here. Both buttons pass 0x30000030 rather than 0x30000000, which
            // also sets bits 4 and 5, the second slot.
            ButtonKt.Button(onAcceptClick, sizedModifier, false, shape, ButtonColorsKt.buttonColors(ColorKt.color(4282223615L), composer, 0), null, null, null, null, (Function3) acceptLabelLambda, composer, dirty >> 3 & 0xe | 0x30000030, 484);
            SpacerKt.Spacer(SizeKt.size(baseModifier, cornerRadiusDp), composer, 0);
            // The close button's colors use the same transparent value as the inner background.
            ButtonKt.Button(onCloseClick, SizeKt.height(fillElement, buttonSizeDp), false, ShapesKt.roundedCorners(cornerRadiusDp), ButtonColorsKt.buttonColors(backgroundColor, composer, 0), null, null, null, null, (Function3) closeLabelLambda, composer, dirty >> 6 & 0xe | 0x30000030, 484);
            // A 16-size spacer below the buttons stands where the other variants draw a colored
            // strip.
            SpacerKt.Spacer(SizeKt.size(baseModifier, 16), composer, 0);
            // The first endNode closes the inner column, the second the outer one.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart object stores only the three arguments and changed.
            updateScope.updateScope(new AcceptDialogBareFunction(modifier, onAcceptClick, onCloseClick, changed));
        }
    }

    /**
     * Shows time as 12 sp ColorKt.white() text in a box with a 24 dp ColorKt.white() element drawn before it.
     */
    public static final void showTimeLabel(String time, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(time, "time");
        composer.startRestartGroup(-1692187444);
        // One slot: 4 when time changed, 2 when not.
        int dirty = changed | (composer.changed(time) ? 4 : 2);
        // With changed 0 and time unchanged, dirty is 2 and 2 & 3 is 2, so the body may be
        // skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A Box policy with center alignment places both children at the box center, so the
            // text is drawn over the 24-size indicator.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterKt.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterKt.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier sizedModifier = SizeKt.size(modifier, 24);
            long textColor = ColorKt.white();
            // The indicator and the text share textColor.
            ProgressIndicatorKt.CircularProgressIndicator(sizedModifier, textColor, 2.0F, composer, 0);
            TextKt.Text(time, null, textColor, AppFonts.dpToSp(12, composer), AppFonts.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart object keeps time and the original changed.
            updateScope.updateScope(new TimeLabelFunction(time, changed));
        }
    }
}
