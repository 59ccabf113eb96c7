/*
 * pausedVideos carries state from relayOnPause to relayOnResume; a second pause adds nothing,
 * because paused videos no longer report playing.
 */
package kr.co.sysavan.anicommon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Pauses the videos in the placeholder with the activity, and starts the ones it paused again.
 */
public class MoviePlayerProxy {
    private static ViewGroup placeHolder;
    private static CommonGLQueueMessage queueMessage;
    private static final List<VideoView> pausedVideos = new ArrayList<VideoView>();

    public static void setPlaceHolder(ViewGroup view) {
        placeHolder = view;
    }

    public static void setQueueMessage(CommonGLQueueMessage queue) {
        queueMessage = queue;
    }

    public static void relayOnPause() {
        for (int i = 0; i < placeHolder.getChildCount(); i++) {
            View child = placeHolder.getChildAt(i);
            // Only videos playing at pause are paused and remembered; a stopped one is neither
            // touched now nor started at resume.
            if (child instanceof VideoView && ((VideoView) child).isPlaying()) {
                ((VideoView) child).pause();
                pausedVideos.add((VideoView) child);
            }
        }
    }

    public static void relayOnResume() {
        for (VideoView video : pausedVideos) {
            video.start();
        }
        // Clearing makes each resume restart only what the latest pause stopped; a video removed
        // from the placeholder in between is still started.
        pausedVideos.clear();
    }
}
