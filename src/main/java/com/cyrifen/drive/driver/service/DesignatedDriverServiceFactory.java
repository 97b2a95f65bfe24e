/*
 * Acts as a no-argument supplier for DesignatedDriverService: index 0 calls
 * createNotificationManager, 1 calls createLaunchPendingIntent, 2 calls
 * createForegroundNotification, and any other value calls createLocationProvider, each given the
 * stored service.
 */
package com.cyrifen.drive.driver.service;

import wi.Function0;

final public class DesignatedDriverServiceFactory implements Function0 {
    public final int index;

    public final DesignatedDriverService service;

    public DesignatedDriverServiceFactory(DesignatedDriverService designatedDriverService, int id) {
        this.index = id;

        this.service = designatedDriverService;
    }

    @Override
    public final Object invoke() {
        int idx = this.index;

        switch (idx) {
            case 0: {
                Object result = DesignatedDriverService.createNotificationManager(this.service);
                return result;
            }

            case 1: {
                Object result = DesignatedDriverService.createLaunchPendingIntent(this.service);
                return result;
            }

            case 2: {
                Object result = DesignatedDriverService.createForegroundNotification(this.service);
                return result;
            }

            // The default arm takes every index outside 0 to 2, so ids such as 3, 7 or -1 all lead
            // to createLocationProvider.
            default: {
                Object result = DesignatedDriverService.createLocationProvider(this.service);
                return result;
            }
        }
    }
}
