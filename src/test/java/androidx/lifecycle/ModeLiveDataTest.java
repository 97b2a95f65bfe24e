/*
 * Checks, under Robolectric so that a main looper exists, that a ModeLiveData built with 1
 * delivers each value once to the observers already registered. It also checks that an observer
 * added after a value was set gets nothing replayed and receives only later values.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModeLiveDataTest {
    @Test
    public void singleEventModeDeliversEachValueOnceAndNotToLateObservers() {
        ModeLiveData events = new ModeLiveData(1);
        List<Object> first = new ArrayList<>();
        events.observeForever(first::add);
        events.setValue("a");

        // Registered after "a" was set; plain LiveData would hand "a" to a new observer at once,
        // so the empty list below shows there was no replay.
        List<Object> late = new ArrayList<>();
        events.observeForever(late::add);
        assertEquals(List.of("a"), first);
        assertEquals(List.of(), late);

        events.setValue("b");
        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of("b"), late);
    }
}
