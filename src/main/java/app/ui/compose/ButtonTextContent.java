/*
 * Content lambdas that draw one label inside a button scope, chosen by variant. Variants 0 and 1
 * render the text at 14 sp through a TextStyle, either in a light font with the surface colour or
 * in a medium font with the content colour. Any other variant emits a layout node with a
 * start-and-top measure policy and draws an 18 sp medium label inside it. Each branch draws only
 * when the composer says it should, and otherwise skips to the end of its group.
 */
package app.ui.compose;

import app.functions.ComposeNode;
import app.functions.LayoutNode;
import app.functions.LayoutNodeMeasurePolicy;
import app.functions.ObjectFactory;

import app.state.ComposeRuntime;
import app.state.Composer;
import app.state.CompositionContext;

import composition.CompositeKeys;

import core.Unit;

import font.FontFamily;

import function.Function3;

import graphics.ColorConstants;

import intrinsics.Intrinsics;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.MeasurePolicy;

import material.TextKt;

import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierElement;

import modifiers.ComposedModifiers;

import text.TextStyle;

import ui.theme.AppFonts;
import ui.theme.ColorPalette;

public final class ButtonTextContent implements Function3 {
    public final int variant;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ButtonScope scope = (ButtonScope) obj;
                Composer $composer = (Composer) obj2;
                // The int carries the change flags, which are read only to decide whether to draw.
                int it = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope);
                // Skip rendering when nothing changed since the last composition
                if ($composer.shouldExecute(it & 1, (it & 17) != 16)) {
                    long fontSize = AppFonts.toSp(14, $composer);
                    FontFamily fontFamily = AppFonts.fontLight;
                    long textColor = ColorPalette.colorSurface;
                    // Colour, size and font family are the only values supplied to this style.
                    TextStyle textStyle = new TextStyle(textColor, fontSize, null, fontFamily, 0L, 16777180);
                    TextKt.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131070);
                } else {
                    // Skipping leaves the previous output of this group unchanged.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope scope2 = (ButtonScope) obj;
                Composer $composer2 = (Composer) obj2;
                int it2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", scope2);
                // The check is the same as above: it2 = 16 gives (16 & 17) == 16, so the second
                // argument is false, while it2 = 0 or 17 makes it true.
                if ($composer2.shouldExecute(it2 & 1, (it2 & 17) != 16)) {
                    long fontSize2 = AppFonts.toSp(14, $composer2);
                    FontFamily fontFamily2 = AppFonts.fontMedium;
                    long textColor2 = ColorConstants.contentColor;
                    TextStyle textStyle2 = new TextStyle(textColor2, fontSize2, null, fontFamily2, 0L, 16777180);
                    TextKt.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope scope3 = (ButtonScope) obj;
                Composer $composer3 = (Composer) obj2;
                int it3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", scope3);
                if ($composer3.shouldExecute(it3 & 1, (it3 & 17) != 16)) {
                    // Emit a row layout node that holds the label
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.start, Alignment.top, $composer3, 0);
                    // Folds the long key hash to an int as Long.hashCode does, by XOR-ing its high
                    // and low 32 bits.
                    int compositeKeyHash = Long.hashCode($composer3.compoundKeyHash);
                    CompositionContext locals = $composer3.currentLocals();
                    ModifierElement modifier = ComposedModifiers.materialize(Modifier.INSTANCE, $composer3);
                    LayoutNode.Companion.getClass();
                    ObjectFactory factory = ComposeNode.factory;
                    // A node is created on the first composition, when inserting is true, and
                    // reused on later recompositions.
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    // Runs after createNode or useNode, so the values land on the current node.
                    ComposeRuntime.set(measurePolicy, $composer3, ComposeNode.setMeasurePolicy);
                    ComposeRuntime.set(locals, $composer3, ComposeNode.setLocals);
                    LayoutNodeMeasurePolicy setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                    // The key hash is applied only for a new node or when it differs from the
                    // remembered value.
                    if ($composer3.inserting || !Intrinsics.areEqual($composer3.rememberedValue(), compositeKeyHash)) {
                        CompositeKeys.apply(compositeKeyHash, $composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    // Text is emitted before endNode, so the label becomes a child of this node.
                    ComposeRuntime.set(modifier, $composer3, ComposeNode.setModifier);
                    long fontSize3 = AppFonts.toSp(18, $composer3);
                    FontFamily fontFamily3 = AppFonts.fontMedium;
                    long textColor3 = ColorConstants.contentColor;
                    // Unlike variants 0 and 1, colour, size and font are passed as separate Text
                    // arguments and no TextStyle is built.
                    TextKt.Text(this.text, null, textColor3, fontSize3, fontFamily3, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 12583296, 0, 261994);
                    $composer3.endNode(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ButtonTextContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }
}
