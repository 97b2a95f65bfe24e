/*
 * Implements one-argument callbacks whose behavior is picked by the integer kind given at
 * construction. invoke switches on a_4, then casts the two captured objects b and c, and the
 * call's argument, to the types that branch expects. The branches cover a mapped-value forward, a
 * downloaded-file size check, a cache write, navigation options and back-stack entry mapping, font
 * matching with a shared typeface cache, recomposer shutdown, routing of API errors into
 * AppUtils.handleApiError, cancelling a posted runnable, and drawing route markers on a map. An
 * instance holds only its three final fields, so a kind paired with objects of the wrong types
 * fails with a ClassCastException at that branch's first cast.
 */
package androidx.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher;
import com.cyrifen.drive.driver.service.DesignatedDriverService;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.map.ui.MapViewFragment;

import app.base.BaseErrorActivity;
import app.base.BaseFragment;
import app.base.BindingActivity;
import app.base.ErrorCallback;
import app.base.StateUpdateCoroutine;
import app.cache.CacheManager;
import app.call.waiting.IndexedLambda;
import app.model.BelriTia;
import app.model.LocationInfo;
import app.multi.MultiRoleHolder;
import app.task.DownloadViewModel;
import app.call4.BelriTiaViewModel;
import app.call4.NormalBelriTiaFragment;
import app.driver.util.AppUtils;
import app.webview.LambdaDispatcher;
import app.webview.WebViewActionHandler;
import app.webview.WebViewActionHandler3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Each instance is one fixed behavior. The same class serves many call sites by pairing a kind
 * number with the two objects that branch needs.
 */
public final class x1_2 implements wi.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own case, and any other value runs
     * the default branch that places map markers.
     */
    public final int a_4;
    /**
     * First captured object, for example the target of kinds 0 and 1, the service of kind 2 or the
     * activity of the error kinds. Its type is fixed only by the kind it is paired with.
     */
    public final Object b;
    /**
     * Second captured object, for example the mapping function of kind 0, the view model of kind 1
     * or the error callback of kinds 10 to 14. It may be null where a branch allows it (kinds 8, 9
     * and the default).
     */
    public final Object c;

    /**
     * Stores the three values without checks. A wrong kind or wrong object types only surface when
     * invoke casts them.
     */
    public x1_2(int kind, Object target, Object argument) {
        a_4 = kind;
        b = target;
        c = argument;
    }

    @Override
    public final Object invoke(Object raw) {
        // Every branch reads raw as the single argument. Most return Unit, but kinds 2, 5 and 6
        // return a computed value, and kind 3 returns null.
        switch (this.a_4) {
            case 0:
                ((w0_2) this.b).k(((wi.Function1) this.c).invoke(raw));
                return ji.Unit.INSTANCE;
            case 1:
                {
                    // Starts false so that a null target file, a missing or empty file, or a
                    // too-large file all report false.
                    boolean validSize = false;
                    t0_2 result = (w0_2) this.b;
                    DownloadViewModel downloadViewModel = (DownloadViewModel) this.c;
                    // The received bytes are not inspected. The check reads the length of the file
                    // on disk instead.
                    byte[] bytes = (byte[]) raw;
                    File file = downloadViewModel.targetFile;
                    if (file != null) {
                        // A missing file counts as size zero, which the strict greater-than-zero
                        // test below then rejects.
                        double size = file.exists() ? ((double) file.length()) : 0.0;
                        double limit = 5.0;
                        // file size in megabytes
                        double megabytes = size / ((double) 1024) / ((double) 1024);
                        // Uses greater-or-equal, so a file of exactly 5.0 MB is both reported as
                        // too large and rejected. A 6.0 MB file posts the error string.
                        if (megabytes >= limit) {
                            downloadViewModel.errorMessage.k(R.string.error_too_large_pic);
                        }
                        // Only sizes strictly between zero and the limit pass. A 1.0 MB file sets
                        // validSize to true, while a zero-byte file yields false with no error
                        // message.
                        if (megabytes > 0.0 && megabytes < limit) {
                            validSize = true;
                        }
                    }
                    // Posted on every path, including a null target file, so observers always get
                    // an answer.
                    result.k(Boolean.valueOf(validSize));
                    return ji.Unit.INSTANCE;
                }
            case 2:
                // Fully delegates to the service's static method and returns its result, with raw
                // as the third argument.
                return DesignatedDriverService.showLocationErrorNotification((DesignatedDriverService) this.b, (String) this.c, (i3.o_2) raw);
            case 3:
                {
                    CacheManager cacheManager = (CacheManager) this.b;
                    String value = (String) this.c;
                    i4.b_2 preferences = (i4.b_2) raw;
                    cacheManager.getClass();
                    // Writes the value under CacheManager.KEY into the preferences object first,
                    // then hands both to persist. Unlike most branches, this one returns null
                    // rather than Unit.
                    preferences.d(CacheManager.KEY, value);
                    cacheManager.persist(preferences, value);
                    return null;
                }
            case 4:
                {
                    f5.v_2 destination = (f5.v_2) this.b;
                    i5.f_2 controllerImpl = ((f5.z_2) this.c).b;
                    f5.d0_2 optionsBuilder = (f5.d0_2) raw;
                    xi.Intrinsics.e("$this$navOptions", optionsBuilder);
                    f5.b0_2 animBuilder = optionsBuilder.a;
                    // Zeroes both animation fields of the options' anim builder on every
                    // navigation built here, whatever the destination type.
                    animBuilder.a = 0;
                    animBuilder.b = 0;
                    // Only f5.x_2 destinations get the popUpTo handling. Any other destination
                    // returns with just the animation fields cleared.
                    if (destination instanceof f5.x_2) {
                        int destinationField = f5.v_2.f;
                        // Walks the sequence that ml.l_2.Y builds from the destination using
                        // IndexedLambda(6). The do-while stops as soon as an element equals the
                        // parent field c of the controller's current entry f().
                        Iterator iterator = ml.l_2.Y(destination, new IndexedLambda(6)).iterator();
                        f5.v_2 element;
                        f5.v_2 current;
                        // pop up to the start destination only when the current parent is not in the hierarchy
                        do {
                            // Reached only when no element of that sequence matched the current
                            // parent. That is the one case where popUpTo options are set.
                            if (!iterator.hasNext()) {
                                int graphField = f5.x_2.h;
                                // The popUpTo target is the b.b field of the last element of the
                                // sequence built from controllerImpl.g() with IndexedLambda(7). a0
                                // takes that last element.
                                optionsBuilder.d = ((f5.v_2) ml.l_2.a0(ml.l_2.Y(controllerImpl.g(), new IndexedLambda(7)))).b.b;
                                optionsBuilder.e = false;
                                // Builds fresh popUp options with b set to true, then copies its a
                                // and b into the builder's e and f fields.
                                f5.o0_2 popUpToBuilder = new f5.o0_2();
                                popUpToBuilder.b = true;
                                optionsBuilder.e = popUpToBuilder.a;
                                optionsBuilder.f = popUpToBuilder.b;
                                break;
                            }
                            element = (f5.v_2) iterator.next();
                            current = controllerImpl.f();
                        } while (!xi.Intrinsics.areEqual(element, current != null ? current.c : null));
                    }
                    return ji.Unit.INSTANCE;
                }
            case 5:
                {
                    f5.m0_2 navigator = (f5.m0_2) this.b;
                    f5.c0_2 navOptions = (f5.c0_2) this.c;
                    f5.k_2 backStackEntry = (f5.k_2) raw;
                    xi.Intrinsics.e("backStackEntry", backStackEntry);
                    i5.c_2 entryImpl = backStackEntry.h;
                    f5.v_2 destination = backStackEntry.b;
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        // navigator.c may return null, which drops the entry so the branch returns
                        // null. It may also return a different destination than requested.
                        f5.v_2 navigated = navigator.c(destination, entryImpl.a(), navOptions);
                        if (navigated != null) {
                            // The same destination reuses the incoming entry unchanged. A
                            // different one gets a new entry from navigator.b().b, with arguments
                            // recomputed by navigated.c from the entry's a().
                            return navigated.equals(destination) ? backStackEntry : navigator.b().b(navigated, navigated.c(entryImpl.a()));
                        }
                    }
                    return null;
                }
            case 6:
                {
                    // The resolver supplies the font-list adapter d, the platform loader a and the
                    // default-typeface factory f, which is used whenever loading fails or nothing
                    // matches.
                    n2.j resolver = (n2.j) this.b;
                    n2.a0_2 request = (n2.a0_2) this.c;
                    wi.Function1 onAsyncCompletion = (wi.Function1) raw;
                    n2.n_2 fontListAdapter = resolver.d;
                    h7.n_2 platformLoader = resolver.a;
                    PushCallbackDispatcher createDefaultTypeface = resolver.f;
                    fontListAdapter.getClass();
                    n2.i family = request.a;
                    Object result;
                    // Only n2.l_2 families are matched against their font list. Any other family
                    // leaves result null and falls through to the platform fallback after this
                    // block.
                    if (!(family instanceof n2.l_2)) {
                        result = null;
                    } else {
                        List fonts = ((n2.l_2) family).c;
                        n2.s_2 weight = request.b;
                        int style = request.c;
                        int initialSize = fonts.size();
                        ArrayList matched = new ArrayList<>(initialSize);
                        int initialCount = fonts.size();
                        // First pass keeps fonts whose weight equals the requested weight. The
                        // condition tests the request's style, not the font's, so a non-zero style
                        // empties this pass.
                        for (int i = 0; i < initialCount; i++) {
                            Object font = fonts.get(i);
                            if (xi.Intrinsics.areEqual(((n2.x_2) font).b, weight) && style == 0) {
                                matched.add(font);
                            }
                        }
                        // No exact weight match, so the code falls back to choosing the nearest
                        // weight.
                        if (matched.isEmpty()) {
                            int styleSize = fonts.size();
                            ArrayList sameStyle = new ArrayList<>(styleSize);
                            int styleCount = fonts.size();
                            // The style filter keeps every font when the requested style is 0 and
                            // none otherwise. An empty filter result leaves the font list
                            // unchanged.
                            for (int i = 0; i < styleCount; i++) {
                                Object font = fonts.get(i);
                                ((n2.x_2) font).getClass();
                                if (style == 0) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // pick the closest available weight
                            int normalComparison = weight.a(n2.s_2.b);
                            int weightValue = weight.a_4;
                            if (normalComparison < 0) {
                                int fontCount = fonts.size();
                                n2.s_2 lower = null;
                                n2.s_2 higher = null;
                                // One scan tracks the largest candidate value below the request in
                                // lower and the smallest one above it in higher. An exact value
                                // sets both and stops the scan.
                                for (int i = 0; i < fontCount; i++) {
                                    n2.s_2 candidate = ((n2.x_2) fonts.get(i)).b;
                                    int candidateValue = candidate.a_4;
                                    if (xi.Intrinsics.compare(candidateValue, weightValue) < 0) {
                                        if (lower == null || xi.Intrinsics.compare(candidateValue, lower.a_4) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (xi.Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || xi.Intrinsics.compare(candidateValue, higher.a_4) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // Lighter requests prefer the nearest lighter weight and fall back
                                // to the nearest heavier one. For example, a request of 300 with
                                // fonts at 200 and 500 picks 200, and with only 500 it picks 500.
                                if (lower == null) {
                                    lower = higher;
                                }
                                int filteredSize = fonts.size();
                                matched = new ArrayList<>(filteredSize);
                                int filteredCount = fonts.size();
                                // Keeps every font carrying the chosen weight, so several styles
                                // or files at that weight can all remain in matched.
                                for (int i = 0; i < filteredCount; i++) {
                                    Object font = fonts.get(i);
                                    if (xi.Intrinsics.areEqual(((n2.x_2) font).b, lower)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                n2.s_2 medium = n2.s_2.c;
                                // Requests heavier than n2.s_2.c run the same scan.
                                if (weight.a(medium) > 0) {
                                    int fontCount = fonts.size();
                                    n2.s_2 lower = null;
                                    n2.s_2 higher = null;
                                    for (int i = 0; i < fontCount; i++) {
                                        n2.s_2 candidate = ((n2.x_2) fonts.get(i)).b;
                                        int candidateValue = candidate.a_4;
                                        if (xi.Intrinsics.compare(candidateValue, weightValue) < 0) {
                                            if (lower == null || xi.Intrinsics.compare(candidateValue, lower.a_4) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (xi.Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || xi.Intrinsics.compare(candidateValue, higher.a_4) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                    // Heavier requests prefer the nearest heavier weight and fall
                                    // back to the nearest lighter one. For example, a request of
                                    // 700 with fonts at 600 and 900 picks 900, and with only 600
                                    // it picks 600.
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    int filteredSize = fonts.size();
                                    matched = new ArrayList<>(filteredSize);
                                    int filteredCount = fonts.size();
                                    for (int i = 0; i < filteredCount; i++) {
                                        Object font = fonts.get(i);
                                        if (xi.Intrinsics.areEqual(((n2.x_2) font).b, lower)) {
                                            matched.add(font);
                                        }
                                    }
                                } else {
                                    // Requests between the two reference weights first search only
                                    // fonts whose weight is at or below that of n2.s_2.c.
                                    int fontCount = fonts.size();
                                    n2.s_2 lower = null;
                                    n2.s_2 higher = null;
                                    for (int i = 0; i < fontCount; i++) {
                                        n2.s_2 candidate = ((n2.x_2) fonts.get(i)).b;
                                        if (xi.Intrinsics.compare(candidate.a_4, medium.a_4) <= 0) {
                                            int candidateValue = candidate.a_4;
                                            if (xi.Intrinsics.compare(candidateValue, weightValue) < 0) {
                                                if (lower == null || xi.Intrinsics.compare(candidateValue, lower.a_4) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (xi.Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                    lower = candidate;
                                                    higher = lower;
                                                    break;
                                                }
                                                if (higher == null || xi.Intrinsics.compare(candidateValue, higher.a_4) < 0) {
                                                    higher = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // Within that bounded set the nearest heavier weight is again
                                    // preferred over the nearest lighter one.
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    int filteredSize = fonts.size();
                                    matched = new ArrayList<>(filteredSize);
                                    int filteredCount = fonts.size();
                                    for (int i = 0; i < filteredCount; i++) {
                                        Object font = fonts.get(i);
                                        if (xi.Intrinsics.areEqual(((n2.x_2) font).b, lower)) {
                                            matched.add(font);
                                        }
                                    }
                                    // If nothing at or below n2.s_2.c qualified, lower stays null
                                    // and matched is empty. A second scan then covers only fonts
                                    // at or above that weight.
                                    if (matched.isEmpty()) {
                                        n2.s_2 lowerBound = n2.s_2.c;
                                        int boundedCount = fonts.size();
                                        n2.s_2 lowerInRange = null;
                                        n2.s_2 higherInRange = null;
                                        for (int i = 0; i < boundedCount; i++) {
                                            n2.s_2 candidate = ((n2.x_2) fonts.get(i)).b;
                                            // This bound is the opposite of the first scan's, so
                                            // together the two scans consider fonts on both sides
                                            // of n2.s_2.c before giving up.
                                            if (lowerBound == null || xi.Intrinsics.compare(candidate.a_4, lowerBound.a_4) >= 0) {
                                                int candidateValue = candidate.a_4;
                                                if (xi.Intrinsics.compare(candidateValue, weightValue) < 0) {
                                                    if (lowerInRange == null || xi.Intrinsics.compare(candidateValue, lowerInRange.a_4) > 0) {
                                                        lowerInRange = candidate;
                                                    }
                                                } else {
                                                    if (xi.Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                        lowerInRange = candidate;
                                                        higherInRange = lowerInRange;
                                                        break;
                                                    }
                                                    if (higherInRange == null || xi.Intrinsics.compare(candidateValue, higherInRange.a_4) < 0) {
                                                        higherInRange = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        // Again prefers the nearest heavier candidate. If both
                                        // stay null, matched ends up empty and the default
                                        // typeface is used below.
                                        if (higherInRange != null) {
                                            lowerInRange = higherInRange;
                                        }
                                        int rangeSize = fonts.size();
                                        matched = new ArrayList<>(rangeSize);
                                        int rangeCount = fonts.size();
                                        for (int i = 0; i < rangeCount; i++) {
                                            Object font = fonts.get(i);
                                            if (xi.Intrinsics.areEqual(((n2.x_2) font).b, lowerInRange)) {
                                                matched.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        a2.k_2 typefaceCache = fontListAdapter.a;
                        ji.Pair loadResult;
                        // Only the first matching font is loaded. With no match at all, the
                        // default typeface factory supplies the result.
                        if (matched.size() > 0) {
                            n2.x_2 font = (n2.x_2) matched.get(0);
                            font.getClass();
                            pa.f_2 lock = (pa.f_2) typefaceCache.d;
                            Object typeface;
                            // The labelled block lets a cache hit skip both the platform load and
                            // the cache store that follow.
                            cached: {
                                // The lookup runs under the cache's lock and checks the b map
                                // before the c map. The key is built from the font alone, so the
                                // same font is shared across requests.
                                synchronized (lock) {
                                    platformLoader.getClass();
                                    n2.e_2 key = new n2.e_2(font);
                                    n2.d_2 entry = (n2.d_2) ((p5.p1_2) typefaceCache.b).g(key);
                                    if (entry == null) {
                                        entry = (n2.d_2) ((u.a0_2) typefaceCache.c).g(key);
                                    }
                                    // A found entry ends the lookup even when it holds a null
                                    // typeface. A failure stored in c is therefore not loaded
                                    // again but turned into the default typeface at the line that
                                    // follows the block.
                                    if (entry != null) {
                                        typeface = entry.a;
                                        break cached;
                                    }
                                }
                                try {
                                    // The platform load runs outside the lock, so two callers may
                                    // load the same font concurrently. The later store simply
                                    // replaces the earlier one.
                                    typeface = platformLoader.e(font);
                                } catch (Exception ignored) {
                                    // Any load exception is replaced by the default typeface. That
                                    // non-null value is then stored in b like a successful load.
                                    typeface = createDefaultTypeface.invoke(request);
                                }
                                typefaceCache.getClass();
                                platformLoader.getClass();
                                n2.e_2 key = new n2.e_2(font);
                                synchronized ((pa.f_2) typefaceCache.d) {
                                    // Results are stored back under the lock. Null typefaces go to
                                    // the c map and real ones to the b map, matching the lookup
                                    // order above.
                                    if (typeface == null) {
                                        ((u.a0_2) typefaceCache.c).l(key, new n2.d_2(null));
                                    } else {
                                        ((p5.p1_2) typefaceCache.b).k(key, new n2.d_2(typeface));
                                    }
                                }
                            }
                            // A null typeface from the cache or the loader is replaced here by the
                            // default, so later steps always get a value.
                            Object loaded = typeface == null ? createDefaultTypeface.invoke(request) : typeface;
                            // The loaded typeface is passed with request.d, the chosen font and
                            // the requested weight and style to ob.t1_2.D, whose return value
                            // becomes the immediate result.
                            Object synthesized = ob.t1_2.D(request.d, loaded, font, request.b, request.c);
                            loadResult = new ji.Pair(null, synthesized);
                        } else {
                            Object fallback = createDefaultTypeface.invoke(request);
                            loadResult = new ji.Pair(null, fallback);
                        }
                        List pendingFonts = (List) loadResult.first;
                        Object immediateTypeface = loadResult.second;
                        if (pendingFonts == null) {
                            // Wraps the typeface with the flag true as a finished result.
                            result = new n2.c0_2(immediateTypeface, true);
                        } else {
                            a2.k_2 asyncCache = fontListAdapter.a;
                            n2.c_2 loadJob = new n2.c_2(pendingFonts, immediateTypeface, request, asyncCache, onAsyncCompletion, platformLoader);
                            vl.d_2 scope = fontListAdapter.b;
                            ql.w_2 start = ql.w_2.DEFAULT;
                            // Starts the load job in the adapter's scope and returns a result
                            // wrapping that job. onAsyncCompletion is handed to the job to report
                            // the outcome later.
                            ql.x_2.v(scope, null, new b_2(loadJob, null, 10), 1);
                            result = new n2.b0_2(loadJob);
                        }
                    }
                    // Reached for families that are not font lists. A null family or an n2.f_2
                    // loads the platform default by a null name, and an n2.u_2 loads by the name
                    // sans-serif.
                    if (result == null) {
                        Object platformState = resolver.e.b;
                        n2.i requestedFamily = request.a;
                        int requestedStyle = request.c;
                        n2.s_2 requestedWeight = request.b;
                        n2.c0_2 platformResult;
                        platform: {
                            Typeface typeface;
                            if (requestedFamily != null && !(requestedFamily instanceof n2.f_2)) {
                                if (!(requestedFamily instanceof n2.u_2)) {
                                    // Any other family type gives no platform result, which the
                                    // check just below turns into an IllegalStateException.
                                    platformResult = null;
                                    break platform;
                                }
                                n2.u_2 genericFamily = (n2.u_2) requestedFamily;
                                typeface = pa.f_2.f("sans-serif", requestedWeight, requestedStyle);
                            } else {
                                typeface = pa.f_2.f(null, requestedWeight, requestedStyle);
                            }
                            platformResult = new n2.c0_2(typeface, true);
                        }
                        if (platformResult == null) {
                            throw new IllegalStateException("Could not load font");
                        }
                        result = platformResult;
                    }
                    return result;
                }
            case 7:
                {
                    MultiRoleHolder holder = (MultiRoleHolder) this.b;
                    n2.a0_2 request = (n2.a0_2) this.c;
                    n2.d0_2 loadResult = (n2.d0_2) raw;
                    // Updates the result cache under the holder's lock, keyed by the original
                    // request.
                    synchronized ((pa.f_2) holder.lock) {
                        // Results for which a() is true are stored through k. Others are removed
                        // through l, so a later lookup for the same request finds no entry.
                        if (loadResult.a()) {
                            n2.d0_2 previous = (n2.d0_2) ((p5.p1_2) holder.cache).k(request, loadResult);
                        } else {
                            n2.d0_2 previous = (n2.d0_2) ((p5.p1_2) holder.cache).l(request);
                        }
                    }
                    return ji.Unit.INSTANCE;
                }
            case 8:
                {
                    o0.s_2 state = (o0.s_2) this.b;
                    u.b0_2 observed = (u.b0_2) this.c;
                    // Updates the state object before notifying the optional observer, so the
                    // observer sees the new value already applied.
                    state.v(raw);
                    if (observed != null) {
                        observed.a(raw);
                    }
                    return ji.Unit.INSTANCE;
                }
            case 9:
                {
                    o0.o1_2 recomposer = (o0.o1_2) this.b;
                    Throwable cause = (Throwable) this.c;
                    Throwable error = (Throwable) raw;
                    // Runs under the recomposer's lock b, so the recorded cause and the state
                    // change happen together.
                    synchronized (recomposer.b) {
                        if (cause != null) {
                            if (error != null) {
                                // A CancellationException from the completion is dropped. Only
                                // other errors are passed with the cause to b4_2.g.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    b4_2.g(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        // A null cause records null here, even when a non-null error arrived.
                        recomposer.d = cause;
                        tl.h1_2 stateFlow = recomposer.t;
                        o0.l1_2 shutDown = o0.l1_2.ShutDown;
                        stateFlow.getClass();
                        // Publishes the ShutDown state through the state flow's l method after the
                        // cause is stored.
                        stateFlow.l(null, shutDown);
                    }
                    return ji.Unit.INSTANCE;
                }
            case 10:
                {
                    BindingActivity activity = (BindingActivity) this.b;
                    ErrorCallback callback = (ErrorCallback) this.c;
                    Throwable error = (Throwable) raw;
                    xi.Intrinsics.e("it", error);
                    // Kinds 10 to 14 all forward the error to AppUtils.handleApiError. They differ
                    // only in the host object and in the callback they pass.
                    AppUtils.handleApiError(activity, error, callback, null);
                    return ji.Unit.INSTANCE;
                }
            case 11:
                {
                    BaseErrorActivity activity = (BaseErrorActivity) this.b;
                    PushCallbackDispatcher callback = (PushCallbackDispatcher) this.c;
                    Throwable error = (Throwable) raw;
                    xi.Intrinsics.e("it", error);
                    AppUtils.handleApiError(activity, error, callback, null);
                    return ji.Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.fragment.app.k0_2 fragment = (BaseFragment) this.b;
                    PushCallbackDispatcher callback = (PushCallbackDispatcher) this.c;
                    Throwable error = (Throwable) raw;
                    xi.Intrinsics.e("it", error);
                    // requireActivity throws when the fragment is not attached to an activity, so
                    // this branch fails instead of reporting the error in that case.
                    androidx.fragment.app.p0_2 activity = fragment.requireActivity();
                    xi.Intrinsics.d("requireActivity(...)", activity);
                    AppUtils.handleApiError(activity, error, callback, null);
                    return ji.Unit.INSTANCE;
                }
            case 13:
                {
                    TmobiWebViewActivity activity = (TmobiWebViewActivity) this.b;
                    WebViewActionHandler handler = (WebViewActionHandler) this.c;
                    Throwable error = (Throwable) raw;
                    xi.Intrinsics.e("it", error);
                    AppUtils.handleApiError(activity, error, handler, null);
                    return ji.Unit.INSTANCE;
                }
            case 14:
                {
                    TmobiWebViewActivity activity = (TmobiWebViewActivity) this.b;
                    WebViewActionHandler3 handler = (WebViewActionHandler3) this.c;
                    Throwable error = (Throwable) raw;
                    xi.Intrinsics.e("it", error);
                    // Unlike kind 13, this passes a new LambdaDispatcher(17) as the callback and
                    // the captured handler as the fourth argument.
                    AppUtils.handleApiError(activity, error, new LambdaDispatcher(17), handler);
                    return ji.Unit.INSTANCE;
                }
            case 15:
                {
                    rl.c_2 handlerContext = (rl.c_2) this.b;
                    n_2 pending = (n_2) this.c;
                    Throwable error = (Throwable) raw;
                    // Removes the pending runnable from the handler whatever the completion cause,
                    // because the error argument is never read.
                    handlerContext.c.removeCallbacks(pending);
                    return ji.Unit.INSTANCE;
                }
            default:
                {
                    NormalBelriTiaFragment ticketFragment = (NormalBelriTiaFragment) this.b;
                    BelriTia belriTia = (BelriTia) this.c;
                    boolean ready = (Boolean) raw;
                    ji.Unit unit = ji.Unit.INSTANCE;
                    // A false argument returns at once. Markers and the walk-line update happen
                    // only when the map is ready.
                    if (ready) {
                        MapViewFragment mapViewFragment = ticketFragment.mapFragment;
                        // The fragment's map must already be set, otherwise the branch reports the
                        // missing property through xi.Intrinsics.l and throws.
                        if (mapViewFragment == null) {
                            xi.Intrinsics.l("mapViewFragment");
                            throw null;
                        }
                        // A null call record or missing call info skips every marker, but the
                        // walk-line check below still runs.
                        if (belriTia != null) {
                            BelriTia.Information information = belriTia.getCallInfo();
                            if (information != null) {
                                Iterable waypoints = information.getWaypoints();
                                int capacity = ki.r_2.g0(waypoints, 10);
                                ArrayList markerResults = new ArrayList<>(capacity);
                                int index = 0;
                                for (Object waypoint : waypoints) {
                                    int nextIndex = index + 1;
                                    // The index comes from a counter, and the negative check only
                                    // trips if that counter overflows past Integer.MAX_VALUE.
                                    if (index < 0) {
                                        a.a_2.Y();
                                        throw null;
                                    }
                                    LocationInfo locationInfo = (LocationInfo) waypoint;
                                    // Both coordinates must be strictly positive, so a waypoint
                                    // with zero or negative latitude or longitude gets no marker.
                                    if (locationInfo.getCoordinate().getLatitude() > 0.0 && locationInfo.getCoordinate().getLongitude() > 0.0) {
                                        // The marker id is derived from the waypoint's position in
                                        // the full list. A skipped waypoint still uses up its
                                        // index, so ids can have gaps.
                                        String markerId = el.f_2.k(index, "VIA+ ");
                                        double longitude = locationInfo.getCoordinate().getLongitude();
                                        double latitude = locationInfo.getCoordinate().getLatitude();
                                        Bitmap bitmap;
                                        // the first waypoint gets its own pin
                                        if (index == 0) {
                                            Drawable drawable = mapViewFragment.getResources()
                                                    .getDrawable(R.drawable.via_pin_1, null);
                                            xi.Intrinsics.d("getDrawable(...)", drawable);
                                            bitmap = d9.e_2.E(drawable);
                                        } else {
                                            Drawable drawable = mapViewFragment.getResources()
                                                    .getDrawable(R.drawable.via_pin_2, null);
                                            xi.Intrinsics.d("getDrawable(...)", drawable);
                                            bitmap = d9.e_2.E(drawable);
                                        }
                                        mapViewFragment.addMarker(markerId, longitude, latitude, bitmap, 36.0f, 48.0f);
                                    }
                                    // One entry is added per waypoint, whether or not a marker was
                                    // placed.
                                    markerResults.add(unit);
                                    index = nextIndex;
                                }
                                // The destination and departure markers are added without the
                                // positive-coordinate check that waypoints get. They use the fixed
                                // ids DESTINATION and DEPARTURE and the same 36 by 48 size.
                                double destinationLongitude = information.getDestination().getCoordinate().getLongitude();
                                double destinationLatitude = information.getDestination().getCoordinate().getLatitude();
                                Drawable arrivalDrawable = mapViewFragment.getResources().getDrawable(R.drawable.ic_pin_arrival, null);
                                xi.Intrinsics.d("getDrawable(...)", arrivalDrawable);
                                mapViewFragment.addMarker("DESTINATION", destinationLongitude, destinationLatitude, d9.e_2.E(arrivalDrawable), 36.0f, 48.0f);
                                double departureLongitude = information.getDeparture().getCoordinate().getLongitude();
                                double departureLatitude = information.getDeparture().getCoordinate().getLatitude();
                                Drawable departDrawable = mapViewFragment.getResources().getDrawable(R.drawable.ic_pin_depart, null);
                                xi.Intrinsics.d("getDrawable(...)", departDrawable);
                                mapViewFragment.addMarker("DEPARTURE", departureLongitude, departureLatitude, d9.e_2.E(departDrawable), 36.0f, 48.0f);
                            }
                        }
                        BelriTiaViewModel belriTiaViewModel = ticketFragment.getViewModel();
                        // Posts the state update only when isWalkLineShownLiveData holds no value
                        // yet, so repeated ready signals do not post it again once a value is set.
                        if (belriTiaViewModel.isWalkLineShownLiveData.d() == null) {
                            belriTiaViewModel.postAction(new StateUpdateCoroutine(belriTiaViewModel, null, 1));
                        }
                    }
                    return unit;
                }
        }
    }
}
