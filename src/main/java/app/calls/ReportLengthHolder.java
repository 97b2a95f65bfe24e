package app.calls;

import android.content.Context;

import com.cyrifen.drive.driver.R;

public final class ReportLengthHolder {
    public final Context context;
    public final tl.h1_2 lengthState;
    public final tl.h1_2 lengthFlow;

    public ReportLengthHolder(Context context) {
        this.context = context;
        // Starts from the length text formatted with "0", so the counter shows zero before any
        // input. lengthFlow is the same instance as lengthState.
        tl.h1_2 lengthState = tl.w0_2.c(context.getString(R.string.report_text_length, "0"));
        this.lengthState = lengthState;
        this.lengthFlow = lengthState;
    }
}
