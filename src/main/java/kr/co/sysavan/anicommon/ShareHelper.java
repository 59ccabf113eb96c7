/*
 * Stores the GL message queue and an activity in static fields, each replaced by its own setter.
 */
package kr.co.sysavan.anicommon;

import android.app.Activity;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class ShareHelper {
    private static CommonGLQueueMessage queueMessage;
    private static Activity activity;

    public static void setQueueMessage(CommonGLQueueMessage queue) {
        queueMessage = queue;
    }

    public static void setActivity(Activity a) {
        activity = a;
    }
}
