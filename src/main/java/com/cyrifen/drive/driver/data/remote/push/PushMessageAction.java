/*
 * Holds two callbacks chosen by variant. Variant 0 fills in a push notification from the message
 * data and the service's restart intent. Every other variant reports back-stack entries to a
 * listener. A shared index holder lets consecutive calls hand out consecutive, non-overlapping
 * slices of the entry list.
 */
package com.cyrifen.drive.driver.data.remote.push;

import android.app.PendingIntent;
import android.os.Bundle;

import collections.EmptyItems;

import com.cyrifen.drive.driver.R;

import app.dto.FcmLogData;

import functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lang.UnitObject;

import nav.BackStackEntry;

import navevents.EntryListener;

import notify.ExpandedTextStyle;
import notify.NotificationBuilder;

import runtime.BooleanHolder;
import runtime.IntHolder;

/** Shared one-argument callback with five captured values; the variant selects their meaning. */
public final class PushMessageAction implements Func1 {
    public final int variant;
    public final Object payload;
    public final Object owner;
    public final Object state;
    public final Object target;
    public final Object extras;

    public PushMessageAction(Object payload, Object owner, Object state, Object target, Object extras, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.owner = owner;
        this.state = state;
        this.target = target;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Object extras = this.extras;
        Object target = this.target;
        Object state = this.state;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    Map data = (Map) payload;
                    DriverFirebaseMessagingService service = (DriverFirebaseMessagingService) owner;
                    FcmLogData fcmLogData = (FcmLogData) state;
                    String pageId = (String) target;
                    String callId = (String) extras;
                    NotificationBuilder $this$makeNotification = (NotificationBuilder) o;
                    $this$makeNotification.notification.icon = R.mipmap.tmap_driver_mono;
                    $this$makeNotification.setTitle((CharSequence) data.get("title"));
                    $this$makeNotification.setText((CharSequence) data.get("body"));
                    // Tapping the notification uses the service's restart intent built from the
                    // log data, page id and call id.
                    $this$makeNotification.contentIntent = (PendingIntent) service.getForceRestartPendingIntent().create(fcmLogData, pageId, callId);
                    ExpandedTextStyle style = new ExpandedTextStyle(0);
                    // The expanded style shows the body passed through limitLength, while the
                    // collapsed text is the body as given.
                    style.text = NotificationBuilder.limitLength((CharSequence) data.get("body"));
                    $this$makeNotification.setStyle(style);
                    $this$makeNotification.setFlag(16, true);
                    return $this$makeNotification;
                }
            default:
                {
                    // Reports the entries from the last reported position up to and including this one.
                    BooleanHolder called = (BooleanHolder) payload;
                    ArrayList entries = (ArrayList) owner;
                    IntHolder nextIndex = (IntHolder) state;
                    EntryListener listener = (EntryListener) target;
                    Bundle args = (Bundle) extras;
                    BackStackEntry entry = (BackStackEntry) o;
                    // Set on every call, even when the entry is not in the list.
                    called.value = true;
                    int indexOf = entries.indexOf(entry);
                    List reported;
                    // E.g. with nextIndex 1 and the entry at index 3, entries 1 to 3 are reported
                    // and nextIndex becomes 4. An entry not in the list reports an empty list and
                    // leaves nextIndex unchanged. Entries must arrive in list order, because an
                    // index below nextIndex makes subList throw.
                    if (indexOf != -1) {
                        int start = nextIndex.value;
                        int end = indexOf + 1;
                        // The slice is a view backed by entries, not a separate list.
                        reported = entries.subList(start, end);
                        nextIndex.value = end;
                    } else {
                        reported = EmptyItems.INSTANCE;
                    }
                    listener.onEntry(entry.destination, args, entry, reported);
                    return UnitObject.INSTANCE;
                }
        }
    }

}
