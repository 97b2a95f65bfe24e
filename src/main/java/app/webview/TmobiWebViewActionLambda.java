/*
 * Runs one of several actions for the Tmobi web view activity, chosen by kind. These are reading
 * the cache directory, opening a picture chooser, launching a capture into a new cache file,
 * restarting to the intro, clearing the chrome callback, or building a dialog or object for the
 * caller. Both picture paths store the output Uri in the activity's pendingUri before anything is
 * launched.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import java.io.File;
import java.io.IOException;

import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.driver.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TmobiWebViewActionLambda implements Function0 {

    public final int kind;

    public final TmobiWebViewActivity activity;

    public TmobiWebViewActionLambda(TmobiWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = TmobiWebViewActivity.DEFAULT_FLAG;
                // getExternalCacheDir can return null when shared storage is not available, so
                // callers must accept a null result.
                return activity.getExternalCacheDir();

            case 1:
                // Stays null if the file cannot be obtained; the camera option then goes without
                // an output Uri.
                File cameraFile;
                int i2 = TmobiWebViewActivity.DEFAULT_FLAG;
                cameraFile = null;
                // Gallery intent
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("vnd.android.cursor.dir/image");
                galleryIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // Camera intent
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera option is offered only when some app can handle image capture.
                // Otherwise cameraIntent is dropped and the chooser shows only the gallery.
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    try {
                        cameraFile = com.bumptech.glide.c_2.o((File) activity.cacheDirectory.getValue(), "tmobi_");
                    } catch (IOException e) {
                    }
                    if (cameraFile != null) {
                        // The Uri is stored on the activity and passed as EXTRA_OUTPUT, so the
                        // captured picture goes to that file.
                        activity.pendingUri = com.bumptech.glide.c_2.K(cameraFile, activity);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.pendingUri);
                    }
                } else {
                    cameraIntent = null;
                }

                // Chooser with gallery and camera
                Intent chooserIntent = Intent.createChooser(galleryIntent, activity.getString(R.string.register_picture));
                if (cameraIntent != null) {
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
                }

                xi.l_2.b(chooserIntent);
                activity.filePickerLauncher.a(chooserIntent);
                return Unit.INSTANCE;

            case 2:
                // Kind 2 asks for a file in the cache directory with the tmobi_ prefix. If that
                // throws or gives null, nothing is launched and Unit is still returned.
                File invoke = null;
                int i3 = TmobiWebViewActivity.DEFAULT_FLAG;
                try {
                    invoke = com.bumptech.glide.c_2.o((File) activity.cacheDirectory.getValue(), "tmobi_");
                } catch (IOException e) {
                }
                if (invoke != null) {
                    Uri uri = com.bumptech.glide.c_2.K(invoke, activity);
                    // pendingUri is set before withdrawalLauncher starts, so it is already in
                    // place when the result arrives.
                    activity.pendingUri = uri;
                    activity.withdrawalLauncher.a(uri);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 3:
                int i4 = TmobiWebViewActivity.DEFAULT_FLAG;
                TmobiWebViewActivity context = activity;
                AppUtils.restartToIntro(context, context);
                return Unit.INSTANCE;

            case 4:
            case 6:
                int i5 = TmobiWebViewActivity.DEFAULT_FLAG;
                // Kinds 4 and 6 do the same thing: they drop the activity's web chrome callback.
                activity.clearWebChromeCallback();
                return Unit.INSTANCE;

            case 5:
                int i6 = TmobiWebViewActivity.DEFAULT_FLAG;
                ButtonCount buttonCount = ButtonCount.TWO;
                String string = this.activity.getString(R.string.message_reject_withdraw);
                TmobiWebViewActivity context2 = this.activity;
                String string2 = this.activity.getString(R.string.customer_center);
                xi.l_2.d("getString(...)", string2);
                String string3 = this.activity.getString(R.string.close);
                xi.l_2.d("getString(...)", string3);
                // Kind 5 returns the dialog without showing it, so the caller must call show. Its
                // two buttons use DialogClickHandler kinds 0 and 1.
                return new ConfirmDialog(context2, buttonCount, null, string,
                        new Pair(string2, new DialogClickHandler(this.activity, 0)), new Pair(string3, new DialogClickHandler(this.activity, 1)),
                        true, null, null, R.layout.view_driver_alert_dialog);

            default:
                int i7 = TmobiWebViewActivity.DEFAULT_FLAG;
                return new c.z_2(3, this.activity);
        }
    }
}
