/*
 * Zero-argument check on a layout-result state. Variants 0 and 1 return FALSE when the state is
 * null and otherwise delegate to a new instance of variant 2. Variant 2 compares the state's
 * current text with the text recorded in its last layout result.
 */
package app.compose.text;

import richtext.AnnotatedString;
import richtext.TextLayoutInput;
import richtext.TextLayoutResult;

public final class SelectionCheckLambda extends jvm.Lambda implements functions.Function0 {

	public final int variant;
	public final LayoutResultState state;

	public SelectionCheckLambda(LayoutResultState state, int variant) {
		super(0);
		this.variant = variant;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0: {
				LayoutResultState state = this.state;
				// Variant 2 dereferences the state without a check, so the null guard has to stay
				// here.
				return state != null ? (Boolean) new SelectionCheckLambda(state, 2).invoke() : Boolean.FALSE;
			}
			case 1: {
				LayoutResultState state2 = this.state;
				return state2 != null ? (Boolean) new SelectionCheckLambda(state2, 2).invoke() : Boolean.FALSE;
			}
			default: {
				// whether the last layout was made for the current text
				AnnotatedString other = this.state.text;
				TextLayoutResult layoutResult = (TextLayoutResult) this.state.layoutResult.getValue();
				TextLayoutInput input;
				AnnotatedString laidOut;
				// With no layout result, or one without input, the laid-out text is null, so the
				// result is false unless the current text is also null.
				if (layoutResult != null && (input = layoutResult.layoutInput) != null) {
					laidOut = input.text;
				} else {
					laidOut = null;
				}
				return Boolean.valueOf(jvm.Intrinsics.areEqual(other, laidOut));
			}
		}
	}
}
