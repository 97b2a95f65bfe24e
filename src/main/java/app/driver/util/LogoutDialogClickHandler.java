package app.driver.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.injection.IntroCommand;

import com.cyrifen.drive.driver.ui.intro.IntroActivity;

import ji.b0_2;

import wi.k_2;

import xi.l_2;

public final class LogoutDialogClickHandler implements k_2 {
    private final Context context;
    private final int index;

    public LogoutDialogClickHandler(Context context, int i) {
        this.index = i;
        this.context = context;
    }
    public final Object invoke(Object obj) {
        // Both branches are identical, so index does not change what happens.
        switch (index) {
            case 0 : {
                DialogInterface it = (DialogInterface) obj;
                l_2.e("it", it);
                // The dialog argument is only null-checked; the stored context starts
                // IntroActivity with the LOGOUT command.
                this.context.startActivity(new Intent(this.context, IntroActivity.class).setFlags(872448000).putExtra("key_of_command", IntroCommand.LOGOUT));
                return b0_2.a;
            }
            default : {
                DialogInterface it = (DialogInterface) obj;
                l_2.e("it", it);
                this.context.startActivity(new Intent(this.context, IntroActivity.class).setFlags(872448000).putExtra("key_of_command", IntroCommand.LOGOUT));
                return b0_2.a;
            }
        }
        
    }

}
