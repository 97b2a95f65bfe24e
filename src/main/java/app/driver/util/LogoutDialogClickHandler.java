/*
 * Dialog click callback that sends the user back to IntroActivity with the logout command: invoke
 * casts its argument to a DialogInterface, rejects null, starts IntroActivity with a fixed flags
 * value and IntroCommand.LOGOUT under "key_of_command", then returns Unit.
 */
package app.driver.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.injection.IntroCommand;

import com.cyrifen.drive.driver.ui.intro.IntroActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogClickHandler implements Function1 {
    private final Context context;
    private final int index;

    public LogoutDialogClickHandler(Context context, int i) {
        this.index = i;
        this.context = context;
    }
    public final Object invoke(Object obj) {
        // Both branches run identical steps, so every index, not only 0, produces the same logout
        // launch.
        switch (index) {
            case 0 : {
                DialogInterface it = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.context.startActivity(new Intent(this.context, IntroActivity.class).setFlags(872448000).putExtra("key_of_command", IntroCommand.LOGOUT));
                return Unit.INSTANCE;
            }
            default : {
                DialogInterface it = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.context.startActivity(new Intent(this.context, IntroActivity.class).setFlags(872448000).putExtra("key_of_command", IntroCommand.LOGOUT));
                return Unit.INSTANCE;
            }
        }
        
    }

}
