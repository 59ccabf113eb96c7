/*
 * Concrete game activity that turns on immersive mode, runs the base setup and SDK wiring, and
 * then overlays a bottom banner ad that starts hidden. The client's "showad" and "hidead" messages
 * toggle the banner's visibility after the base class has handled the message. It also supplies
 * environment JSON with the CMS id, market id and publishing store, and passes pause and resume on
 * to the ad view.
 */
package kr.co.sysavan.princessescoloringbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kr.co.sysavan.sspatcher.MarketResolver;

import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends BaseGameActivity {

    /**
     * Relies on setupAd having created adLayout; onCreate guarantees this. INVISIBLE keeps the
     * layout space while hiding the banner.
     */
    void hideAd() {
        adLayout.setVisibility(View.INVISIBLE);
    }

    void setupAd() {
        ViewGroup viewContent = getWindow().getDecorView().findViewById(android.R.id.content);

        // A full-screen layer is added over the content view that holds the GL surface;
        // bottom-centre gravity keeps the banner at the bottom edge.
        RelativeLayout layoutOnTop = new RelativeLayout(this);
        layoutOnTop.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        viewContent.addView(layoutOnTop, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        adLayout = new RelativeLayout(this);
        adLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutOnTop.addView(adLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        AdRequest adRequest = new AdRequest.Builder().a();
        adView = new AdView(this);
        adView.setAdSize(AdSize.j);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.loadAd(adRequest);
        adLayout.addView(adView);
        // The ad loads while hidden and appears only when the client sends "showad".
        hideAd();
    }

    RelativeLayout adLayout = null;
    AdView adView = null;

    @Override
    protected JSONObject getEnvJson() {
        // If a put throws JSONException, the stack trace is printed and the partly filled object
        // is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            final String cmsId = "YOUR_CMS_ID";
            jsonObject.put("cmsid", cmsId);
            jsonObject.put("marketid", "YOUR_MARKET_ID");
            jsonObject.put("publishstore", MarketResolver.resolve(MarketResolver.resolve(cmsId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate. After that, initSdks needs the views built by super,
        // and setupAd then places the overlay above them.
        useImmersiveMode();
        super.onCreate(savedInstanceState);
        initSdks();
        setupAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageFromClient(String action, String extra) {
        // Calling super first keeps the base actions working; the two ad actions are distinct from
        // those, so one message triggers at most one handler.
        super.onMessageFromClient(action, extra);
        if ("showad".equalsIgnoreCase(action)) {
            showAd();
        } else if ("hidead".equalsIgnoreCase(action)) {
            hideAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards lifecycle calls made while setupAd has not yet assigned adView.
        if (adView != null)
            adView.b();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.c();
    }

    void showAd() {
        adLayout.setVisibility(View.VISIBLE);
    }

}
