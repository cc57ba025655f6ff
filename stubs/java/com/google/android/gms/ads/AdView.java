// Stand-in for the AdMob SDK's banner: no ad network here, it shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner view that, once an ad is loaded, shows a grey 50dp bar with the word "Ad".
 */
public class AdView extends FrameLayout {

    private static final int BANNER_HEIGHT_DP = 50;

    private String adUnitId;
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (placeholder != null) {
            return;
        }
        placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
