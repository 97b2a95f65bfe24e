package com.cyrifen.drive.driver.data.repository;

import android.app.Application;

import p5.s1_2;

import wi.Function0;

/**
 * Lazy initializer for LocationDataSource clients. Both branches share the same application, api
 * and options; only the client class differs.
 */
public final class LocationClientFactory implements Function0 {
    public final int index;

    public final Application application;

    public LocationClientFactory(Application application, int id) {
        this.index = id;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        s8.a_2 options = s8.b_2.N;
        s1_2 api = k9.b_2.k;
        Application application = this.application;

        // Only 0 is matched. Every other index, not just 1, builds the k9.d_2 client.
        switch (i) {
            case 0: {
                LocationDataSource.InstanceAccessor companion = LocationDataSource.Companion;
                int constant = n9.f_2.a;
                return new k9.b_2(application, api, options, s8.d_2.c);
            }

            default: {
                LocationDataSource.InstanceAccessor companion = LocationDataSource.Companion;
                int constant = n9.f_2.a;
                return new k9.d_2(application, api, options, s8.d_2.c);
            }
        }
    }
}
