/*
 * Measure policy that fills the maximum constraints and defers all child work to a PlacementLambda
 * of kind 11. The PlacementLambda is given the child list and this policy, so it can reach the
 * block field during placement.
 */
package app.compose.text;

import java.util.List;

import collections.EmptyMap;
import layout.MeasureResult;
import layout.MeasureScope;
import placement.PlacementLambda;
import unit.Constraints;

public final class LazyMeasurePolicy implements layout.MeasurePolicy {

	public final functions.Function0 block;

	public LazyMeasurePolicy(functions.Function0 block) {
		this.block = block;
	}

	@Override
	public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
		return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyMap.INSTANCE, new PlacementLambda(11, list, this));
	}
}
