package kr.co.sysavan.princessescoloringbook;

import android.app.Application;

import common.app.core.SdkInitializer;

import kr.co.sysavan.sspatcher.PatcherConfig;
import kr.co.sysavan.sspush.PushConfig;
import kr.co.sysavan.sspush.PushManager;

public class AppInitializer {

    /**
     * The order matters: the patcher flag first, then the shared SDK, then push with its own config.
     */
    public static void init(Application app) {
        PatcherConfig.enabled = false;
        SdkInitializer.init(app);

        PushConfig config = PushConfig.create(app, "YOUR_CMS_ID");
        config.enabled = true;
        PushManager.init(config);
    }

}
