/*
 * A Function1 that passes its argument, or part of it, to a delegate. Kinds 0 and 1 forward the
 * argument and return Unit, and kind 2 forwards the text of a Snapshot's content. Other kinds
 * treat the delegate's result as a Session, add its id to Registry.openIds under Registry.lock,
 * and return the Session.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import snapshots.Registry;
import snapshots.Request;
import snapshots.Session;

import text.Snapshot;

public final class ForwardingFunction implements Function1 {
    public final Function1 delegate;
    public final int kind;

    public ForwardingFunction(int kind, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke(obj);
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke(((Snapshot) obj).content.text);
                return Unit.INSTANCE;
            default:
                Session session = (Session) this.delegate.invoke((Request) obj);
                synchronized (Registry.lock) {
                    // openIds is replaced with the value plus returns rather than changed in
                    // place, and the swap is made under Registry.lock so concurrent additions here
                    // are not lost.
                    Registry.openIds = Registry.openIds.plus(session.getId());
                }
                return session;
        }
    }
}
