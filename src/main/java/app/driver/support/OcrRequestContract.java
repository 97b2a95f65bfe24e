/*
 * Launch contract for OcrActivity: createIntent packs the RequestOption and a Timeout extra of 5
 * into the intent, and parseResult reads an OcrActivityResult back from the "result" extra.
 */
package app.driver.support;

import android.content.Context;
import android.content.Intent;

import com.cyrifen.drive.driver.ui.registration.license.OcrActivity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import io.velrerel.appview.OcrRequestActivity;

/**
 * Activity result contract for OCR capture intent.
 */
public final class OcrRequestContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object obj) {
        OcrRequestActivity.RequestOption requestOption = (OcrRequestActivity.RequestOption) obj;
        Intrinsics.checkNotNullParameter(requestOption, "input");
        Intent putExtra = new Intent(context, OcrActivity.class).putExtra("key_of_request_option", requestOption).putExtra("Timeout", 5);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The result code is not checked: a null intent gives null, and otherwise whatever the
        // "result" extra holds is returned, which may itself be null.
        if (intent != null) {
            return (OcrActivityResult) intent.getParcelableExtra("result");
        }
        return null;
    }
}
