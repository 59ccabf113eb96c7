/*
 * Robolectric tests that send actions as the native game would and check the host's answers:
 * toasts, dialogs, banner visibility and replies logged under cocos2dcpp. The mixed spellings
 * expect action names to match regardless of case.
 */
package kr.co.sysavan.princessescoloringbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kr.co.sysavan.anicommon.HostClientProxy;
import kr.co.sysavan.sspermission.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private GameActivity activity;

    @Before
    public void setUp() {
        activity = GameActivityTest.launch().get();
        // Clears the env JSON logged at launch, so replies() holds only the answers to the test's
        // own messages.
        ShadowLog.clear();
    }

    /** Sends as the native game does, then lets the main looper deliver it. */
    private static void send(String action, String extra) {
        HostClientProxy.onMessageFromClient(action, extra);
        // Runs the runnable posted to the main looper, so the listener has handled the message
        // when send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the native game. */
    private static List<String> replies() {
        List<String> replies = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp"))
            replies.add(item.msg);
        return replies;
    }

    @Test
    public void toastShowsExtra() {
        send("Toast", "Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void getregionRepliesCountry() {
        Locale.setDefault(Locale.KOREA);
        send("GETREGION", "");
        // A language-only locale has an empty country, so the second reply is "initregion " with
        // nothing after the space.
        Locale.setDefault(new Locale("ko"));
        send("getregion", "");
        assertEquals(Arrays.asList("initregion KR", "initregion "), replies());
    }

    @Test
    public void checkPermissionShowsGuideOnceThenReplies() {
        send("Check_Permission", "");
        // With nothing granted and the guide enabled by default, the guide appears before any
        // reply.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        // Back does not close the guide, and no reply is sent while it shows.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(replies().isEmpty());

        // Only the OK button closes it and sends SUCCESS_ALL.
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("check_permission SUCCESS_ALL"), replies());

        send("check_permission", "");
        // No new dialog comes on the second request: the guide is shown once, and later requests
        // are answered straight away.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, replies().size());
    }

    @Test
    public void checkPermissionRepliesAtOnceWhenGranted() {
        // Granting CAMERA alone is enough to skip the guide and reply at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        send("check_permission", "");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("check_permission SUCCESS_ALL"), replies());
    }

    @Test
    public void showadAndHideadToggleBanner() {
        send("ShowAd", "");
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
        send("HIDEAD", "");
        assertEquals(View.INVISIBLE, activity.adLayout.getVisibility());
    }

    @Test
    public void unknownActionDoesNothing() {
        send("dance", "x");
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, activity.adLayout.getVisibility());
        assertTrue(replies().isEmpty());
    }
}
