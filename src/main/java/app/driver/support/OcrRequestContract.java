package app.driver.support;

import android.content.Context;
import android.content.Intent;

import com.cyrifen.drive.driver.ui.registration.license.OcrActivity;

import f.a_2;

import io.velrerel.appview.OcrRequestActivity;

/**
 * Activity result contract for OCR capture intent.
 */
public final class OcrRequestContract extends a_2 {

    @Override
    public final Intent a(Context context, Object obj) {
        OcrRequestActivity.RequestOption requestOption = (OcrRequestActivity.RequestOption) obj;
        xi.l_2.e("input", requestOption);
        // OcrActivity receives the request option under key_of_request_option and a fixed Timeout
        // of 5.
        Intent putExtra = new Intent(context, OcrActivity.class).putExtra("key_of_request_option", requestOption).putExtra("Timeout", 5);
        xi.l_2.d("putExtra(...)", putExtra);
        return putExtra;
    }

    @Override
    public final Object c(Intent intent, int i) {
        // The result code is not checked; a null intent or an absent result extra yields null.
        if (intent != null) {
            return (OcrActivityResult) intent.getParcelableExtra("result");
        }
        return null;
    }
}
