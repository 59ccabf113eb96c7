/*
 * Stand-in for the Cocos2d-x engine's activity: there is no renderer and so no GL thread. It lays
 * out the game view and the placeholder and hands the env JSON to the native library.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

public abstract class Cocos2dxActivity extends Activity {

    public enum DesignedOrientation { Portrait, Landscape }

    protected FrameLayout mSurfaceViewPlaceHolder;
    private boolean immersive = false;

    protected abstract DesignedOrientation getDesignedOrientation();

    protected abstract JSONObject getEnvJson();

    public abstract Cocos2dxGLSurfaceView onCreateView();

    protected void useImmersiveMode() {
        immersive = true;
    }

    /**
     * Runs the task at once on the calling thread; the engine's activity queues it for its GL
     * thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getDesignedOrientation() == DesignedOrientation.Portrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (immersive) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(onCreateView());
        mSurfaceViewPlaceHolder = new FrameLayout(this);
        frameLayout.addView(mSurfaceViewPlaceHolder);
        setContentView(frameLayout);
        nativeSetEnvJson(getEnvJson().toString());
    }

    private static native void nativeSetEnvJson(String json);
}
