/*
 * Keeps an activity, the application and the GL message queue in static fields; each setter
 * replaces only its own value, and fields stay null until set.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.app.Application;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class SSGamePatcher {
    private static Activity activity;
    private static Application application;
    private static CommonGLQueueMessage queueMessage;

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}
