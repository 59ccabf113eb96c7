/*
 * Keeps an activity and a GL message queue in static fields, so one value is shared by all
 * callers.
 */
package kr.co.sysavan;

import android.app.Activity;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class SSGameIServiceAPI {
    private static Activity activity;
    private static CommonGLQueueMessage queueMessage;

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}
