/*
 * Reads the navigation bar height from the activity's resources on each call, so setActivity must
 * come first.
 */
package kr.co.sysavan.anicommon;

import android.app.Activity;
import android.content.res.Resources;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

public class UIHelper {
    private static CommonGLQueueMessage queueMessage;
    private static Activity activity;
    private static int systemNavHeight = 0;

    public static void setQueueMessage(CommonGLQueueMessage queue) {
        queueMessage = queue;
    }

    public static void setActivity(Activity a) {
        activity = a;
    }

    public static int getSystemNavHeight() {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform defines no such dimension.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // The height is recomputed each time, never served from the field; a missing resource
        // gives 0 rather than an exception.
        systemNavHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        return systemNavHeight;
    }
}
