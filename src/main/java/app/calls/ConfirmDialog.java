/*
 * Builds a styled alert dialog in one of two ways. One inflates a data-bound layout with a title
 * and two always-visible buttons. The other uses a caller-supplied layout with a message, an
 * optional title and one or two buttons chosen by a ButtonCount value. Each button label is the
 * String first element of a Pair, and each listener object is given that Pair, the dialog and an
 * index. The mode field records which constructor ran, and show() dims the window behind the
 * dialog by the amount that constructor stored.
 */
package app.calls;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActionButtonsBinding2;
import com.cyrifen.drive.driver.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialog extends Dialog {
    /**
     * Set to 0 by the data-binding constructor and to 1 by the layout-id constructor; show() reads
     * it, but both branches act the same.
     */
    public final int mode;
    public final float dimAmount;

    public ConfirmDialog(Context context, String str, Pair validationResult, Pair validationResult2) {
        super(context, R.style.DriverAlertDialog);
        this.mode = 0;
        this.dimAmount = 0.2f;
        LayoutInflater from = LayoutInflater.from(context);
        ActionButtonsBinding2 inflate = DataBindingUtil.inflate(from, R.layout.view_basic_alert_dialog, null, false);
        final AppCompatButton appCompatButton = inflate.leftButton;
        final AppCompatButton appCompatButton2 = inflate.rightButton;
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested
        // before content is set, so this call must stay ahead of setContentView.
        requestWindowFeature(1);
        setContentView(inflate.getRoot());
        setCancelable(true);
        inflate.titleView.setText(str);
        // The right button takes the first Pair and the left button the second. Both Pairs must be
        // non-null with a String first element, or the call or the cast throws.
        appCompatButton2.setText((String) validationResult.getFirst());
        appCompatButton2.setVisibility(View.VISIBLE);
        appCompatButton2.setOnClickListener(new DialogButtonClickListener(validationResult, this, 0));
        appCompatButton.setText((String) validationResult2.getFirst());
        appCompatButton.setVisibility(View.VISIBLE);
        appCompatButton.setOnClickListener(new DialogButtonClickListener(validationResult2, this, 1));
    }

    @Override
    public final void show() {
        // The dim is applied only after super.show(), and a null window skips it silently. For
        // example, a dialog from the first constructor dims to 0.2 and one from the second dims to
        // 0.3.
        switch (mode) {
            case 0: {
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setDimAmount(dimAmount);
                }
                return;
            }
            default: {
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setDimAmount(dimAmount);
                }
                return;
            }
        }
    }

    public ConfirmDialog(Context context, ButtonCount buildCallInfoContinuation, String str, String str2, Pair validationResult, Pair validationResult2, boolean z, Function1 function1, Function1 cancelHandler, int layoutId) {
        super(context, R.style.DriverAlertDialog);
        this.mode = 1;
        // This is read before any branch, so validationResult must be non-null in both button
        // modes, while validationResult2 may be null.
        Object obj = validationResult.getFirst();
        this.dimAmount = 0.3f;
        requestWindowFeature(1);
        // layoutId must contain a TextView with id message and Buttons with ids positive_button
        // and negative_button. If one is missing, findViewById gives null and the later setText
        // throws.
        setContentView(layoutId);
        setCancelable(z);
        View findViewById = findViewById(R.id.message);
        TextView textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.positive_button);
        Button button = (Button) findViewById2;
        View findViewById3 = findViewById(R.id.negative_button);
        Button button2 = (Button) findViewById3;
        textView.setText(str2);
        // When the title is null, the layout's title view is left as inflated.
        if (str != null) {
            View findViewById4 = findViewById(R.id.title);
            ((TextView) findViewById4).setText(str);
        }
        // Ordinal 0 shows only the positive button and hides the negative one with GONE. Ordinal 1
        // shows both buttons. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = buildCallInfoContinuation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            button.setText((String) obj);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new DialogButtonListener(validationResult, this, 1));
            // A null second Pair gives a null label and a listener built with null.
            button2.setText(validationResult2 != null ? (String) validationResult2.getFirst() : null);
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(new DialogButtonListener(validationResult2, this, 2));
        } else {
            button.setText((String) obj);
            button.setVisibility(View.VISIBLE);
            // The positive button gets index 0 here but index 1 in the two-button case, and the
            // negative button gets index 2.
            button.setOnClickListener(new DialogButtonListener(validationResult, this, 0));
            button2.setVisibility(View.GONE);
        }
        // A null handler registers nothing. Otherwise each dismiss or cancel passes the dialog
        // interface to the given function.
        if (function1 != null) {
            setOnDismissListener(dialog -> function1.invoke(dialog));
        }
        if (cancelHandler != null) {
            setOnCancelListener(dialog -> cancelHandler.invoke(dialog));
        }
    }
}
