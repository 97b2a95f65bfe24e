/*
 * Holds gray and blue color values as longs, each produced by m_2.c from a long literal when the
 * class initializes.
 */
package ui.theme;

import i1.m_2;

public abstract class ColorPalette {

    public static final long blue = m_2.c(4282223615L);

    public static final long gray700 = m_2.c(4281743677L);
    public static final long gray100;
    public static final long gray200;
    public static final long gray500;
    public static final long gray600;

    static {
        // The static block calls m_2.c for nine literals but stores only four of the results.
        m_2.c(4294507002L);
        gray100 = m_2.c(4293849331L);
        gray200 = m_2.c(4292928232L);
        m_2.c(4290692556L);
        m_2.c(4287402649L);
        gray500 = m_2.c(4285428858L);
        gray600 = m_2.c(4283520604L);
        m_2.c(4281743677L);
        m_2.c(4279703577L);
    }
}
