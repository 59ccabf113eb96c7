/*
 * init keeps the config and creates the notification channel only when enabled is true at that
 * moment.
 */
package kr.co.sysavan.sspush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class PushManager {
    public static final String CHANNEL_ID = "push";
    private static PushConfig config;

    public static void init(PushConfig pushConfig) {
        config = pushConfig;
        if (config.enabled) {
            NotificationManager manager = (NotificationManager) config.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // NotificationChannel needs API 26 or later.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notices", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
