/*
 * A Function1 that resumes a waiting coroutine continuation. Kind 0 resumes it with the Location
 * passed in; any other kind resumes it with Unit and returns Unit.
 */
package app.ui;

import android.location.Location;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

public final class LocationResumer implements Function1 {
    public final CancellableContinuation continuation;
    public final int kind;

    public LocationResumer(CancellableContinuation resumableContinuation, int kind) {
        this.kind = kind;
        this.continuation = resumableContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Location. A CancellableContinuation may be resumed only
                // once, so this instance must not be invoked twice.
                this.continuation.resumeWith((Location) obj);
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                this.continuation.resumeWith(unit);
                return unit;
        }
    }
}
