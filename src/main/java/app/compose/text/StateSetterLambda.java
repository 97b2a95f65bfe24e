/*
 * One-argument callback with two kinds. Kind 0 receives a new text layout result, stores it in the
 * state when there is one, and then forwards it to the optional callback. Any other kind runs as a
 * disposable effect: it adds the callback to the state's listener list and returns a DisposeLambda
 * built from the state and the callback.
 */
package app.compose.text;

import app.state.DisposableScope;
import base.Unit;
import effects.DisposeLambda;
import richtext.TextLayoutResult;

public final class StateSetterLambda extends jvm.Lambda implements functions.Function1 {

	public final LayoutResultState textFieldValue;
	public final functions.Function1 onValueChange;
	public final int kind;

	public StateSetterLambda(LayoutResultState state, functions.Function1 callback, int kind) {
		super(1);
		this.kind = kind;
		this.textFieldValue = state;
		this.onValueChange = callback;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				TextLayoutResult value = (TextLayoutResult) obj;
				LayoutResultState textFieldState = this.textFieldValue;
				if (textFieldState != null) {
					textFieldState.layoutResult.setValue(value);
				}
				functions.Function1 callback = this.onValueChange;
				if (callback != null) {
					callback.invoke(value);
				}
				return Unit.INSTANCE;
			}
			default: {
				DisposableScope effectScope = (DisposableScope) obj;
				// Unlike kind 0, this branch needs a non-null state.
				LayoutResultState textFieldState2 = this.textFieldValue;
				snapshots.StateList listeners = textFieldState2.listeners;
				functions.Function1 callback = this.onValueChange;
				listeners.add(callback);
				return new DisposeLambda(2, textFieldState2, callback);
			}
		}
	}
}
