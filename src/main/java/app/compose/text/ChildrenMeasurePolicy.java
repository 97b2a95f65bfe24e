/*
 * Measure policy with two shared instances. Variant 0 measures each child with the incoming
 * constraints and places them all at the origin through a ChildDispatchLambda. Any other variant
 * measures and places nothing. In both cases the layout takes the maximum width and height of the
 * constraints and reports no alignment lines.
 */
package app.compose.text;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyMap;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.Constraints;

public final class ChildrenMeasurePolicy implements layout.MeasurePolicy {
	public static final ChildrenMeasurePolicy first = new ChildrenMeasurePolicy(0);
	public static final ChildrenMeasurePolicy second = new ChildrenMeasurePolicy(1);
	public final int variant;

	public ChildrenMeasurePolicy(int variant) {
		this.variant = variant;
	}

	@Override
	public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
		switch (this.variant) {
			case 0: {
				// Presized to the child count. Children are measured in list order and later
				// placed by variant 0 of ChildDispatchLambda.
				ArrayList placeables = new ArrayList(list.size());
				int size = list.size();
				for (int i = 0; i < size; i++) {
					placeables.add(((Measurable) list.get(i)).measure(constraints));
				}
				// The layout size ignores how large the children measured and always fills the
				// maximum constraints.
				int width = Constraints.maxWidth(constraints);
				int height = Constraints.maxHeight(constraints);
				ChildDispatchLambda placementBlock = new ChildDispatchLambda(0, placeables);
				return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
			}
			default: {
				// takes the full size without placing any child
				int width = Constraints.maxWidth(constraints);
				int height = Constraints.maxHeight(constraints);
				NoOpPlacement placementBlock = NoOpPlacement.INSTANCE;
				return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
			}
		}
	}
}
