/*
 * Bundles twenty-four two-argument callbacks into one class, with the kind field set at
 * construction choosing which one runs. Each case casts the target object and both arguments to
 * the types it expects. Dialog-button cases open activities and log analytics events, and
 * rendering cases pass the target to a content function along with the obj argument. Cases 11 and
 * 12 find the next delimiter in a character sequence, while cases 13, 14, 15 and the default route
 * changed objects or sets into shared state held by the target. Most cases return b0_2.a; cases 11
 * and 12 return a pair or null, and case 21 returns an int.
 */
package app.flow2;

import app.functions.h1_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.call.waiting.CallCardViewModel;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ji.b0_2;

import app.booking.call.CallViewModel;

import ki.q;

import kotlin.KotlinNothingValueException;

import app.calls.ActionDispatcher;

import text.regex.s_2;

import app.state.j1_2;
import app.state.l1_2;
import app.state.m_2;
import app.state.o1_2;
import app.state.q1_2;

import app.driver.util.CallEventLogKt;

import ql.e1_2;
import ql.y0_2;

import sl.t_2;

import u.h0_2;

import wi.n_2;

import xi.l_2;

import z0.u_2;
import z0.x_2;

import app.model.CallSource;

import app.callsetting.RecommendCallSettingBottomSheet;

import app.chat.ui.ChatScreens;
import app.chat.ui.MessageState;

import app.map.CallMapViewModel;

import app.departure.BottomInformationView;

import app.bralevo.BraleVoEvent;

import app.bralevo.ui.BraleVoSection;

import app.screen.PopupBaseRoute;
import app.screen.PopupRoute;
import app.screen.StorePopupRoute;

import app.analytics.AnalyticsCategory;

import app.ui.IntentUtils;

import app.ui.alert.VisibleMessages;
import app.ui.alert.VisibleMessagesHolder;

import app.ui.text.TextBindingUtils;

public final class PermissionGuideActions implements n_2
{
    /**
     * Chooses the switch branch in invoke; any value above 22 falls to the default case.
     */
    public final int kind;
    /**
     * Each case casts this object to its own type, so a target of the wrong type for the chosen
     * kind fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Stores i directly as kind.
     */
    public PermissionGuideActions(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Dispatches on kind. Most cases cast obj2 to Integer even when they discard the value, so a
     * non-Integer there throws ClassCastException. Cases 13, 14, 15, 21 and the default read obj2
     * differently.
     */
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        switch (kind)
        {
            case 0: {
                // The activity is used only as a Context, to supply its package name and to start
                // the settings screen.
                Context permissionGuideActivity = (PermissionGuideActivity) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                l_2.e("<unused var>", dialogInterface);
                Intent intent = new Intent();
                // Builds an intent for the system application-details settings page of this
                // package; the null fragment leaves the package URI with no fragment part.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", permissionGuideActivity.getPackageName(), (String) null));
                permissionGuideActivity.startActivity(intent);
                return b0_2.a;
            }
            case 1: {
                CallSource callSource = (CallSource) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                // Forwards the target and obj to a content function with o0.b_2.r(1) as the last
                // argument; cases 2, 3, 7, 8, 9 and 20 follow the same pattern with other targets
                // and functions.
                com.bumptech.glide.d_2.i(callSource, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 2: {
                CallCardViewModel callCardViewModel_1 = (CallCardViewModel) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                d5_2.b(callCardViewModel_1, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 3: {
                BraleVoEvent braleVoEvent = (BraleVoEvent) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                BraleVoSection.Content(braleVoEvent, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 4: {
                n1.b_2 imageSource = (n1.b_2) target;
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // L receives bit 0 of intValue and whether the low two bits differ from 2; when L
                // returns true the image is drawn, otherwise O is called instead. For example,
                // intValue 2 gives L(0, false) and intValue 3 gives L(1, true).
                if (composer.L(intValue & 1, (intValue & 3) != 2))
                {
                    xa.b_2.a(imageSource, null, null, null, null, 0.0f, composer, 48, 124);
                }
                else
                {
                    composer.O();
                }
                return b0_2.a;
            }
            case 5: {
                Fragment bookingFragment = (BookingFragment) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                int ignored = BookingFragment.DEFAULT_REQUEST_FLAGS;
                l_2.e("<unused var>", dialogInterface);
                // Starts the intent built by IntentUtils.createDialIntent from the fixed string,
                // then logs a PopupRoute(25) action under CALL; the dialog argument is not
                // otherwise used.
                bookingFragment.startActivity(IntentUtils.createDialIntent("1500-0000"));
                CallEventLogKt.logActionEvent(new PopupRoute(25), AnalyticsCategory.CALL);
                return b0_2.a;
            }
            case 6: {
                VisibleMessagesHolder visibleMessages = (VisibleMessagesHolder) target;
                m_2 composer_1 = (m_2) obj;
                int intValue_1 = ((Integer) obj2).intValue();
                int ignored = BookingFragment.DEFAULT_REQUEST_FLAGS;
                // Uses the same L/O test as case 4, but draws with a constant 0 instead of
                // o0.b_2.r(1); the target is also cast to VisibleMessages, so it must be of both
                // types.
                if (composer_1.L(intValue_1 & 1, (intValue_1 & 3) != 2))
                {
                    TextBindingUtils.VisibleMessagesContent((VisibleMessages) visibleMessages, composer_1, 0);
                }
                else
                {
                    composer_1.O();
                }
                return b0_2.a;
            }
            case 7: {
                CallViewModel callViewModel_1 = (CallViewModel) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                ChatScreens.ChatContent(callViewModel_1, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 8: {
                MessageState messageState = (MessageState) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                ChatScreens.MessageItem(messageState, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 9: {
                VisibleMessages visibleMessages_2 = (VisibleMessages) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                TextBindingUtils.VisibleMessagesContent(visibleMessages_2, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 10: {
                RecommendCallSettingBottomSheet recommendCallSettingBottomSheet = (RecommendCallSettingBottomSheet) target;
                m_2 composer_2 = (m_2) obj;
                int intValue_2 = ((Integer) obj2).intValue();
                // Reads the icon and settings from the sheet's view model on each call, so the
                // drawn content follows the current uiState.
                if (composer_2.L(intValue_2 & 1, (intValue_2 & 3) != 2))
                {
                    com.bumptech.glide.d_2.d(xa.b_2.e(recommendCallSettingBottomSheet.getViewModel().uiState.icon, composer_2), recommendCallSettingBottomSheet.getViewModel().settings, composer_2, 0);
                }
                else
                {
                    composer_2.O();
                }
                return b0_2.a;
            }
            case 11: {
                // Looks for the chars of cArr in sequence from startIndex using nl.l_2.i0. A
                // non-negative result becomes a pair of that index and a length of 1; a negative
                // one yields null.
                char[] cArr = (char[]) target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                l_2.e("$this$DelimitedRangesSequence", sequence);
                int iIndexOfAny = nl.l_2.i0(sequence, cArr, startIndex, false);
                if (iIndexOfAny >= 0) {
                    return new ji.k_2(Integer.valueOf(iIndexOfAny), Integer.valueOf(1));
                }
                return null;
            }
            case 12: {
                // Follows the same contract as case 11 but for string delimiters, returning a pair
                // of the match index and the matched string's length, or null.
                List list = (List) target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                l_2.e("$this$DelimitedRangesSequence", sequence);
                ji.k_2 match = null;
                // A single delimiter is searched for directly with nl.l_2.h0 from startIndex.
                if (list.size() == 1) {
                    String str = (String) q.K0(list);
                    int iIndexOf = nl.l_2.h0(sequence, str, startIndex, 4);
                    if (iIndexOf >= 0) {
                        match = new ji.k_2(Integer.valueOf(iIndexOf), str);
                    }
                } else {
                    // With several delimiters, each position is tried in turn, starting from
                    // startIndex clamped to 0 (so -3 starts at 0). At each position the first list
                    // entry that matches wins, so if both "ab" and "a" match at position 1 with
                    // list order ["ab","a"], the result is (1, 2).
                    int index = startIndex < 0 ? 0 : startIndex;
                    dj.b_2 progression = new dj.d_2(index, sequence.length(), 1);
                    int step = progression.c;
                    int last = progression.b;
                    // String sequences are compared with s_2.Q and other CharSequences with
                    // nl.l_2.o0; the two loops are otherwise identical.
                    if (sequence instanceof String) {
                        // The loop runs only when the progression is non-empty, and it stops on
                        // the first match or after testing position last.
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            while (true) {
                                Object next;
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    String str2 = (String) next;
                                    if (s_2.Q(0, index, str2.length(), str2, (String) sequence, false)) {
                                        break;
                                    }
                                }
                                String str3 = (String) next;
                                if (str3 != null) {
                                    match = new ji.k_2(Integer.valueOf(index), str3);
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                        while (true) {
                            Object next;
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it2.next();
                                String str4 = (String) next;
                                if (nl.l_2.o0(str4, 0, sequence, index, str4.length(), false)) {
                                    break;
                                }
                            }
                            String str5 = (String) next;
                            if (str5 != null) {
                                match = new ji.k_2(Integer.valueOf(index), str5);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (match != null) {
                    // Replaces the matched string with its length, so both branches return (index,
                    // length).
                    return new ji.k_2(match.a, Integer.valueOf(((String) match.b).length()));
                }
                return null;
            }
            case 13: {
                // Routes obj2 by type into the target's state: a2.k0_2 nodes go into set f and to
                // j_2.b, q1_2 values go to i, and j1_2 values get d called. The checks are
                // independent, so an object of several of these types takes every matching path.
                h1_2 composition = (h1_2) target;
                ((Integer) obj).intValue();
                if (obj2 instanceof a2.k0_2) {
                    a2.k0_2 node = (a2.k0_2) obj2;
                    u.b0_2 nodes = (u.b0_2) composition.f;
                    // f starts out null, is created the first time a node arrives, and is reused
                    // afterwards.
                    if (nodes == null) {
                        int ignored = h0_2.a;
                        nodes = new u.b0_2();
                        composition.f = nodes;
                    }
                    nodes.i(node);
                    ((q0.e_2) composition.j_2).b(node);
                }
                if (obj2 instanceof q1_2) {
                    composition.i((q1_2) obj2);
                }
                if (obj2 instanceof j1_2) {
                    ((j1_2) obj2).d();
                }
                return b0_2.a;
            }
            case 14: {
                // Holding the lock on b, and only when the state read from t compares at or above
                // Idle, this adds the changed objects from set_1 to g. It skips x_2 entries whose
                // f(1) is false, then asks e for a continuation.
                o1_2 recomposer_2 = (o1_2) target;
                Set set_1 = (Set) obj;
                z0.g_2 snapshot = (z0.g_2) obj2;
                Object continuation = null;
                synchronized (recomposer_2.b)
                {
                    if (((l1_2) recomposer_2.t.getValue()).compareTo(l1_2.Idle) >= 0)
                    {
                        u.b0_2 objectSet = recomposer_2.g;

                        // q0.h_2 sets expose their backing arrays, which are scanned in groups of
                        // 8 slots using one long control word per group.
                        if (set_1 instanceof q0.h_2)
                        {
                            u.b0_2 scatterSet = ((q0.h_2) set_1).a;
                            Object[] objArr = scatterSet.b;
                            long[] controls = scatterSet.a;
                            int lastGroup = controls.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long j = controls[group];
                                    // A group is scanned only when its control word passes this
                                    // mask test; otherwise the whole group is skipped.
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Yields 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. With lastGroup 2, group 0 gives ~(-2)
                                        // = 1, and 1 >>> 31 = 0, so 8; group 2 gives ~0 = -1, and
                                        // -1 >>> 31 = 1, so 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot holds an element only when the low byte of
                                            // the shifted control word is below 128; the word
                                            // shifts right by 8 bits per slot, which brings each
                                            // slot's byte to the bottom in turn.
                                            if ((j & 0xffL) < 128L) {
                                                // group << 3 is group times 8, so group 2, slot 5
                                                // reads objArr[21].
                                                Object obj4 = objArr[(group << 3) + slot];
                                                if (!(obj4 instanceof x_2) || ((x_2) obj4).f(1)) {
                                                    objectSet.a(obj4);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // Fewer than 8 slots occur only at lastGroup, which ends
                                        // the scan.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        else
                        {
                            // Other Set types get the same x_2 filter through plain iteration.
                            for (Object next_1 : set_1) {
                                if (next_1 instanceof x_2 && !((x_2) next_1).f(1)) {
                                    continue;
                                }
                                objectSet.a(next_1);
                            }
                        }
                        continuation = recomposer_2.e();
                    }
                }
                // The continuation is resumed after the monitor on b is released, so resumed code
                // does not run while that lock is held. It stays null when the state check failed
                // or e returned null.
                if (continuation != null) {
                    ((ql.h_2) continuation).resumeWith(b0_2.a);
                }
                return b0_2.a;
            }
            case 15: {
                // Calls l on the target with the whole set once, as soon as any element is not an
                // x_2 or is an x_2 whose f(4) is true; if no element qualifies, l is not called.
                t_2 snapshotStateSet = (sl.f_2) target;
                Set set_2 = (Set) obj;
                z0.g_2 snapshot = (z0.g_2) obj2;
                if (set_2 instanceof q0.h_2) {
                    u.b0_2 scatterSet = ((q0.h_2) set_2).a;
                    Object[] objArr = scatterSet.b;
                    long[] controls = scatterSet.a;
                    int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long j = controls[group];
                            // Uses the same group-and-slot scan as case 14, but returns at the
                            // first qualifying element instead of visiting them all.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((j & 0xffL) < 128L) {
                                        Object obj4 = objArr[(group << 3) + slot];
                                        if (!(obj4 instanceof x_2) || ((x_2) obj4).f(4)) {
                                            snapshotStateSet.l(set_2);
                                            return b0_2.a;
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return b0_2.a;
                }
                Iterable iterable = (Iterable) set_2;
                // An empty collection returns before any iteration.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return b0_2.a;
                }
                for (Object element : iterable) {
                    if (element instanceof x_2 && !((x_2) element).f(4)) {
                        continue;
                    }
                    snapshotStateSet.l(set_2);
                    return b0_2.a;
                }
                return b0_2.a;
            }
            case 16: {
                // Cases 16 and 17 log their route as CONFIRM, while cases 18 and 22 log theirs as
                // DISMISS; the dialog is passed only to l_2.e.
                PopupRoute popupRoute = (PopupRoute) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                l_2.e("<unused var>", dialogInterface);
                CallEventLogKt.logActionEvent(popupRoute, AnalyticsCategory.CONFIRM);
                return b0_2.a;
            }
            case 17: {
                PopupRoute popupRoute_2 = (PopupRoute) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                l_2.e("<unused var>", dialogInterface);
                CallEventLogKt.logActionEvent(popupRoute_2, AnalyticsCategory.CONFIRM);
                return b0_2.a;
            }
            case 18: {
                PopupRoute popupRoute_3 = (PopupRoute) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                l_2.e("<unused var>", dialogInterface);
                CallEventLogKt.logActionEvent(popupRoute_3, AnalyticsCategory.DISMISS);
                return b0_2.a;
            }
            case 19: {
                Context context = (Context) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                l_2.e("<unused var>", dialogInterface);
                // Starts a VIEW intent for the fixed market URI, then logs StorePopupRoute(1) as
                // CONFIRM. startActivity throws ActivityNotFoundException when no installed app
                // handles that URI, and the log call is then skipped.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.skt.tmap.ku")));
                CallEventLogKt.logActionEvent(new StorePopupRoute(1), AnalyticsCategory.CONFIRM);
                return b0_2.a;
            }
            case 20: {
                CallMapViewModel callMapViewModel_1 = (CallMapViewModel) target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                BottomInformationView.BottomInformation(callMapViewModel_1, composer, o0.b_2.r(1));
                return b0_2.a;
            }
            case 21: {
                // Acts as one fold step over the emitting context: obj is the running count and
                // obj2 the current element, which is looked up by key in the collector's context
                // b. A match adds 1, so three matching elements folded from 0 give 3.
                ul.q safeFlowCollector = (ul.q) target;
                int intValue_3 = ((Integer) obj).intValue();
                ni.f_2 element_1 = (ni.f_2) obj2;
                ni.g_2 keyKey = element_1.getKey();
                ni.f_2 elementGet = safeFlowCollector.b.A(keyKey);
                // For key ql.s_2.b, elements are compared by ancestry rather than identity: the
                // emitting y0_2 must lead up to the collector's one, and the count grows only when
                // the collector has one.
                if (keyKey == ql.s_2.b) {
                    y0_2 job = (y0_2) elementGet;
                    y0_2 emissionJob = (y0_2) element_1;
                    Object emissionParent = null;
                    // Walks up from the emitting job until the collecting job or a non-scope job is found
                    while (emissionJob != null) {
                        if (emissionJob == job || !(emissionJob instanceof vl.q)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        // Each step up goes through the handle stored for this vl.q in e1_2.b;
                        // when there is no handle, the walk ends with emissionParent still null.
                        ql.k_2 childHandle = (ql.k_2) e1_2.b.get((vl.q) emissionJob);
                        if (childHandle != null) {
                            emissionJob = childHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Throws when the ancestor reached is not the collector's y0_2. A null
                    // collector with a non-null emitting parent also fails here.
                    if (emissionParent != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + job
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (job != null) {
                        intValue_3++;
                    }
                } else if (element_1 != elementGet) {
                    // Integer.MIN_VALUE marks a mismatch; adding 1 in later steps still leaves it
                    // far below any real count.
                    intValue_3 = Integer.MIN_VALUE;
                } else {
                    intValue_3++;
                }
                return intValue_3;
            }
            case 22: {
                PopupBaseRoute popupBaseRoute = (PopupBaseRoute) target;
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Integer) obj2).intValue();
                int ignored = LoginFragment.STABILITY;
                l_2.e("<unused var>", dialogInterface);
                CallEventLogKt.logActionEvent(popupBaseRoute, AnalyticsCategory.DISMISS);
                return b0_2.a;
            }
            default: {
                // Merges the incoming set into the value pending in b without locking. A null
                // pending value becomes the set itself, and a pending Set is merged with it. A
                // pending List gets the set's elements appended, and any other value is passed to
                // o0.n_2.d and then thrown on.
                u_2 notificationHolder = (u_2) target;
                Set set_4 = (Set) obj;
                z0.g_2 snapshot = (z0.g_2) obj2;
                AtomicReference reference = notificationHolder.b;
                while (true) {
                    Object pending = reference.get();
                    Collection mutableCollectionSet;
                    if (pending == null) {
                        mutableCollectionSet = (Collection) set_4;
                    } else if (pending instanceof Set) {
                        mutableCollectionSet = TextBindingUtils.mergeSets(new Set[]{(Set) pending, set_4});
                    } else {
                        if (!(pending instanceof List)) {
                            o0.n_2.d("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        mutableCollectionSet = q.F0((Collection) pending, TextBindingUtils.setToList(set_4));
                    }
                    // compareAndSet publishes the merged value only while b still holds pending.
                    // The inner loop retries as long as b is unchanged; once another thread
                    // replaces it, the outer loop rebuilds the merge from the new value, so no set
                    // is dropped.
                    do {
                        if (reference.compareAndSet(pending, mutableCollectionSet)) {
                            // After a successful publish, a() decides whether an ActionDispatcher
                            // of kind 22 for this holder is handed to the callback a.
                            if (notificationHolder.a()) {
                                ((wi.k_2) notificationHolder.a).invoke(new ActionDispatcher(22, notificationHolder));
                            }
                            return b0_2.a;
                        }
                    } while (reference.get() == pending);
                }
            }
        }
    }

    public PermissionGuideActions(int i, Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
