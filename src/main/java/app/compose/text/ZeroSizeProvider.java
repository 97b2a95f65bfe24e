/*
 * Supplier of a zero offset with two shared instances. Both variants return a new IntOffset built
 * from 0L, so the instances differ only in their variant field.
 */
package app.compose.text;

import unit.IntOffset;

public final class ZeroSizeProvider extends jvm.Lambda implements functions.Function0 {

	public static final ZeroSizeProvider ZERO = new ZeroSizeProvider(0, 0);
	public static final ZeroSizeProvider ZERO_ALTERNATE = new ZeroSizeProvider(0, 1);
	public final int variant;

	public ZeroSizeProvider(int arity, int variant) {
		super(arity);
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				return new IntOffset(0L);
			default:
				return new IntOffset(0L);
		}
	}
}
