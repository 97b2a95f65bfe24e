/*
 * Restart lambda that re-invokes ComposeHelpers.ToggleOption with the text, modifier, checked
 * state and click handler it captured.
 */
package app.ui.compose;

import app.state.ComposeRuntime;
import app.state.Composer;

import com.bumptech.glide.ComposeHelpers;

import core.Unit;

import function.Function0;
import function.Function2;

import modifier.ModifierElement;

public final class ContentLambda implements Function2 {
    public final String text;
    public final ModifierElement modifier;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is ignored; the captured flags with the low bit set go through
        // updateChangedFlags, so changed 4 becomes updateChangedFlags(5).
        ComposeHelpers.ToggleOption(this.text, this.modifier, this.checked, this.onClick, $composer, ComposeRuntime.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Argument order matches ToggleOption, with the flags last.
     */
    public ContentLambda(String str, ModifierElement modifier, boolean z, Function0 function0, int i) {
        this.text = str;
        this.modifier = modifier;
        this.checked = z;
        this.onClick = function0;
        this.changed = i;
    }
}
