/*
 * One static listener and one static queue serve all traffic, so each must be set before messages
 * flow in its direction; a later setter replaces the earlier one.
 */
package kr.co.sysavan.anicommon;

import android.os.Handler;
import android.os.Looper;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

/**
 * Carries messages between the native game (the client) and this host: the game calls
 * onMessageFromClient, and replies go back to it through the GL queue.
 */
public class HostClientProxy {

    public interface OnMessageFromClientListener {
        void onMessageFromClient(String action, String extra);
    }

    private static CommonGLQueueMessage queueMessage;
    private static OnMessageFromClientListener listener;

    public static void setQueueMessage(CommonGLQueueMessage queue) {
        queueMessage = queue;
    }

    public static void setListener(OnMessageFromClientListener l) {
        listener = l;
    }

    /**
     * Called by the native game; the listener gets the message on the UI thread.
     */
    public static void onMessageFromClient(final String action, final String extra) {
        // A new main-looper Handler is made per call, and delivery happens later, so a caller
        // already on the main thread sees the listener run only after it returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs, not when it is posted; if none is set
                // by then, this throws on the UI thread.
                listener.onMessageFromClient(action, extra);
            }
        });
    }

    public static void sendMessageToClient(final String action, final String extra) {
        queueMessage.run(new Runnable() {
            @Override
            public void run() {
                nativeSendMessageToClient(action, extra);
            }
        });
    }

    private static native void nativeSendMessageToClient(String action, String extra);
}
