/*
 * A two-argument function whose action is chosen by the kind fixed at construction; both
 * constructors store the same kind and callback, and the second ignores its first argument. Kinds
 * 0, 1, 4 and any other value take a DialogInterface and an Integer button id, then run the
 * callback; kinds 2 and 3 take a Composer and an Integer and render a chat composable with the
 * callback. Kinds 0 and 1 skip a null callback, while kind 4 and the default call it directly, so
 * those need a non-null callback.
 */
package app.dialog;

import analytics.AnalyticsCategory;

import android.content.DialogInterface;

import app.chat.ui.ChatScreens;

import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;
import com.cyrifen.map.VSMModule;

import compose.ComposeFlags;
import app.state.Composer;

import core.Unit;

import app.driver.util.CallEventLogKt;

import functions.Function0;
import functions.Function2;

import jvm.NullChecks;

import app.screen.PopupRoute;

public final class DialogClickListener implements Function2 {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public DialogClickListener(int unused, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (this.kind) {
            case 0:
                ((Integer) second).intValue();
                NullChecks.checkParameter("<unused var>", (DialogInterface) first);
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 1:
                ((Integer) second).intValue();
                int ignored = MyInfoMainFragment.DEFAULT_INT_VALUE;
                NullChecks.checkParameter("<unused var>", (DialogInterface) first);
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 2:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ChatScreens.ActionButton(callback, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 3:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                ChatScreens.FirstMessageBubble(callback, composer2, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 4:
                ((Integer) second).getClass();
                NullChecks.checkParameter("<unused var>", (DialogInterface) first);
                callback.invoke();
                // Runs only after the callback: it records an action event for a popup route built
                // from 19, under the popup analytics category.
                CallEventLogKt.logActionEvent(new PopupRoute(19), AnalyticsCategory.POPUP);
                return unit;
            default:
                ((Integer) second).intValue();
                NullChecks.checkParameter("<unused var>", (DialogInterface) first);
                // Clears the VSM configuration held by the map module's shared instance, then runs
                // the callback.
                VSMModule.Companion.getInstance().clearVsmConfig();
                callback.invoke();
                return unit;
        }
    }
}
