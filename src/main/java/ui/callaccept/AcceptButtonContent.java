/*
 * Supplies the content lambda for the accept button in CallAcceptDialogs. When invoked inside a
 * Button's row scope, it emits one Row layout node. The row holds an optional time label and
 * spacer, then a label drawn with ColorKt.white() at size 18. variant selects the label string and
 * the replace-group keys: showAcceptDialog builds it with 0, showAcceptDialogWithCloseLabel with
 * 1, and the default branch covers every value other than 0. The instance is wrapped by
 * rememberComposableLambda, so the Composer and change flags arrive through invoke rather than the
 * constructor.
 */
package ui.callaccept;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;

import app.compose.interop.ColorKt;
import app.compose.interop.SizeKt;
import app.compose.interop.TextKt;
import app.compose.interop.UpdaterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.theme.AppFonts;

/**
 * All three fields are set once in the constructor and read on every invoke, so one instance
 * always draws the same label, timer flag and time.
 */
public final class AcceptButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * 0 selects the first label text and group keys; any other value falls through to the default
     * branch.
     */
    public final int variant;
    /**
     * When true, showTimeLabel(time) and an 8-size spacer are emitted before the label text.
     */
    public final boolean showTimer;
    /**
     * Passed unchanged to showTimeLabel; it is not read when showTimer is false.
     */
    public final String time;

    /**
     * Argument order differs from field order: time first, then variant, then showTimer. This
     * matches the calls new AcceptButtonContent(time, 1, showTimer) and new
     * AcceptButtonContent(time, 0, showTimer).
     */
    public AcceptButtonContent(String time, int variant, boolean showTimer) {
        this.variant = variant;
        this.showTimer = showTimer;
        this.time = time;
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composerArg, Integer changedArg) {
        // Both branches emit the same structure and differ only in their replace-group keys and
        // label string.
        switch (variant) {
            case 0: {
                RowScope buttonScope = scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The row is skipped only when changedArg has bit 4 set and bit 0 clear. For 16,
                // 16 & 0x11 is 16, so the first argument is false and the force bit is 0. For 0 or
                // 17, the row is emitted.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row measure policy: children placed from the start edge and centered
                    // vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node that the endNode after the label closes; every child
                    // emitted in between becomes a child of this row.
                    composer.startReusableNode();
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused and the set calls below update its properties.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterKt.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered value, so an unchanged hash costs no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    UpdaterKt.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    if (this.showTimer) {
                        // Each branch has its own group key, so toggling showTimer replaces the
                        // group's content instead of matching the label and spacer against an
                        // empty group.
                        composer.startReplaceGroup(2130582042);
                        CallAcceptDialogs.showTimeLabel(time, composer, 0);
                        SpacerKt.Spacer(SizeKt.size(modifier, 8), composer, 0);
                    } else {
                        composer.startReplaceGroup(2127411021);
                    }
                    // Closes whichever replace group was started above, so each branch must start
                    // exactly one.
                    composer.endReplaceGroup();
                    // AppFonts.dpToSp takes the composer, so the size is computed inside the
                    // current composition.
                    long fontSize = AppFonts.dpToSp(18, composer);
                    FontFamily fontFamily = AppFonts.medium;
                    TextKt.Text("부스터 콜 수락", null, ColorKt.white(), fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                    // Ends the row node; it must pair with startReusableNode before the lambda
                    // returns.
                    composer.endNode();
                } else {
                    // Leaves the row emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 1 from showAcceptDialogWithCloseLabel and for any other non-zero
            // value.
            default: {
                RowScope buttonScope = scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterKt.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    UpdaterKt.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    if (this.showTimer) {
                        // These keys are distinct from the variant 0 branch's keys.
                        composer.startReplaceGroup(1150575390);
                        CallAcceptDialogs.showTimeLabel(time, composer, 0);
                        SpacerKt.Spacer(SizeKt.size(modifier, 8), composer, 0);
                    } else {
                        composer.startReplaceGroup(1147306161);
                    }
                    composer.endReplaceGroup();
                    long fontSize = AppFonts.dpToSp(18, composer);
                    FontFamily fontFamily = AppFonts.medium;
                    TextKt.Text("콜 수락하기", null, ColorKt.white(), fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
