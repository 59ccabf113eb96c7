/*
 * Records the application and copies PatcherConfig.enabled into the Patcher singleton; changing
 * that flag after init has no effect on Patcher.
 */
package common.app.core;

import android.app.Application;

import kr.co.sysavan.sspatcher.Patcher;
import kr.co.sysavan.sspatcher.PatcherConfig;

public class SdkInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
        Patcher.getInstance().setEnabled(PatcherConfig.enabled);
    }
}
