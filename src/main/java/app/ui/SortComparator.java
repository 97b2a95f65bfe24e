/*
 * Provides many orderings through one Comparator class. compare switches on the stored type and
 * casts both arguments to the element kind that case expects, so a comparator must only be used on
 * elements of that kind or the casts throw ClassCastException. Types 0 to 13 each have their own
 * rule, and every other value falls through to ordering LayoutItem objects by index.
 * LONG_COMPARATOR is a shared instance for Long values.
 */
package app.ui;

import android.view.View;

import app.model.BelriTia;

import com.bumptech.glide.e_2;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import layout.LayoutItem;

import ordering.Orderable;
import ordering.OrderingUtils;

import prefetch.PrefetchEntry;
import prefetch.PrefetchTask;

import reflection.Member;

import reflectionimpl.MemberImpl;

import viewcompat.ViewDepth;
import viewcompat.ViewRegistry;

// The comparison rule is selected by the type passed to the constructor.
public final class SortComparator implements Comparator {
    /**
     * Shared type-12 instance. Its only field is final, so one object can serve all callers.
     */
    public static final SortComparator LONG_COMPARATOR = new SortComparator(12);
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num;
        Comparable other = null;
        Object key;
        Object key2;
        switch (this.type) {
            case 0:
                return e_2.p(((Number) obj).intValue(), ((Number) obj2).intValue());
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                // Higher Z sorts first: Z 4 against Z 2 returns -1. Equal values, or a NaN on
                // either side, give 0.
                float depth = ViewDepth.getZ(view);
                float depth2 = ViewDepth.getZ(view2);
                if (depth > depth2) {
                    return -1;
                }
                return !(depth < depth2) ? 0 : 1;
            case 2:
                return e_2.p(((Method) obj).getName(), ((Method) obj2).getName());
            case 3:
                return e_2.p(((MemberImpl) (Member) obj).getName(), ((MemberImpl) (Member) obj2).getName());
            case 4:
                // A null result from OrderingUtils.compareOrder is treated as equal.
                Integer order = OrderingUtils.compareOrder((Orderable) obj, (Orderable) obj2);
                if (order != null) {
                    return order.intValue();
                }
                return 0;
            case 5:
                key = ((Map.Entry) obj).getKey();
                key2 = ((Map.Entry) obj2).getKey();
                // Longer keys sort first. For keys "ab" and "abcd" this gives 4 - 2 = 2, placing
                // "ab" after "abcd".
                return ((String) key2).length() - ((String) key).length();
            case 6:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Sorts ascending by top edge: tops of 10 and 30 give -20.
                return view3.getTop() - view4.getTop();
            case 7:
                PrefetchEntry entry = (PrefetchEntry) obj;
                PrefetchEntry entry2 = (PrefetchEntry) obj2;
                // Sorts ascending by the order field.
                return entry.order - entry2.order;
            case 8:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                // Tasks are ranked by four keys in turn: those with a view come before those
                // without, immediate before not, higher velocity first, then smaller distance
                // first. For example, two immediate tasks with views and velocities 5 and 8 give 8
                // - 5 = 3, so the second comes first.
                if ((task.view == null) != (task2.view == null)) {
                    return task.view == null ? 1 : -1;
                }
                if (task.immediate != task2.immediate) {
                    return task.immediate ? -1 : 1;
                }
                int velocityDiff = task2.velocity - task.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                int distanceDiff = task.distance - task2.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 9:
                BelriTia.Information callInfo = ((BelriTia) obj).getCallInfo();
                // A missing callInfo passes null for that side. Types 9 and 11 pass obj's value
                // first.
                Double distance = callInfo != null ? Double.valueOf(callInfo.getDistanceToDeparture()) : null;
                BelriTia.Information callInfo2 = ((BelriTia) obj2).getCallInfo();
                if (callInfo2 != null) {
                    other = Double.valueOf(callInfo2.getDistanceToDeparture());
                }
                return e_2.p(distance, other);
            case 10:
                // Unlike types 9 and 11, this type passes obj2's priority first, reversing their
                // argument order.
                BelriTia.Information callInfo3 = ((BelriTia) obj2).getCallInfo();
                num = callInfo3 != null ? Integer.valueOf(callInfo3.getPriority()) : null;
                BelriTia.Information callInfo4 = ((BelriTia) obj).getCallInfo();
                if (callInfo4 != null) {
                    other = Integer.valueOf(callInfo4.getPriority());
                }
                return e_2.p(num, other);
            case 11:
                BelriTia.Information callInfo5 = ((BelriTia) obj).getCallInfo();
                num = callInfo5 != null ? Integer.valueOf(callInfo5.getTimeToDestination()) : null;
                BelriTia.Information callInfo6 = ((BelriTia) obj2).getCallInfo();
                if (callInfo6 != null) {
                    other = Integer.valueOf(callInfo6.getTimeToDestination());
                }
                return e_2.p(num, other);
            case 12:
                Long l = (Long) obj2;
                // Sorts ascending by value through Long.compare, which avoids the overflow a
                // subtraction could have.
                return Long.compare(((Long) obj).longValue(), ((Number) l).longValue());
            case 13:
                // Uses the natural order of the elements themselves.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Any type not listed above orders LayoutItem objects by ascending index.
                LayoutItem item = (LayoutItem) obj;
                LayoutItem item2 = (LayoutItem) obj2;
                return item.index - item2.index;
        }
    }
}
