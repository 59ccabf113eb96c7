/*
 * Base Cocos2d-x game activity, fixed to portrait, that loads the native library and connects many
 * static helper SDKs to this activity and its application through one shared GL-thread queue. It
 * also answers messages from the native client: it shows a toast, reports the country of the
 * default locale, or runs a permission check that replies once any guide dialog has been
 * dismissed. Pause and resume are passed on to the movie and camera proxies. Subclasses must call
 * initSdks themselves once the base view exists, and may handle further actions after calling
 * super in onMessageFromClient.
 */
package kr.co.sysavan.princessescoloringbook;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import kr.co.sysavan.SSGameAppLaunch;
import kr.co.sysavan.SSGameContentProxy;
import kr.co.sysavan.SSGameIServiceAPI;
import kr.co.sysavan.SSGameLocalPush;
import kr.co.sysavan.SSGameMediaPlayer;
import kr.co.sysavan.SSGameMsgBox;
import kr.co.sysavan.SSGamePatcher;
import kr.co.sysavan.SSGameProperty;
import kr.co.sysavan.SSGamePush;
import kr.co.sysavan.SSGameUtils;
import kr.co.sysavan.anicommon.CameraProxy;
import kr.co.sysavan.anicommon.HostClientProxy;
import kr.co.sysavan.anicommon.MoviePlayerProxy;
import kr.co.sysavan.anicommon.ShareHelper;
import kr.co.sysavan.anicommon.UIHelper;
import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;
import kr.co.sysavan.sspatcher.Patcher;
import kr.co.sysavan.sspermission.PermissionDialog;
import kr.co.sysavan.sspermission.PermissionManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class BaseGameActivity extends Cocos2dxActivity implements HostClientProxy.OnMessageFromClientListener {

    static {
        // Runs once, when the class is first initialized and before any instance exists, so native
        // methods are bound by the time the activity starts.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Kept in a field so the click listener created in onMessageFromClient can dismiss the same
     * dialog it belongs to. It is replaced each time a new dialog is shown.
     */
    private PermissionDialog permissionDialog;

    /**
     * Uses mSurfaceViewPlaceHolder and the window's content view, so it only works after
     * super.onCreate has built the view hierarchy; GameActivity calls it right after
     * super.onCreate.
     */
    void initSdks() {
        Application app = getApplication();

        // One instance is shared by every helper below. Each helper posts its callbacks through
        // runOnGLThread, so they run on the Cocos2d-x GL thread rather than on the caller's
        // thread.
        CommonGLQueueMessage queueMessage = new CommonGLQueueMessage() {
            @Override
            public void run(Runnable runnable) {
                runOnGLThread(runnable);
            }
        };

        UIHelper.setQueueMessage(queueMessage);
        UIHelper.setActivity(this);
        // Called only for its side effect; the returned height is discarded here.
        UIHelper.getSystemNavHeight();

        ShareHelper.setQueueMessage(queueMessage);
        ShareHelper.setActivity(this);

        HostClientProxy.setQueueMessage(queueMessage);
        HostClientProxy.setListener(this);

        MoviePlayerProxy.setPlaceHolder(mSurfaceViewPlaceHolder);
        MoviePlayerProxy.setQueueMessage(queueMessage);

        CameraProxy.setPlaceHolder(mSurfaceViewPlaceHolder);
        CameraProxy.setQueueMessage(queueMessage);

        SSGameAppLaunch.setApplication(app);
        SSGameAppLaunch.setQueueMessage(queueMessage);

        SSGameContentProxy.setApplication(app);
        SSGameContentProxy.setQueueMessage(queueMessage);

        SSGameIServiceAPI.setActivity(this);
        SSGameIServiceAPI.setQueueMessage(queueMessage);

        SSGameLocalPush.setApplication(app);

        // The media player attaches its views under the window's content view rather than under
        // the GL surface.
        View activityLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        SSGameMediaPlayer.setActivity(this);
        SSGameMediaPlayer.setLayoutParent(activityLayout);
        SSGameMediaPlayer.setQueueMessage(queueMessage);

        SSGameMsgBox.setActivity(this);
        SSGameMsgBox.setQueueMessage(queueMessage);

        SSGamePatcher.setActivity(this);
        SSGamePatcher.setApplication(app);
        SSGamePatcher.setQueueMessage(queueMessage);
        // The Patcher singleton is switched on here at activity setup, separately from the
        // PatcherConfig flag set at application start.
        Patcher.getInstance().setEnabled(true);

        SSGameProperty.setApplication(app);
        SSGameProperty.setEncryptMode(true);

        SSGamePush.setApplication(app);
        // The badge count is reset to zero every time the SDKs are initialized.
        SSGamePush.setBadgeCnt(0);

        SSGameUtils.setApplication(app);
        SSGameUtils.setActivity(this);
    }

    @Override
    protected DesignedOrientation getDesignedOrientation() {
        return DesignedOrientation.Portrait;
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Actions are matched case-insensitively, and unknown actions are ignored here. For example,
     * "GetRegion" under a default locale of en_US sends "initregion" with "US" back to the client.
     */
    @Override
    public void onMessageFromClient(String action, String extra) {
        if ("toast".equalsIgnoreCase(action)) {
            Toast.makeText(this, extra, Toast.LENGTH_SHORT).show();
        } else if ("getregion".equalsIgnoreCase(action)) {
            String country = Locale.getDefault().getCountry();
            HostClientProxy.sendMessageToClient("initregion", country);
        } else if ("check_permission".equalsIgnoreCase(action)) {
            PermissionManager.getInstance().setActivity(this);
            PermissionManager.getInstance().checkPermissions();
            // Show the permission dialog first; the client is told once it is dismissed
            if (PermissionManager.getInstance().isPermissionNeeded() && PermissionManager.getInstance().isGuideEnabled()) {
                permissionDialog = new PermissionDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Turning the guide off means later check_permission requests skip the
                        // dialog and reply at once.
                        PermissionManager.getInstance().setGuideEnabled(false);
                        permissionDialog.dismiss();
                        HostClientProxy.sendMessageToClient("check_permission", "SUCCESS_ALL");
                    }
                });
                // The dialog cannot be cancelled, so its button is the only way out, and pressing
                // it always sends the reply to the client.
                permissionDialog.setCancelable(false);
                permissionDialog.show();
            } else {
                // Both branches send the same "SUCCESS_ALL" reply; this one sends it at once when
                // no permission is needed or the guide is off.
                HostClientProxy.sendMessageToClient("check_permission", "SUCCESS_ALL");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relayed after super so both proxies follow the activity's lifecycle.
        MoviePlayerProxy.relayOnPause();
        CameraProxy.relayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoviePlayerProxy.relayOnResume();
        CameraProxy.relayOnResume();
    }

}
