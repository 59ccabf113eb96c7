/*
 * Stores the activity, the layout parent view and the GL message queue in static fields; the three
 * setters are independent and may run in any order.
 */
package kr.co.sysavan;

import android.app.Activity;
import android.view.View;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class SSGameMediaPlayer {
    private static Activity activity;
    private static View layoutParent;
    private static CommonGLQueueMessage queueMessage;

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setLayoutParent(View value) {
        layoutParent = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}
