package ui.theme;

import b2.m1_2;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.R;

import ej.f0_2;

import n2.l_2;

import app.state.m_2;

import v2.c_2;

public abstract class AppFonts {

    public static final l_2 light = d5_2.d(f0_2.a(R.font.tmobi_300));

    public static final l_2 medium = d5_2.d(f0_2.a(R.font.tmobi_500));

    public static final l_2 bold = d5_2.d(f0_2.a(R.font.tmobi_700));

    /** Converts a size to text units using the density of the current composition. */
    public static final long dpToSp(final float size, final m_2 composer) {
        return ((c_2) composer.j(m1_2.h)).l(size);
    }
}
