/*
 * Builds one of four components from a container, chosen by kind. Kinds 0 and 1 delegate to the
 * Firebase Remote Config and Messaging registrars, kind 2 constructs a dc.d_2 directly, and any
 * other kind delegates to the Firebase Performance registrar. The same registrar value goes to
 * each delegate and, for kind 2, also serves as the key for the Executor lookup.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import fb.o_2;

import java.util.concurrent.Executor;

public final class ComponentFactory implements fb.e_2 {
    public final o_2 registrar;
    // Selects which component this factory creates.
    public final int kind;

    public ComponentFactory(o_2 registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object b(androidx.lifecycle.c_2 container) {
        switch (kind) {
            case 0:
                return RemoteConfigRegistrar.a(registrar, container);
            case 1:
                return FirebaseMessagingRegistrar.a(registrar, container);
            case 2:
                // Kind 2 pulls from the container a Context, the d() value of a ya.f_2, a p-style
                // lookup for dc.e_2, an f-style lookup for zc.b_2 and an Executor keyed by
                // registrar.
                return new dc.d_2((Context) container.a(Context.class), ((ya.f_2) container.a(ya.f_2.class)).d(),
                        container.p(o_2.a(dc.e_2.class)), container.f(zc.b_2.class), (Executor) container.s(registrar));
            default:
                return FirebasePerfRegistrar.b(registrar, container);
        }
    }
}
