/*
 * Extends a_2 with s_2.a and implements t_2; o ignores both the exception and the context, and
 * _preHandler starts as this.
 */
package coroutines.handler;

import coroutine.context.a_2;
import coroutine.context.h_2;

import ql.s_2;
import ql.t_2;

public final class DefaultExceptionHandler extends a_2 implements t_2 {
    private volatile Object _preHandler;

    public DefaultExceptionHandler() {
        super(s_2.a);
        this._preHandler = this;
    }

    @Override
    public final void o(Throwable exception, h_2 context) {
    }
}
