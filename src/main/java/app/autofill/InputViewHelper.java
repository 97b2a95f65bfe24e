/*
 * Pairs a View with a content-capture session object and builds virtual autofill ids under that
 * view. The session is either passed in or is whatever i4_2.t returns for a ProviderLambda holding
 * this helper.
 */
package app.autofill;

import android.graphics.Matrix;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.CursorAnchorInfo;

import app.calls.ProviderLambda;

import com.google.android.gms.internal.measurement.i4_2;

import common.Buyer;

import ime.KeyboardDefaults;

import java.util.ArrayList;

import text.AnnotatedText;
import text.TextRangeDefaults;
import text.TextRanges;

import touch.TouchView;

public final class InputViewHelper {
    /**
     * autofillIdFor casts this to ContentCaptureSession, so on API 29 and above a value of any
     * other type throws ClassCastException.
     */
    public final Object session;
    public final View view;

    public InputViewHelper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public InputViewHelper(View view) {
        this.view = view;
        this.session = i4_2.t(Buyer.NONE, new ProviderLambda(26, this));
    }

    /**
     * ContentCaptureSession exists only from API 29, so older devices get null and callers must
     * handle it.
     */
    public AutofillId autofillIdFor(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) session, view.getAutofillId(), virtualId);
        }
        return null;
    }

    public InputViewHelper(View view, TouchView touchView) {
        new InputViewHelper(view);
        Choreographer.getInstance();
        this.view = view;
        long selection = TextRangeDefaults.ZERO;
        int length = new AnnotatedText("").text.length();
        int defaultFlags = TextRangeDefaults.DEFAULT_FLAGS;
        // Clamp the packed selection range to the text bounds.
        int start = (int) (selection >> 32);
        int clampedEnd = 0;
        int clampedStart;
        if (start < 0) {
            clampedStart = 0;
        } else {
            clampedStart = start;
        }
        if (clampedStart > length) {
            clampedStart = length;
        }
        int end = (int) (selection & 0xffffffffL);
        if (end >= 0) {
            clampedEnd = end;
        }
        // Reuses length for the clamped end, min(max(end, 0), text length); e.g. start 5 and end 9
        // on the empty text both become 0.
        if (clampedEnd <= length) {
            length = clampedEnd;
        }
        // Repacks only when either bound actually moved.
        if (clampedStart != start || length != end) {
            TextRanges.pack(clampedStart, length);
        }
        int imeAction = KeyboardDefaults.DEFAULT_ACTION;
        new ArrayList<>();
        this.session = i4_2.t(Buyer.NONE, new ProviderLambda(27, this));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
