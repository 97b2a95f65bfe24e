package mvi;

import android.os.Bundle;

import androidx.lifecycle.b_2;
import androidx.lifecycle.q1_2;

import app.monitoring.MonitoredActivity;

public abstract class BaseActivity extends MonitoredActivity implements IntentDispatcher {

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Hook for subclass setup. The default does nothing. It runs once per onCreate, after
     * super.onCreate and the registration below.
     */
    public void onInitialize(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q1_2.h(this).a(new b_2(this, null, 19));
        onInitialize(savedInstanceState);
    }

}
