/*
 * Shape whose outline is always the stored path wrapped as a generic outline. Size, layout
 * direction and density are ignored, so the path is never scaled to the bounds.
 */
package app.compose.text;

import graphics.GenericOutline;
import graphics.Outline;
import graphics.Path;
import graphics.Shape;
import unit.Density;
import unit.LayoutDirection;

public final class ShapeFactory implements Shape {
	public final Path source;

	public ShapeFactory(Path source) {
		this.source = source;
	}

	@Override
	public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
		return new GenericOutline(this.source);
	}
}
