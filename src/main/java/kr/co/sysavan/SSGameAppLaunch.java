/*
 * Stores the application and the GL message queue in static fields; each setter overwrites the
 * shared value, null included.
 */
package kr.co.sysavan;

import android.app.Application;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class SSGameAppLaunch {
    private static Application application;
    private static CommonGLQueueMessage queueMessage;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setQueueMessage(CommonGLQueueMessage value) {
        queueMessage = value;
    }
}
