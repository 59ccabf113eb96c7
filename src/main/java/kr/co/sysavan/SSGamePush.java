/*
 * Keeps the application so that setBadgeCnt can save the badge count in preferences.
 */
package kr.co.sysavan;

import android.app.Application;
import android.content.Context;

public class SSGamePush {
    private static Application application;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setBadgeCnt(int count) {
        // Throws NullPointerException before setApplication; apply updates memory at once and
        // writes to disk later.
        application.getSharedPreferences("sspush", Context.MODE_PRIVATE).edit().putInt("badge_cnt", count).apply();
    }
}
