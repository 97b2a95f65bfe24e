/*
 * Holds a state flow with the formatted character-count label for the report text, starting from
 * report_text_length formatted with "0". lengthState and lengthFlow are the same flow object, so
 * updates through either are seen by collectors of both.
 */
package app.calls;

import android.content.Context;

import com.cyrifen.drive.driver.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportLengthHolder {
    public final Context context;
    public final MutableStateFlow lengthState;
    public final MutableStateFlow lengthFlow;

    public ReportLengthHolder(Context context) {
        this.context = context;
        MutableStateFlow lengthState = StateFlowKt.MutableStateFlow(context.getString(R.string.report_text_length, "0"));
        this.lengthState = lengthState;
        this.lengthFlow = lengthState;
    }

    /** Shows the typed length in the counter, e.g. 12 characters format report_text_length with "12". */
    public final void updateLength(int length) {
        // MutableStateFlow skips a value equal to the current one, so reporting the same length
        // twice does not notify collectors again.
        lengthState.setValue(context.getString(R.string.report_text_length, String.valueOf(length)));
    }
}
