/*
 * Application entry point that runs AppInitializer's setup when the process is created.
 */
package kr.co.sysavan.princessescoloringbook;

import android.app.Application;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }

}
