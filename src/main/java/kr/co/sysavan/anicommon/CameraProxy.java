/*
 * setPlaceHolder must run before relayOnPause or relayOnResume, which read the placeholder without
 * a null check; resume turns every matching preview VISIBLE, whatever its visibility was before
 * the pause.
 */
package kr.co.sysavan.anicommon;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Hides the camera previews in the placeholder while the activity is paused.
 */
public class CameraProxy {
    private static ViewGroup placeHolder;
    private static CommonGLQueueMessage queueMessage;

    public static void setPlaceHolder(ViewGroup view) {
        placeHolder = view;
    }

    public static void setQueueMessage(CommonGLQueueMessage queue) {
        queueMessage = queue;
    }

    public static void relayOnPause() {
        setPreviewVisibility(View.INVISIBLE);
    }

    public static void relayOnResume() {
        setPreviewVisibility(View.VISIBLE);
    }

    // A camera preview is a SurfaceView; a VideoView is one too, but belongs to MoviePlayerProxy.
    private static void setPreviewVisibility(int visibility) {
        // Only direct children are scanned, so a preview nested inside another layout in the
        // placeholder keeps its visibility.
        for (int i = 0; i < placeHolder.getChildCount(); i++) {
            View child = placeHolder.getChildAt(i);
            // With a playing VideoView, a stopped VideoView and a SurfaceView as children, only
            // the SurfaceView changes.
            if (child instanceof SurfaceView && !(child instanceof VideoView))
                child.setVisibility(visibility);
        }
    }
}
