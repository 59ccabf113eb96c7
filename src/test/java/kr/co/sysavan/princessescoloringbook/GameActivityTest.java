/*
 * Robolectric tests that start the app and its launcher activity and check what startup wires up:
 * the initializer, the push channel, the market name, the view tree, the env JSON and the pause
 * and resume relays; MessagesTest reuses launch.
 */
package kr.co.sysavan.princessescoloringbook;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import kr.co.sysavan.anicommon.UIHelper;
import kr.co.sysavan.sspatcher.MarketResolver;
import kr.co.sysavan.sspatcher.Patcher;
import kr.co.sysavan.sspush.PushConfig;
import kr.co.sysavan.sspush.PushManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** Starts the launcher activity of the manifest, as the launcher does. */
    static ActivityController<GameActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the MAIN and LAUNCHER activity of the manifest, so the check below fails if
        // another activity becomes the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    @Test
    public void applicationRunsInitializer() {
        assertTrue(app instanceof MainApplication);
        // At application start the patcher is off; startLaysOutGameAndHiddenBanner expects it to
        // be on once the activity has launched.
        assertFalse(Patcher.getInstance().isEnabled());
        // The channel exists without any activity being launched, so the application's startup
        // creates it.
        assertNotNull(notifications.getNotificationChannel(PushManager.CHANNEL_ID));
    }

    @Test
    public void disabledPushCreatesNoChannel() {
        // Deleting first means the null below can only come from init skipping creation.
        notifications.deleteNotificationChannel(PushManager.CHANNEL_ID);
        // create leaves enabled false, so init must not add the channel.
        PushManager.init(PushConfig.create(app, "YOUR_CMS_ID"));
        assertNull(notifications.getNotificationChannel(PushManager.CHANNEL_ID));
    }

    @Test
    public void marketComesFromCmsIdEnding() {
        assertEquals(MarketResolver.Market.ONESTORE, MarketResolver.resolve("1234_onestore"));
        // Neither GOOGLE nor ONESTORE ends this id, so the fallback applies.
        assertEquals(MarketResolver.Market.GOOGLE, MarketResolver.resolve("1234_other"));
        assertEquals("onestore", MarketResolver.resolve(MarketResolver.Market.ONESTORE));
    }

    @Test
    public void startLaysOutGameAndHiddenBanner() {
        GameActivity activity = launch().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child is the frame built in Cocos2dxActivity.onCreate, with the
        // game view first and the surface placeholder second.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(activity.adLayout, ((ViewGroup) content.getChildAt(1)).getChildAt(0));
        assertTrue(activity.adLayout.getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, activity.adLayout.getVisibility());

        Resources system = Resources.getSystem();
        // Read straight from the system resources to compare with UIHelper's own lookup; the
        // navHeight > 0 check keeps two zero results from passing as equal.
        int navHeight = system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertTrue(navHeight > 0 && navHeight == UIHelper.getSystemNavHeight());
        // -1 comes back only if no badge count was written, so 0 proves that startup stored one.
        assertEquals(0, activity.getSharedPreferences("sspush", Context.MODE_PRIVATE).getInt("badge_cnt", -1));
        assertTrue(Patcher.getInstance().isEnabled());
    }

    @Test
    public void startHandsEnvJsonToNativeGame() throws Exception {
        launch();
        // Logs under cocos2dcpp are read as what reached the native game; the first is the env
        // JSON sent from onCreate.
        JSONObject env = new JSONObject(ShadowLog.getLogsForTag("cocos2dcpp").get(0).msg);
        assertEquals("YOUR_CMS_ID", env.getString("cmsid"));
        assertEquals("YOUR_MARKET_ID", env.getString("marketid"));
        // Matches MarketResolver's fallback: YOUR_CMS_ID ends in neither market name, so the
        // result is GOOGLE, lower-cased.
        assertEquals("google", env.getString("publishstore"));
    }

    @Test
    public void pauseAndResumeRelayToVideoCameraAndBanner() {
        ActivityController<GameActivity> controller = launch();
        GameActivity activity = controller.get();
        ViewGroup game = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup placeHolder = (ViewGroup) game.getChildAt(1);
        VideoView playing = new VideoView(activity);
        VideoView stopped = new VideoView(activity);
        SurfaceView preview = new SurfaceView(activity);
        placeHolder.addView(playing);
        placeHolder.addView(stopped);
        placeHolder.addView(preview);
        playing.start();

        controller.pause();
        assertFalse(playing.isPlaying());
        assertEquals(View.INVISIBLE, preview.getVisibility());
        // stopped is a VideoView and so also a SurfaceView, yet it stays VISIBLE because
        // CameraProxy skips VideoViews.
        assertEquals(View.VISIBLE, stopped.getVisibility());
        // The banner's paused flag shows that the activity relayed the pause to its AdView.
        assertTrue(activity.adView.paused);

        controller.resume();
        assertTrue(playing.isPlaying());
        assertFalse(stopped.isPlaying());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertFalse(activity.adView.paused);
    }
}
