// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters (not
// served by any registry): the adapter the bindings call for android:text. It sets the text only
// when it differs from what the view shows, so a binding pass that repeats the same text leaves the
// view (and an edit field's cursor and selection) alone. Styled text counts as different when it
// is not equal, spans included.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
