/*
 * One three-argument callback type whose behaviour is chosen by kind, with target holding the
 * object it acts on. Kind 0 builds a PendingIntent that opens IntroActivity; kind 1 passes a
 * Throwable to a ThrottleFlowHolder; kind 2 releases a ChannelLock; any other kind releases a
 * PermitLock. Target must match the kind, or the cast throws.
 */
package com.cyrifen.drive.driver.data.remote.push;

import android.app.PendingIntent;
import android.content.Intent;

import com.cyrifen.drive.driver.ui.intro.IntroActivity;

import flow.ThrottleFlowHolder;

import ji.b0_2;

import app.dto.FcmLogData;

import sync.ChannelLock;
import sync.OwnedContinuation;
import sync.PermitLock;

public final class FcmCallbackFunction implements wi.o_2 {
    public final int kind;
    public final Object target;

    public FcmCallbackFunction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always kind 2; the continuation is accepted but not stored.
     */
    public FcmCallbackFunction(ChannelLock mutex, OwnedContinuation continuation) {
        this.kind = 2;
        this.target = mutex;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        b0_2 unit = b0_2.a;
        Object obj4 = this.target;
        switch (this.kind) {
            case 0: {
                DriverFirebaseMessagingService service = (DriverFirebaseMessagingService) obj4;
                FcmLogData fcmLogData = (FcmLogData) obj;
                String pageId = (String) obj2;
                // The three arguments arrive as log data, page id and call id, and are copied into
                // extras under "fcm_log", "page-id" and "callId".
                String callId = (String) obj3;
                DriverFirebaseMessagingService.Companion companion = DriverFirebaseMessagingService.Companion;
                Intent intent = new Intent(service, IntroActivity.class);
                intent.setFlags(872448000);
                intent.putExtra("fcm_log", fcmLogData);
                intent.putExtra("page-id", pageId);
                intent.putExtra("callId", callId);
                return PendingIntent.getActivity(service, 0, intent, 167772160);
            }
            case 1:
                ((ThrottleFlowHolder) obj4).invoke((Throwable) obj);
                return unit;
            case 2: {
                ChannelLock mutex = (ChannelLock) obj4;
                // The owner is cleared through its field updater before unlock is called with a
                // null owner.
                ChannelLock.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            default:
                ((PermitLock) obj4).release();
                return unit;
        }
    }
}
