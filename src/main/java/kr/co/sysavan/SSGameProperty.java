/*
 * Stores the application and an encrypt mode flag statically; the flag is false until
 * setEncryptMode changes it.
 */
package kr.co.sysavan;

import android.app.Application;

public class SSGameProperty {
    private static Application application;
    private static boolean encryptMode;

    public static void setApplication(Application value) {
        application = value;
    }

    public static void setEncryptMode(boolean value) {
        encryptMode = value;
    }
}
