/*
 * merge creates a completion source and a flag set to false, then attaches one shared
 * TaskFailureListener holding both to each of the two input tasks. It returns the task of that
 * completion source.
 */
package tasks;

import listeners.TaskFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

import app.calls.TaggedHolder;

import executor.TaskExecutor;

import v9.h_2;
import v9.i;
import v9.p_2;

public abstract class TaskUtils {
    public static final TaskExecutor noOpCallback = new TaskExecutor();

    public static p_2 merge(h_2 task1, h_2 task2) {
        TaggedHolder driverState = new TaggedHolder(19);
        i taskCompletionSource = new i((TaggedHolder) driverState.target);
        var done = new AtomicBoolean(false);
        var listener = new TaskFailureListener(taskCompletionSource, done, driverState, 7);
        task1.d(noOpCallback, listener);
        // Both registrations pass the same listener and flag, so the two tasks report to one
        // shared state and complete one returned task.
        task2.d(noOpCallback, listener);

        return taskCompletionSource.a;
    }
}
