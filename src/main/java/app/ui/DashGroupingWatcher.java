/*
 * Reformats or decorates an EditText's content as it is typed, with the behaviour chosen by the
 * constructor. Mode 0 inserts '-' separators at fixed character positions, and mode 1 runs emoji
 * processing on newly inserted text. The untyped fields are shared by both modes and hold
 * different objects in each, so every cast in a callback assumes the mode set by the constructor.
 * In mode 0 all work happens in afterTextChanged, which rebuilds the whole text and writes it
 * back. In mode 1 all work happens in onTextChanged, which processes only the changed range or, if
 * emoji data is not loaded yet, registers a callback to wait for it.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import collections.CollectionUtils;

import com.google.android.gms.internal.measurement.b4_2;

import emoji.EmojiManager;

import emojiwidget.InitCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;

import text.regex.StringUtils;

import util.TextBindingUtils;

public final class DashGroupingWatcher implements TextWatcher {
    /**
     * 0 selects dash grouping and 1 selects emoji processing; the callbacks ignore any other
     * value.
     */
    public final int mode;
    /**
     * In mode 0 this is an ArrayList reused for the split text pieces; in mode 1 it is the lazily
     * created InitCallback, kept so the same instance is registered each time.
     */
    public Object holder;
    /**
     * In mode 0 this is the sorted list of boundary positions; in mode 1 it is the watched
     * EditText.
     */
    public final Object target;
    /**
     * In mode 0 it starts false and is true only while this watcher rewrites the text; in mode 1
     * it starts true and gates all emoji processing.
     */
    public boolean flag;

    /**
     * Emoji mode; holder stays null until onTextChanged needs an InitCallback.
     */
    public DashGroupingWatcher(EditText editText) {
        this.mode = 1;
        this.target = editText;
        this.flag = true;
    }

    /**
     * Dash mode. The boundaries are sorted with SortComparator type 0 before use, and an empty
     * list is rejected with IllegalArgumentException because grouping needs at least one boundary.
     */
    public DashGroupingWatcher(List list, AppCompatEditText editText) {
        this.mode = 0;
        this.target = CollectionUtils.sortedWith(list, new SortComparator(0));
        this.holder = new ArrayList();
        if (((Collection) this.target).isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Re-runs emoji processing over the whole text once loading has finished (loadState 1), but
     * only for a non-null field that is attached to a window; any other state does nothing.
     */
    public static void reprocessText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            // The selection is captured before processing and written back afterwards. Both ends
            // are restored when both are valid, otherwise whichever end is non-negative, and
            // nothing when neither is.
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiManager emojiManager = EmojiManager.getInstance();
            // A null editable is passed with an end of 0 rather than being read for its length.
            emojiManager.process(0, editableText == null ? 0 : editableText.length(), 0, editableText);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    private final void ignoreAfter(Editable editable) {
    }

    private final void ignoreBefore(int start, int count, int after, CharSequence charSequence) {
    }

    private final void ignoreChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreChangeDefault(int start, int before, int count, CharSequence charSequence) {
    }

    /**
     * Only mode 0 acts, and only when flag is false, so the nested call fired by its own replace
     * below returns at once. With boundaries [3, 6], typing "1234567" gives a groupCount of 2,
     * because 3 and 6 are both below length 7. The pieces are "123", "456" and "7", and the text
     * becomes "123-456-7".
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String strJoin;
        switch (this.mode) {
            case 0:
                b4_2.w("afterTextChanged : " + ((Object) editable));
                if (!this.flag && editable != null) {
                    ArrayList parts = (ArrayList) this.holder;
                    List list = (List) this.target;
                    // Existing dashes are removed first, so the text is regrouped from its bare
                    // characters each time and repeated edits do not pile up separators.
                    String str = StringUtils.replace(editable.toString(), String.valueOf('-'), true, "");
                    // Count how many group boundaries the text already passes.
                    int groupCount = 0;
                    for (Object obj : list) {
                        int boundary = ((Number) obj).intValue();
                        if (str.length() > boundary) {
                            groupCount++;
                        }
                    }
                    // Text no longer than the first boundary needs no separator, so the editable
                    // is left as typed; for example, "123" with a first boundary of 3 stays
                    // unchanged.
                    if (groupCount < 1) {
                        strJoin = null;
                    } else {
                        // The parts list is reused across calls, so it is cleared before
                        // refilling.
                        parts.clear();
                        if (groupCount >= 0) {
                            int index = 0;
                            int begin = 0;
                            // Takes groupCount pieces ending at the first groupCount boundaries,
                            // then one final piece up to the end of the text. This relies on the
                            // list placing those boundaries first and in increasing order; a
                            // boundary smaller than the previous one would make substring throw.
                            while (true) {
                                if (index != groupCount) {
                                    String part = str.substring(begin, ((Number) list.get(index)).intValue());
                                    Intrinsics.checkNotNullExpressionValue("substring(...)", part);
                                    parts.add(part);
                                    begin = ((Number) list.get(index)).intValue();
                                } else {
                                    String lastPart = str.substring(begin, str.length());
                                    Intrinsics.checkNotNullExpressionValue("substring(...)", lastPart);
                                    parts.add(lastPart);
                                }
                                if (index == groupCount) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        if (parts.size() <= 1) {
                            strJoin = null;
                        } else {
                            // Joins the pieces with a single '-' between neighbours and none after
                            // the last.
                            StringBuffer stringBuffer = new StringBuffer();
                            Iterator it = parts.iterator();
                            int position = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    TextBindingUtils.throwIndexOverflow();
                                    throw null;
                                }
                                stringBuffer.append((String) next);
                                if (position != TextBindingUtils.lastIndex(parts)) {
                                    stringBuffer.append('-');
                                }
                                position = nextPosition;
                            }
                            strJoin = stringBuffer.toString();
                        }
                    }
                    if (strJoin != null) {
                        // Guard against re-entering while the text is replaced.
                        this.flag = true;
                        // Filters are removed while the whole text is replaced, since
                        // Editable.replace runs them and they could reject or trim the longer
                        // dashed text. The saved array is set back afterwards.
                        InputFilter[] filters = editable.getFilters();
                        editable.setFilters(new InputFilter[0]);
                        editable.replace(0, editable.length(), strJoin, 0, strJoin.length());
                        editable.setFilters(filters);
                        this.flag = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Neither mode does any work before a change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
        }
    }

    /**
     * Only mode 1 acts. Processing is skipped in the layout editor, when flag is off, when emoji
     * support is not configured, when text was only removed or shortened (before greater than
     * count), or when the text cannot hold spans.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 1:
                EditText editText = (EditText) this.target;
                if (editText.isInEditMode()) {
                    return;
                }
                if (!this.flag || !EmojiManager.isConfigured() || before > count || !(charSequence instanceof Spannable)) {
                    return;
                }
                int loadState = EmojiManager.getInstance().getLoadState();
                // Load state 1 processes just the inserted range [start, start + count). States 0
                // and 3 register a callback instead, and any other state is ignored.
                if (loadState == 1) {
                    Spannable spannable = (Spannable) charSequence;
                    EmojiManager.getInstance().process(start, count + start, 0, spannable);
                    return;
                } else {
                    if (loadState != 0 && loadState != 3) {
                        return;
                    }
                    EmojiManager emojiManager = EmojiManager.getInstance();
                    // The InitCallback is created once and kept in holder, so later changes
                    // re-register the same object rather than a new one.
                    if (((InitCallback) this.holder) == null) {
                        this.holder = new InitCallback(editText);
                    }
                    emojiManager.registerCallback((InitCallback) this.holder);
                    return;
                }
            default:
                return;
        }
    }
}
