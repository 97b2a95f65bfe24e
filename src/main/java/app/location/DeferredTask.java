/*
 * Bundles one deferred action as a Function0: invoke branches on taskId and casts target and
 * argument to the types that branch expects, so id and payload must be paired. Branches cover a
 * slot-table search for a ContextElement, listener registration, back-stack trimming and marking,
 * JSON alternative names, scatter-set iteration, connection stream and settings handling, a string
 * callback and resource release. Case 8 queues a task with id 9 to report the merged settings.
 */
package app.location;

import android.util.Log;

import androidx.fragment.app.k0_2;

import app.ui.LocationUpdateCallback;
import app.ui.LocationUpdateListener;

import f5.k_2;
import f5.n_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import ki.q;
import ki.v_2;
import ki.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;

import app.state.m_2;
import app.state.q1_2;
import app.state.s_2;
import app.state.t1_2;
import app.state.u1_2;
import app.state.w1_2;

import qm.p_2;
import qm.x_2;

import tl.h1_2;

import u8.b0_2;

public final class DeferredTask implements Function0 {
    /**
     * Selects the branch in invoke; any id outside 0 to 10 runs the default branch.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;

    public DeferredTask(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the id at 4; entry and debugLog are not stored.
     */
    public DeferredTask(k_2 entry, n_2 stackHolder, h5.f_2 debugLog, k0_2 owner) {
        this.taskId = 4;
        this.target = stackHolder;
        this.argument = owner;
    }

    /**
     * Fixes the id at 3; the flag is not stored.
     */
    public DeferredTask(n_2 stackHolder, k_2 entry, boolean b) {
        this.taskId = 3;
        this.target = stackHolder;
        this.argument = entry;
    }

    @Override
    public final Object invoke() {
        // Filled only by case 8 inside its locks, so streams can be updated after the locks are
        // released.
        x_2[] streams = null;

        switch (this.taskId) {
            // Searches the delegate's slot table for the key and, on a hit, walks from there up
            // through the enclosing groups, collecting the strings visited; with no hit, or when
            // composer.B is false, v_2.a is returned.
            case 0: {
                ContextElement element = (ContextElement) this.target;
                Object key = this.argument;
                m_2 composer = element.delegate;
                u1_2 slots = composer.c;
                Collection uses = v_2.a;
                if (composer.B) {
                    t1_2 reader = slots.d();
                    ObjectLocation location = null;
                    try {
                        int groupIndex = 0;
                        // Groups are scanned in order and the first hit wins, on the group's own
                        // value or on one of its slots; a q1_2 counts when its field a is the key,
                        // and all checks use reference equality.
                        while (groupIndex < slots.b) {
                            if (reader.j(groupIndex)) {
                                Object anchor = reader.l(groupIndex);
                                if (anchor == key || (anchor instanceof q1_2 ? ((q1_2) anchor).a : null) == key) {
                                    location = new ObjectLocation(groupIndex, null);
                                    break;
                                }
                            }
                            int start = w1_2.c(reader.b, groupIndex);
                            int nextGroup = groupIndex + 1;
                            // The slot range ends at the next group's first slot, read from field
                            // 4 of its five-int record, or at reader.e for the last group; for
                            // group 2 that is reader.b[19].
                            int end = nextGroup < reader.c
                                    ? reader.b[nextGroup * 5 + 4]
                                    : reader.e;
                            int slotIndex = start;
                            boolean found = false;
                            while (slotIndex < end) {
                                // Offsets are relative to the group's first slot: a hit at slot 12
                                // in a group starting at 10 records 2.
                                Object slot = reader.g(groupIndex, slotIndex - start);
                                if (slot == key || (slot instanceof q1_2 ? ((q1_2) slot).a : null) == key) {
                                    location = new ObjectLocation(groupIndex, slotIndex - start);
                                    found = true;
                                    break;
                                }
                                slotIndex++;
                            }
                            // found also ends the outer loop, which would otherwise go on and
                            // could replace the first hit.
                            if (found) break;
                            groupIndex = nextGroup;
                        }
                    } finally {
                        reader.c();
                    }
                    if (location != null) {
                        int startGroup = location.group;
                        Object startData = location.dataOffset;
                        Collection collected;
                        if (!composer.B) {
                            collected = uses;
                        } else {
                            reader = slots.d();
                            try {
                                StringCollector collector = new DefaultLocation(reader);
                                int endContainer = reader.o(startGroup);
                                o0.a_2 endAnchor = reader.a(startGroup);
                                Object sourceAnchor = startData;
                                int sourceGroup = startGroup;
                                // Each round visits the current group, then moves up one level; a
                                // negative parent index ends the loop, so from group 7 with parent
                                // 3 and grandparent -1 it visits 7, then 3.
                                while (sourceGroup >= 0) {
                                    reader.a.j(sourceGroup);
                                    // The first visit carries the hit's slot offset, or null when
                                    // the group itself matched.
                                    collector.onVisit(null, sourceAnchor);
                                    if (endContainer >= 0) {
                                        // Step to the parent group, carrying the anchor of the group just left.
                                        o0.a_2 parentAnchor = reader.a(endContainer);
                                        int parentContainer = reader.o(endContainer);
                                        sourceAnchor = endAnchor;
                                        endAnchor = parentAnchor;
                                        sourceGroup = endContainer;
                                        endContainer = parentContainer;
                                    } else {
                                        sourceGroup = endContainer;
                                        sourceAnchor = endAnchor;
                                    }
                                }
                                collected = collector.strings;
                            } finally {
                                reader.c();
                            }
                        }
                        uses = q.F0(collected, uses);
                    }
                }
                return uses;
            }
            case 1: {
                // Wraps the callback with a marker equal to n9.d_2's simple class name, passes it
                // and 2418 to api.b, then calls n on the result with two fixed arguments; case 2
                // does the same for a LocationUpdateListener.
                n9.b_2 provider = (n9.b_2) this.target;
                LocationUpdateCallback callback = (LocationUpdateCallback) this.argument;
                s8.e_2 api = (k9.b_2) provider;
                String marker = n9.d_2.class.getSimpleName();
                b0_2.f(marker, "Listener type must not be empty");
                api.b(new t8.h_2(callback, marker), 2418)
                        .n(cb.d_2.c, pa.f_2.b);
                return Unit.INSTANCE;
            }
            case 2: {
                n9.b_2 provider = (n9.b_2) this.target;
                LocationUpdateListener callback = (LocationUpdateListener) this.argument;
                s8.e_2 api = (k9.b_2) provider;
                String marker = n9.d_2.class.getSimpleName();
                b0_2.f(marker, "Listener type must not be empty");
                api.b(new t8.h_2(callback, marker), 2418)
                        .n(cb.d_2.c, pa.f_2.b);
                return Unit.INSTANCE;
            }
            case 3: {
                n_2 stackHolder = (n_2) this.target;
                k_2 entry = (k_2) this.argument;
                // Holding stackHolder.a's lock keeps the read and the write of the list from
                // interleaving with other users of that lock.
                synchronized (stackHolder.a) {
                    h1_2 pendingInternal = stackHolder.b;
                    Iterable entries = (Iterable) pendingInternal.getValue();
                    ArrayList kept = new ArrayList<>();
                    // Keep the entries that come before the given one.
                    for (Object candidate : entries) {
                        // For [A, B, C] and entry B only [A] is kept; if the entry is absent, all
                        // are kept.
                        if (xi.l_2.a((k_2) candidate, entry)) {
                            break;
                        }
                        kept.add(candidate);
                    }
                    pendingInternal.l(null, kept);
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                // Calls stackHolder.c on each listed entry, logging it only when h5.f_2.n()
                // returns true.
                n_2 stackHolder = (n_2) this.target;
                k0_2 owner = (k0_2) this.argument;
                for (k_2 entry : (Iterable<k_2>)
                        ((h1_2) stackHolder.f.a).getValue()) {
                    if (h5.f_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + owner + " viewmodel being cleared");
                    }
                    stackHolder.c(entry);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                dm.f_2 descriptor = (dm.f_2) this.target;
                gm.b_2 context = (gm.b_2) this.argument;
                // Maps each alternative name from an element's JsonNames annotation to that
                // element's index, in reading order.
                Map<String, Integer> names = new LinkedHashMap<>();
                context.a.getClass();
                hm.i.h(descriptor, context);
                int elementCount = descriptor.s();
                for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                    Iterable sources = descriptor.u(elementIndex);
                    ArrayList<Object> namesAnnotations = new ArrayList<>();
                    for (Object annotation : sources) {
                        if (annotation instanceof JsonNames) {
                            namesAnnotations.add(annotation);
                        }
                    }
                    // When q.N0 gives null the element adds no names.
                    JsonNames annotation = (JsonNames) q.N0(namesAnnotations);
                    if (annotation != null) {
                        String[] aliases = annotation.names();
                        if (aliases != null) {
                            for (String name : aliases) {
                                String elementType = xi.l_2.a(descriptor.o(), dm.h_2.i)
                                        ? "enum value"
                                        : "property";
                                // If element 0 lists 'a' and 'b' and element 1 lists 'b', reaching
                                // 'b' for element 1 throws, naming both elements; the wording is
                                // 'enum value' when descriptor.o() equals dm.h_2.i, else
                                // 'property'.
                                if (names.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + elementType + ' ' + descriptor.t(elementIndex) + " is already one of the names for " + elementType + ' ' + descriptor.t(((Number) ki.b0_2.d0(names, name)).intValue()) + " in " + descriptor);
                                }
                                names.put(name, elementIndex);
                            }
                        }
                    }
                }
                // An empty result is the shared w_2.a rather than the new map.
                return names.isEmpty() ? w_2.a : names;
            }
            case 6: {
                u.b0_2 scatterSet = (u.b0_2) this.target;
                s_2 slotSink = (s_2) this.argument;
                // Each long packs eight one-byte entries; a byte below 128 sends the element at
                // the same position in scatterSet.b to slotSink.v.
                long[] metadata = scatterSet.a;
                // The array's final long is never read, and a length below 2 skips the scan.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long value = metadata[groupIndex];
                        // A word whose mask test equals 0x8080808080808080 is skipped without
                        // checking its bytes.
                        if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                            // stop is 8 before lastIndex and 7 at it: with both at 1 the
                            // difference 0 becomes -1, whose top bit gives 1. Only the last word
                            // then stops short, ending the scan.
                            int stop = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for (int j = 0; j < stop; j++) {
                                if ((value & 255) < 128) {
                                    Object[] data = scatterSet.b;
                                    // Byte 3 of word 2 reads data[2 * 8 + 3], that is data[19].
                                    slotSink.v(data[(groupIndex << 3) + j]);
                                }
                                value >>= 8;
                            }
                            if (stop != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                p_2 connection = (p_2) this.target;
                // An IOException from the listener is logged, then reported to the stream as
                // PROTOCOL_ERROR; a second IOException there is dropped.
                x_2 stream = (x_2) this.argument;
                try {
                    connection.a.b(stream);
                } catch (IOException e) {
                    tm.f_2 connectionLog = tm.f_2.a;
                    tm.f_2.a.j("Http2Connection.Listener failure for " + connection.c, 4, e);
                    try {
                        stream.c(qm.a_2.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                pj.g_2 holder = (pj.g_2) this.target;
                qm.b0_2 settings = (qm.b0_2) this.argument;
                // Merges the received settings into the connection, takes the change in a(),
                // queues task 9, passes the merged settings to connection.x.c, then shifts each
                // stream's e by the change.
                xi.x_2 mergedSettings = new xi.x_2();
                p_2 connection = (p_2) holder.c;
                long delta;
                // Locks are taken in the order connection.x, then connection.
                synchronized (connection.x) {
                    synchronized (connection) {
                        qm.b0_2 oldSettings = connection.s;
                        qm.b0_2 merged = new qm.b0_2();
                        merged.b(oldSettings);
                        merged.b(settings);
                        mergedSettings.a = merged;
                        // From 100 to 300 delta is 200; from 300 to 100 it is -200.
                        delta = (long) ((qm.b0_2) mergedSettings.a).a() - oldSettings.a();
                        if (delta != 0L && !connection.b.isEmpty()) {
                            // Streams are copied out only when delta is nonzero, so they can be
                            // updated after the locks are released.
                            streams = (x_2[]) connection.b.values().toArray(new x_2[0]);
                        }
                        xi.l_2.e("<set-?>", (qm.b0_2) mergedSettings.a);
                        connection.s = (qm.b0_2) mergedSettings.a;
                        mm.c_2.b(
                                connection.j,
                                connection.c + " onSettings",
                                0L,
                                new DeferredTask(9, connection, mergedSettings),
                                6);
                    }
                    try {
                        // A failure here is passed to connection.c with PROTOCOL_ERROR as both
                        // codes and is not rethrown.
                        connection.x.c((qm.b0_2) mergedSettings.a);
                    } catch (IOException e) {
                        qm.a_2 errorCode = qm.a_2.PROTOCOL_ERROR;
                        connection.c(errorCode, errorCode, e);
                    }
                }
                if (streams != null) {
                    for (x_2 stream : streams) {
                        // Each stream's e changes by delta under its own lock; waiters are woken
                        // only when delta is positive.
                        synchronized (stream) {
                            stream.e += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                p_2 connection = (p_2) this.target;
                xi.x_2 merged = (xi.x_2) this.argument;
                // Receives the connection and merged settings queued by case 8 and hands them to
                // the connection's listener.
                connection.a.a(connection, (qm.b0_2) merged.a);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                String value = (String) this.argument;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                // Passes the current resource, as a Closeable, to km.c_2.b, and the next resource
                // only when it is non-null.
                xi.x_2 currentResource = (xi.x_2) this.target;
                xi.x_2 nextResource = (xi.x_2) this.argument;
                km.c_2.b((Closeable) currentResource.a);
                nm.q resource = (nm.q) nextResource.a;
                if (resource != null) {
                    km.c_2.b(resource);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
