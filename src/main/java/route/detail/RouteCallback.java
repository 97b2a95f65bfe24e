/*
 * Two-argument function that casts its first argument to m_2 and passes it, together with the
 * captured name, size and first, to d_2.g, then returns Unit.
 */
package route.detail;

import app.model.Size2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.state.m_2;

// 캡처한 인자로 d_2.g 를 다시 호출하는 재구성 콜백
public final class RouteCallback implements Function2 {
    public final String name;
    public final Size2 size;
    public final int first;
    public final int second;
    public RouteCallback(String name, Size2 size, int first, int second) {
        this.name = name;
        this.size = size;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke(Object $value, Object $changed) {
        m_2 $composer = (m_2)$value;
        ((Integer)$changed).intValue();

        // second | 1 forces the lowest bit on, so 6 becomes 7 and 7 stays 7.
        com.bumptech.glide.d_2.g(name, size, first, $composer, o0.b_2.r(second | 1));
        return Unit.INSTANCE;
    }
}
