/*
 * One class plays many small roles: tag records which role an instance plays, and target holds the
 * object that role works on. Most methods cast target to the type their role expects, so calling a
 * method that belongs to another role throws ClassCastException. Constructors choose the pair: the
 * int constructor creates an executor, a stack, a latch-free task object or a nested holder. The
 * others wrap a view, context, spring spec or given object. Some roles chain together: onActivity
 * and checkForeground call startSession, balance recurses over rope halves, and resolveJavaClass
 * recurses over outer classes.
 */
package app.calls;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import app.hiddenmenu.HiddenSettingViewModel;
import app.hiddenmenu.MenuItem2;
import app.hiddenmenu.MenuItemListener;

import app.engine.r2_2;
import app.engine.t3_2;

import y6.z_2;

public final class TaggedHolder implements n.m_2, n5.c_2, nm.i, p5.r1_2, v9.c_2, p7.a_2, MenuItemListener, x.k1_2,
        PointerInputEventHandler, y6.s_2, s6.b_2, yk.e_2 {
    // Selects which behaviour this instance provides; target holds the matching delegate.
    public final int tag;
    /**
     * Set once by the constructor, and its runtime type must match the tag for the cast in each
     * method to succeed.
     */
    public final Object target;

    public TaggedHolder(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void o(v9.h_2 task) {
        ((CountDownLatch) target).countDown();
    }

    public void dispatchEvent(v9.f_2 listener) {
        p5.b_2 wrapper = new p5.b_2(listener);
        ((v9.p_2) target).c(v9.j.a, wrapper);
    }

    @Override
    public boolean x(Object data, File file, s6.i options) {
        InputStream inputStream = (InputStream) data;
        v6.f_2 arrayPool = (v6.f_2) target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a close failure count as a failed write.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool in finally, so a failed copy does not leak it.
            arrayPool.g(buffer);
        }
        return success;
    }

    @Override
    public y6.r_2 I(y6.x_2 factory) {
        switch (tag) {
            // Tag 26 gets its z_2 target from the int constructor. Every other tag must hold
            // Resources and obtains a Uri-to-InputStream loader from the factory.
            case 26:
                return new y6.c_2(1, (z_2) target);
            default:
                return new y6.b_2((Resources) target, factory.b(Uri.class, InputStream.class));
        }
    }

    @Override
    public boolean a() {
        ((com.google.firebase.messaging.s_2) target).getClass();
        return false;
    }

    @Override
    public long b(x.o_2 start, x.o_2 end, x.o_2 velocity) {
        return ((com.google.firebase.messaging.s_2) target).b(start, end, velocity);
    }

    /**
     * Tries plans until one yields a result. A plan that is not c() runs d(), and if d() returns
     * neither a next plan nor a failure, f() is tried instead. A returned failure is thrown. A
     * returned next plan is pushed to the front of planner.p, so it is taken next. An IOException
     * keeps the first exception and attaches later ones to it with b4_2.g. The loop goes on only
     * while planner.g(null) allows it. Once planner.l.n() becomes true, the loop throws
     * IOException("Canceled").
     */
    @Override
    public nm.r_2 c() {
        try {
            nm.u_2 planner = (nm.u_2) target;
            IOException firstException = null;
            while (!planner.l.n()) {
                try {
                    nm.x_2 plan = planner.H();
                    if (!plan.c()) {
                        nm.w_2 result = plan.d();
                        if ((result.b == null && result.c == null ? 1 : 0) != 0) {
                            result = plan.f();
                        }
                        nm.x_2 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            planner.p.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.b();
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        b4_2.g(firstException, e);
                    }
                    if (!planner.g(null)) {
                        throw firstException;
                    }
                }
            }
            throw new IOException("Canceled");
        } catch (Throwable undeclared) {
            // c() declares no checked exceptions, so the throwable is passed through sneakyThrow
            // and leaves unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public nm.y_2 d() {
        return (nm.u_2) target;
    }

    @Override
    public x.o_2 e(long playTime, x.o_2 start, x.o_2 end, x.o_2 velocity) {
        return ((com.google.firebase.messaging.s_2) target).e(playTime, start, end, velocity);
    }

    @Override
    public x.o_2 n(x.o_2 start, x.o_2 end, x.o_2 velocity) {
        return ((com.google.firebase.messaging.s_2) target).n(start, end, velocity);
    }

    @Override
    public x.o_2 t(long playTime, x.o_2 start, x.o_2 end, x.o_2 velocity) {
        return ((com.google.firebase.messaging.s_2) target).t(playTime, start, end, velocity);
    }

    /**
     * Uses Y0(time) to decide whether the flag in prefs.m should be raised, and on raising it
     * calls runtime.l().T0(). The time is then stored in prefs.q. When the flag is set, whether
     * just now or earlier, a session starts at that time.
     */
    public void onActivity(long time) {
        t3_2 service = (t3_2) target;
        service.O0();
        service.S0();
        r9.q1_2 runtime = (r9.q1_2) service.b;
        r9.e1_2 prefs = runtime.e;
        r9.q1_2.e(prefs);
        if (prefs.Y0(time)) {
            r9.q1_2.e(prefs);
            prefs.m.b(true);
            runtime.l().T0();
        }
        r9.q1_2.e(prefs);
        prefs.q.b(time);
        if (prefs.m.a()) {
            startSession(time);
        }
    }

    /**
     * Does nothing unless runtime.a() is true. The session id is the time in whole seconds: time
     * 5432 ms gives id 5. The id is recorded as the "_sid" property and in prefs.r, and the flag
     * in prefs.m is cleared so onActivity does not start the session again. Then an "_s" event is
     * logged, and an "_ssr" event too when prefs.w holds a non-empty string.
     */
    public void startSession(long time) {
        t3_2 service = (t3_2) target;
        service.O0();
        r9.q1_2 runtime = (r9.q1_2) service.b;
        if (runtime.a()) {
            r9.e1_2 prefs = runtime.e;
            r9.q1_2.e(prefs);
            prefs.q.b(time);
            runtime.k.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            r9.u0_2 log = runtime.f;
            r9.q1_2.g(log);
            log.o.b("Session started, time", Long.valueOf(elapsedRealtime));
            long sessionId = time / 1000;
            Long sessionIdValue = Long.valueOf(sessionId);
            r2_2 events = runtime.m;
            r9.q1_2.f(events);
            events.Z0(time, sessionIdValue, "auto", "_sid");
            r9.q1_2.e(prefs);
            prefs.r.b(sessionId);
            prefs.m.b(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            r9.q1_2.f(events);
            events.W0(time, bundle, "auto", "_s");
            String s = prefs.w.l();
            if (!TextUtils.isEmpty(s)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", s);
                r9.q1_2.f(events);
                events.W0(time, bundle2, "auto", "_ssr");
            }
        }
    }

    public void checkForeground() {
        t3_2 service = (t3_2) target;
        service.O0();
        r9.q1_2 runtime = (r9.q1_2) service.b;
        r9.e1_2 prefs = runtime.e;
        r9.q1_2.e(prefs);
        z8.a_2 clock = runtime.k;
        clock.getClass();
        if (prefs.Y0(System.currentTimeMillis())) {
            r9.q1_2.e(prefs);
            prefs.m.b(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a session starts here only
            // while this process is in the foreground. Otherwise only the flag is raised, and a
            // later onActivity starts the session.
            if (runningAppProcessInfo.importance == 100) {
                r9.u0_2 log = runtime.f;
                r9.q1_2.g(log);
                log.o.a("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public l6.c_2 findKotlinClass(lk.b_2 classId, kk.f_2 metadataVersion) {
        xi.l_2.e("classId", classId);
        xi.l_2.e("jvmMetadataVersion", metadataVersion);
        // Nested names use '$' as the JVM does, so package "a.b" with relative name "Outer.Inner"
        // loads "a.b.Outer$Inner". When the package is the root, d() is true and the relative name
        // is loaded without a prefix.
        String relativeName = nl.s_2.T(classId.h().b(), '.', '$');
        String className = !classId.g().d() ? classId.g() + "." + relativeName : relativeName;
        Class cls = a.a_2.Z((ClassLoader) target, className);
        // Returns null when the class loader cannot find the class or b9.a_2.v yields nothing for
        // it.
        if (cls != null) {
            rj.b_2 reflectClass = b9.a_2.v(cls);
            if (reflectClass != null) {
                return new l6.c_2(10, reflectClass);
            }
        }
        return null;
    }

    public mj.e_2 resolveJavaClass(sj.o_2 javaClass) {
        xi.l_2.e("javaClass", javaClass);
        lk.c_2 fqName = javaClass.c();
        Class cls = javaClass.a_4;
        Class declaringClass = cls.getDeclaringClass();
        // A nested class is found by first resolving its outer class recursively and then looking
        // up its simple name in the outer class's u0() scope. The recursion goes one level for
        // each level of nesting.
        sj.o_2 outerJavaClass = declaringClass != null ? new sj.o_2(declaringClass) : null;
        if (outerJavaClass != null) {
            mj.e_2 outerClass = resolveJavaClass(outerJavaClass);
            vk.p_2 scope = outerClass != null ? outerClass.u0() : null;
            mj.h_2 found = scope != null
                    ? scope.g(lk.f_2.e(cls.getSimpleName()), uj.b_2.FROM_JAVA_LOADER)
                    : null;
            if (found instanceof mj.e_2) {
                return (mj.e_2) found;
            }
        } else {
            // A top-level class comes from the first package fragment for its package, or is null
            // when there is no fragment.
            zj.q packageFragment = (zj.q) ki.q.t0(a.a_2.J(((yj.d_2) target).c(fqName.e())));
            if (packageFragment != null) {
                return packageFragment.k.d.v(lk.f_2.e(cls.getSimpleName()), javaClass);
            }
        }
        return null;
    }

    @Override
    public void onSelect(MenuItem2 MenuItem2) {
        xi.l_2.e("hiddenMenuListData", MenuItem2);
        ((HiddenSettingViewModel) target).selectedMenu.k(MenuItem2);
    }

    @Override
    public void i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void j(int code, Object data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are failures logged as errors, with data cast to the Throwable. All
        // other codes are logged at debug level. An unlisted code such as 9 logs an empty message.
        // The receiver gets the code in every case.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public int k() {
        return ((p5.t0_2) target).E();
    }

    @Override
    public View r(int index) {
        return ((p5.t0_2) target).u(index);
    }

    @Override
    public int w(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (p5.u0_2) view.getLayoutParams();
        // Right edge after decoration and margin: right 100, inset 4 and margin 8 give 112.
        return view.getRight() + ((p5.u0_2) view.getLayoutParams()).b.right + layoutParams.rightMargin;
    }

    @Override
    public int f(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (p5.u0_2) view.getLayoutParams();
        // Mirror of w: left 100, inset 4 and margin 8 give 88.
        return view.getLeft() - ((p5.u0_2) view.getLayoutParams()).b.left - layoutParams.leftMargin;
    }

    @Override
    public int p() {
        p5.t0_2 layoutManager = (p5.t0_2) target;
        return layoutManager.n - layoutManager.F();
    }

    @Override
    public void onActivate(MenuItem2 MenuItem2) {
        // Only rejects a null item. Activating an item has no other effect.
        xi.l_2.e("hiddenMenuListData", MenuItem2);
    }

    @Override
    public Object h() {
        hm.k_2 holder = (hm.k_2) target;
        return new u6.h_2((r8.h_2) holder.c, (a2.k_2) holder.d);
    }

    @Override
    public Object invoke(u1.q scope, ni.c_2 continuation) {
        Object result = z.t0_2.c(scope, new y.g_2((y.h_2) target, null), continuation);
        // When the call suspends, its marker is returned so the caller suspends as well. Otherwise
        // the unit value signals completion.
        if (result == oi.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ji.b0_2.a;
    }

    @Override
    public yk.d_2 l(lk.b_2 classId) {
        xi.l_2.e("classId", classId);
        mj.g0_2 provider = (mj.g0_2) target;
        lk.c_2 packageFqName = classId.g();
        xi.l_2.d("classId.packageFqName", packageFqName);
        // Scans the fragments of the class's package in order and returns the first non-null class
        // data found in a zk.c_2 fragment. Fragments of any other type are skipped, and null means
        // no fragment had the class.
        for (mj.d0_2 fragment : (ArrayList<mj.d0_2>) mj.w_2.i(provider, packageFqName)) {
            if (fragment instanceof zk.c_2) {
                yk.d_2 classData = ((zk.c_2) fragment).j.l(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    // Pushes a piece onto the stack, merging smaller ropes so the tree stays balanced.
    public void balance(mk.e_2 piece) {
        // Only leaves (k() true) are pushed. A z_2 rope is split into c and d, and those are
        // balanced left then right so byte order is kept. Any other type is rejected below.
        if (piece.k()) {
            int size = piece.size();
            int[] lengths = mk.z_2.h;
            int index = Arrays.binarySearch(lengths, size);
            // This turns a miss into the index of the largest table entry below size. A size
            // between lengths[2] and lengths[3] makes binarySearch return -4, which becomes -3 and
            // then 2.
            if (index < 0) {
                index++;
                index = -index - 1;
            }
            int nextLength = lengths[index + 1];
            Stack stack = (Stack) target;
            // Merging happens only when the top of the stack is shorter than the next table entry.
            // Otherwise the piece is pushed on its own.
            if (!stack.isEmpty() && ((mk.e_2) stack.peek()).size() < nextLength) {
                int minLength = lengths[index];
                mk.e_2 left = (mk.e_2) stack.pop();
                while (!stack.isEmpty() && ((mk.e_2) stack.peek()).size() < minLength) {
                    mk.e_2 popped = (mk.e_2) stack.pop();
                    // Popped pieces are older, so they go on the left to keep the original order.
                    left = new mk.z_2(popped, left);
                }
                mk.z_2 rope = new mk.z_2(left, piece);
                while (!stack.isEmpty()) {
                    int[] ropeLengths = mk.z_2.h;
                    int ropeIndex = Arrays.binarySearch(ropeLengths, rope.b);
                    if (ropeIndex < 0) {
                        ropeIndex++;
                        ropeIndex = -ropeIndex - 1;
                    }
                    ropeIndex++;
                    int limit = ropeLengths[ropeIndex];
                    // The rope absorbs stack tops until the top is at least the table entry just
                    // above the rope's own length.
                    if (((mk.e_2) stack.peek()).size() >= limit) {
                        break;
                    }
                    mk.e_2 popped = (mk.e_2) stack.pop();
                    rope = new mk.z_2(popped, rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(piece);
            return;
        }
        if (!(piece instanceof mk.z_2)) {
            String s = String.valueOf(piece.getClass());
            int capacity = s.length() + 49;
            String message = k5.a_2.m(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", s);
            throw new IllegalArgumentException(message);
        }
        mk.z_2 rope = (mk.z_2) piece;
        balance(rope.c);
        balance(rope.d);
    }

    public FutureTask submit(Context context, String str, l6.d_2 callback) {
        // The callable runs on the executor, which tag 5 makes single-threaded. The returned task
        // lets the caller wait for the result or cancel it.
        r9.v1_2 callable = new r9.v1_2(context, str, callback);
        FutureTask futureTask = new FutureTask<>(callable);
        ((ExecutorService) target).execute(futureTask);
        return futureTask;
    }

    public static TaggedHolder fromSingleChar(String str) {
        r9.a2_2 state;
        // Only a one-character string is mapped through r9.d2_2.e. Null, "" and "ab" all give
        // UNINITIALIZED.
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            state = r9.d2_2.e(str.charAt(0));
        } else {
            state = r9.a2_2.UNINITIALIZED;
        }
        return new TaggedHolder(12, state);
    }

    public void animateMove(p5.i1_2 holder, f5.b0_2 preInfo, f5.b0_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.b.k(holder);
        recyclerView.f(holder);
        holder.n(false);
        p5.m_2 animator = (p5.m_2) recyclerView.d0;
        int fromX = preInfo.a;
        int fromY = preInfo.b;
        View view = holder.a;
        int left;
        // With no postInfo, the view's current left and top are the destination.
        if (postInfo == null) {
            left = view.getLeft();
        } else {
            left = postInfo.a;
        }
        int top;
        if (postInfo == null) {
            top = view.getTop();
        } else {
            top = postInfo.b;
        }
        boolean scheduled;
        // Pre (10,20) and post (10,50) move the view to the destination and let the animator run
        // from the old spot. An unchanged position, or h() true, only queues the holder in the
        // animator's h list.
        if (!holder.h() && (fromX != left || fromY != top)) {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            scheduled = animator.g(holder, fromX, fromY, left, top);
        } else {
            animator.l(holder);
            animator.h.add(holder);
            scheduled = true;
        }
        // T() is requested only when something was queued or the animator accepted the move.
        if (scheduled) {
            recyclerView.T();
        }
    }

    public void animateAppearance(p5.i1_2 holder, f5.b0_2 preInfo, f5.b0_2 postInfo) {
        int fromX;
        int toX;
        boolean scheduled;
        RecyclerView recyclerView = (RecyclerView) target;
        holder.n(false);
        p5.m_2 animator = (p5.m_2) recyclerView.d0;
        // postInfo is read only when preInfo exists. With no preInfo or no change of position, the
        // view is made fully transparent and queued in the animator's i list.
        if (preInfo != null && ((fromX = preInfo.a) != (toX = postInfo.a) || preInfo.b != postInfo.b)) {
            scheduled = animator.g(holder, fromX, preInfo.b, toX, postInfo.b);
        } else {
            animator.l(holder);
            holder.a.setAlpha(0.0f);
            animator.i.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    public TaggedHolder(q8.o_2 target, t8.h_2 extra) {
        // extra is not stored.
        tag = 15;
        this.target = target;
    }

    public TaggedHolder(Context context) {
        tag = 22;
        bi.a_2 helper = new bi.a_2(context, 3);
        target = helper;
    }

    public TaggedHolder(TextView view) {
        tag = 7;
        target = new o4.g_2(view);
    }

    public TaggedHolder(int tag) {
        this.tag = tag;
        // Tag 5 serves submit, and tag 20 provides the v9.p_2 target used by dispatchEvent. Any
        // tag not listed, including ones used by other roles, gets an empty Stack, which balance
        // expects.
        switch (tag) {
            case 5:
                target = Executors.newSingleThreadExecutor();
                return;
            case 19:
                target = new TaggedHolder(20);
                return;
            case 20:
                target = new v9.p_2();
                return;
            case 26:
                target = new z_2(7);
                return;
            default:
                target = new Stack<>();
                return;
        }
    }

    public TaggedHolder(float dampingRatio, float stiffness, x.o_2 thresholds) {
        tag = 24;
        int[] table = x.i1_2.a;
        Object spec;
        // Each threshold dimension gets its own spring with the same damping and stiffness.
        // Without thresholds, one spring with threshold 0.01 is used.
        if (thresholds != null) {
            p5.b_2 multiSpec = new p5.b_2();
            spec = multiSpec;
            int count = thresholds.b();
            e6.d_2[] springs = new e6.d_2[count];
            for (int index = 0; index < count; index++) {
                springs[index] = new e6.d_2(dampingRatio, stiffness, thresholds.a(index));
            }
            multiSpec.a = springs;
        } else {
            p8.m_2 singleSpec = new p8.m_2();
            spec = singleSpec;
            singleSpec.a = new e6.d_2(dampingRatio, stiffness, 0.01F);
        }
        // b, e, n and t all delegate to this wrapper.
        target = new com.google.firebase.messaging.s_2(26, spec);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable leaves as it is, checked or not. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
