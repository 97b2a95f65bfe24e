/*
 * Fills in a push notification from a data map: title and body come from the map, and the tap
 * action depends on whether a push-content string came with the message. With content, the tap
 * opens AppLaunchActivity on the push_landing action, carrying the parsed landing type and data
 * plus the log data, page id and call id. Without content, the service's restart intent is used.
 * The builder is changed in place and returned.
 */
package com.cyrifen.drive.driver.data.remote.push;

import android.app.PendingIntent;
import android.content.Intent;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.PushContent;
import com.cyrifen.drive.driver.ui.AppLaunchActivity;

import app.driver2.PushContentDto;

import app.dto.FcmLogData;

import functions.Func1;

import java.util.Map;

import jsonutil.JsonUtil;

import notify.ExpandedTextStyle;
import notify.NotificationBuilder;

import app.ui.InstanceProvider;

public final class PushNotificationBuilder implements Func1 {
    public final Map $data;
    public final DriverFirebaseMessagingService $this_sendPushHighCallNotification;
    public final String $pushContent;
    public final FcmLogData $fcmLogData;
    public final String $pageId;
    public final String $callId;

    public PushNotificationBuilder(Map map, DriverFirebaseMessagingService driverFirebaseMessagingService, String str, FcmLogData fcmLogData, String pageId, String callId) {
        this.$data = map;
        this.$this_sendPushHighCallNotification = driverFirebaseMessagingService;
        this.$pushContent = str;
        this.$fcmLogData = fcmLogData;
        this.$pageId = pageId;
        this.$callId = callId;
    }

    @Override
    public final Object invoke(Object notificationBuilder) {
        NotificationBuilder $this$makeNotification = (NotificationBuilder) notificationBuilder;
        $this$makeNotification.notification.icon = R.mipmap.tmap_driver_mono;
        $this$makeNotification.setTitle((CharSequence) this.$data.get("title"));
        $this$makeNotification.setText((CharSequence) this.$data.get("body"));
        DriverFirebaseMessagingService driverFirebaseMessagingService = this.$this_sendPushHighCallNotification;
        String str = this.$pushContent;
        FcmLogData fcmLogData = this.$fcmLogData;
        String str2 = this.$pageId;
        String str3 = this.$callId;
        PendingIntent activity;
        // A null or empty content string both take the restart-intent path.
        if (str != null && str.length() != 0) {
            // The push content arrives as JSON and opens its landing screen directly.
            Object obj = InstanceProvider.getInstance().adapter(PushContentDto.class, JsonUtil.NO_ANNOTATIONS, null).fromJson(str);
            PushContentDto pushContentDto = (PushContentDto) obj;
            Intent intent = new Intent(driverFirebaseMessagingService, AppLaunchActivity.class);
            intent.setAction("push_landing");
            // Only the landing type and landing data are carried into the intent; any other DTO
            // fields are dropped.
            PushContent pushContentData = new PushContent(pushContentDto.getLandingType(), pushContentDto.getLandingData());
            intent.putExtra("push_content", pushContentData);
            intent.putExtra("fcm_log", fcmLogData);
            // The receiving activity must read these extras under exactly these keys: page-id and
            // callId.
            intent.putExtra("page-id", str2);
            intent.putExtra("callId", str3);
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            activity = PendingIntent.getActivity(driverFirebaseMessagingService, 0, intent, 167772160);
        } else {
            // This is the same restart intent that PushMessageAction variant 0 uses.
            activity = (PendingIntent) driverFirebaseMessagingService.getForceRestartPendingIntent().create(fcmLogData, str2, str3);
        }
        $this$makeNotification.contentIntent = activity;
        ExpandedTextStyle style = new ExpandedTextStyle(0);
        // The collapsed text is the full body, while the expanded text is cut by limitLength.
        style.text = NotificationBuilder.limitLength((CharSequence) this.$data.get("body"));
        $this$makeNotification.setStyle(style);
        $this$makeNotification.setFlag(16, true);
        return $this$makeNotification;
    }

}
