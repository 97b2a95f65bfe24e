/*
 * No-argument factory bound to one DriverFirebaseMessagingService. Kind 0 returns a kind-0
 * FcmCallbackFunction, the PendingIntent builder for that service; any other kind returns a
 * PushCallbackDispatcher of kind 0 for the same service.
 */
package com.cyrifen.drive.driver.data.remote.push;

public final class ServiceLambda implements wi.a_2 {
    public final int kind;
    public final DriverFirebaseMessagingService service;

    public ServiceLambda(DriverFirebaseMessagingService driverFirebaseMessagingService, int kind) {
        this.kind = kind;
        this.service = driverFirebaseMessagingService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DriverFirebaseMessagingService.Companion companion = DriverFirebaseMessagingService.Companion;
                return new FcmCallbackFunction(0, this.service);
            }
            default: {
                DriverFirebaseMessagingService.Companion companion2 = DriverFirebaseMessagingService.Companion;
                return new PushCallbackDispatcher(0, this.service);
            }
        }
    }
}
