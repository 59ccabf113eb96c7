/*
 * Keeps the application and an activity in static fields; either setter may be called first.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.app.Application;

public class SSGameUtils {
    private static Application application;
    private static Activity activity;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }
}
