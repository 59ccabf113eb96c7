/*
 * Stand-in for the ad service's banner view: no network; once loaded it shows a plain solid box
 * of its size. b() pauses and c() resumes it, as the obfuscated names the game calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    private AdSize adSize;
    public boolean paused = false;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    /**
     * Ignores the id; the library keeps it and needs it before loadAd.
     */
    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    public void b() {
        paused = true;
    }

    public void c() {
        paused = false;
    }
}
