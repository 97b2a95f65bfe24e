/*
 * Composable that turns a list of ranges over an annotated string into one layout node per range.
 * Each range carries a content function, which is called with the slice of the text between the
 * range's start and end. The whole call is a restartable group that is skipped when neither the
 * text nor the span list changed. It registers a ComposableRestartLambda so the composer can
 * re-run it with the same arguments.
 */
package app.compose.text;

import java.util.List;

import app.functions.ComposeNode;
import app.functions.LayoutNode;
import app.functions.LayoutNodeMeasurePolicy;
import app.functions.ObjectFactory;
import app.state.ComposeOps;
import app.state.Composer;
import app.state.CompositionLocals;
import app.state.RecomposeScope;
import collections.EmptyList;
import collections.ModifierMaterializer;
import hashing.KeyHashApplier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import richtext.AnnotatedString;
import richtext.Range;

public abstract class SpanListContent {

	public static final base.Pair defaultPair = new base.Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);

	public static final void renderSpans(AnnotatedString text, List spans, Composer composer, int i) {
		composer.startRestartGroup(-1794596951);
		// Bits 1 to 2 record whether the text changed and bits 4 to 5 whether the span list
		// changed; each is computed only when the caller left it unset. For example, i = 0 with an
		// unchanged text and list gives j = 2 | 16 = 18, and (j & 19) == 18 signals that nothing
		// changed, so shouldExecute is told it may skip.
		int j = (i & 6) == 0 ? (composer.changed(text) ? 4 : 2) | i : i;
		if ((i & 48) == 0) {
			j |= composer.changedInstance(spans) ? 32 : 16;
		}
		if ((composer.shouldExecute(j & 1, (j & 19) != 18))) {
			// one layout node per range, showing the range's slice of the text
			for (int i2 = 0; i2 < spans.size(); i2++) {
				Range range = (Range) spans.get(i2);
				functions.ContentFunction content = (functions.ContentFunction) range.item;
				int start = range.start;
				int end = range.end;
				ChildrenMeasurePolicy measurePolicy = ChildrenMeasurePolicy.first;
				// Each node records the composer's compound key hash and the current composition
				// locals. The hash is applied again only while inserting or when it differs from
				// the remembered value.
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				CompositionLocals locals = composer.currentLocalMap();
				Modifier modifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
				LayoutNode.Companion.getClass();
				ObjectFactory objectFactory = ComposeNode.constructor;
				// A new node is created on first composition; otherwise the node already at this
				// position is reused. end(true) closes the node group opened here.
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(objectFactory);
				} else {
					composer.useNode();
				}
				ComposeOps.set(measurePolicy, composer, ComposeNode.setMeasurePolicy);
				ComposeOps.set(locals, composer, ComposeNode.setCompositionLocals);
				LayoutNodeMeasurePolicy setKeyHash = ComposeNode.setCompositeKeyHash;
				if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
					KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash);
				}
				ComposeOps.set(modifier, composer, ComposeNode.setModifier);
				// The content receives the plain text of the slice, not an annotated string, and
				// changed flags of 0.
				content.invoke(text.subSequence(start, end).text, composer, 0);
				composer.end(true);
			}
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block is given the original flags i, not j, and sets their low bit
			// itself.
			scope.updateBlock = new ComposableRestartLambda(i, 0, text, spans);
		}
	}
}
