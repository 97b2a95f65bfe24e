// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (Firebase Performance Monitoring, not
// served by any registry): the times of the app's start, as the code records them
// (androidx/databinding/DispatchRunnable.java sets mainThreadRunnableTime when no onCreateTime was
// recorded). The fields hold the timers the code makes (timing.StartTimer).
package com.google.firebase.perf.metrics;

public class AppStartTrace {

    public Object onCreateTime;

    public Object mainThreadRunnableTime;
}
