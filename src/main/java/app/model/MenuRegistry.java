package app.model;

import androidx.annotation.NonNull;

import app.calls.ServiceProvider;
import com.google.android.gms.internal.measurement.i4_2;
import kotlin.Lazy;

import java.util.HashMap;

public abstract class MenuRegistry {

    /**
     * 메뉴 맵은 처음 접근할 때 생성된다.
     */
    @NonNull
    private static final Lazy menuMapDelegate = i4_2.u(new ServiceProvider(15));

    /**
     * Every caller gets the same map instance, built on first access. A change made through one
     * caller is seen by all.
     */
    @NonNull
    public static HashMap getMenuMap() {
        return (HashMap) menuMapDelegate.getValue();
    }

}
