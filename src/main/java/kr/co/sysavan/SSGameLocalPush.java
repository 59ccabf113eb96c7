/*
 * Keeps the application from setApplication in a single static field.
 */
package kr.co.sysavan;

import android.app.Application;

public class SSGameLocalPush {
    private static Application application;

    public static void setApplication(Application value) {
        application = value;
    }
}
