/*
 * Wraps a delegate as a coroutine context element stored under the shared KEY, so contexts can
 * find it by that key; get, plus and minusKey defer to helper routines.
 */
package app.location;

import java.util.List;

import ki.v_2;

import app.state.m_2;

import p0.h0_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.cache.ContextKey;

public final class ContextElement implements h0_2, CoroutineContext.Element {
    /**
     * One key instance serves every element, so getKey returns the same identity each time.
     */
    public static final ContextKey KEY = new ContextKey(1);

    public final m_2 delegate;

    public ContextElement(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List W(Integer depth) {
        // Returns the fixed v_2.a whatever the depth.
        return v_2.a;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return com.bumptech.glide.e_2.t(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A lone element folds in one step: operation runs once with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return com.bumptech.glide.e_2.O(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return com.bumptech.glide.e_2.N(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }
}
