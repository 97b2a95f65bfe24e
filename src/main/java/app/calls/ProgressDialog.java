/*
 * Non-cancellable progress dialog built on AlertDialog. onCreate inflates the dialog_progress
 * layout and keeps its binding, and show then writes the message line and the progress text into
 * it. isShowing follows the start and stop callbacks. Set message, progress and suffix before
 * calling show, because show reads them only at that moment.
 */
package app.calls;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProgressBaseBinding;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ProgressDialog extends androidx.appcompat.app.AlertDialog {
    public String message;
    public double progress;
    public String suffix;
    public final CoroutineScope disposables;
    public boolean isShowing;
    public ProgressBaseBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.DriverAlertDialog);
        this.disposables = CoroutineScopeKt.MainScope();
        this.message = "";
        this.suffix = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The view is set before super.onCreate because AlertDialog installs its content there; a
        // view set afterwards would not be shown.
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_progress, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        View root = (this.binding = (ProgressBaseBinding) inflated).getRoot();
        this.setView(root);
        this.setCancelable(false);
        super.onCreate(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.isShowing = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.isShowing = false;
    }

    @Override
    public final void setTitle(int titleId) {
        Intrinsics.checkNotNullExpressionValue(this.getContext().getString(titleId), "getString(...)");
    }

    @Override
    public final void show() {
        // On the first show, super.show() runs onCreate, which is why binding is read only after
        // this call.
        super.show();
        ProgressBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.displayMaxText;
        // An empty message hides the extra line with GONE, so the line takes no space.
        if (this.message.length() > 0) {
            textView.setText(this.message);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        ProgressBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // progress is a double, so 50 with suffix "%" shows as "50.0%".
        currentBinding.messageText.setText(this.progress + this.suffix);
    }
}
