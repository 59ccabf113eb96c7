/*
 * create builds a config with a fixed context and cmsId, readable within the package; enabled is
 * public, starts false and is set afterwards.
 */
package kr.co.sysavan.sspush;

import android.content.Context;

public class PushConfig {
    final Context context;
    final String cmsId;
    public boolean enabled = false;

    private PushConfig(Context context, String cmsId) {
        this.context = context;
        this.cmsId = cmsId;
    }

    public static PushConfig create(Context context, String cmsId) {
        return new PushConfig(context, cmsId);
    }
}
