/*
 * Placement block that places every measured child at offset (0, 0) inside its parent, choosing
 * one of three placement calls by variant. A measure policy builds it with the list of placeables
 * it measured, and the layout system invokes it with a placement scope.
 */
package app.compose.text;

import java.util.ArrayList;

import base.Unit;
import layout.Placeable;
import layout.PlacementScope;

public final class ChildDispatchLambda extends jvm.Lambda implements functions.Function1 {

	public final int variant;
	public final ArrayList placeables;

	public ChildDispatchLambda(int variant, ArrayList placeables) {
		super(1);
		this.variant = variant;
		this.placeables = placeables;
	}

	@Override
	public final Object invoke(Object obj) {
		// Variant 0 uses placeRelative, variant 1 uses place, and any other value uses
		// placeRelativeWithLayer. All three walk the list in order, so children later in the list
		// are placed after earlier ones.
		switch (this.variant) {
			case 0: {
				PlacementScope scope = (PlacementScope) obj;
				ArrayList placeables = this.placeables;
				int size = placeables.size();
				for (int i = 0; i < size; i++) {
					PlacementScope.placeRelative(scope, (Placeable) placeables.get(i), 0, 0);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				PlacementScope scope = (PlacementScope) obj;
				ArrayList placeables = this.placeables;
				int size = placeables.size();
				for (int i = 0; i < size; i++) {
					PlacementScope.place(scope, (Placeable) placeables.get(i), 0, 0);
				}
				return Unit.INSTANCE;
			}
			default: {
				PlacementScope scope = (PlacementScope) obj;
				ArrayList placeables = this.placeables;
				int size = placeables.size();
				for (int i = 0; i < size; i++) {
					PlacementScope.placeRelativeWithLayer(scope, (Placeable) placeables.get(i), 0, 0);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
