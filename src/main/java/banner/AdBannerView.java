/*
 * A FrameLayout that, when loadAd runs, sizes itself in pixels from its AdSize and shows a grey
 * "Ad" label filling the frame. The ad unit id is stored but not read during loading. setAdSize
 * must come before loadAd, because loadAd reads adSize.
 */
package banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The banner. No ad server here: loadAd lays the view out at the ad size and shows a plain placeholder.
 */
public final class AdBannerView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdBannerView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final void loadAd(AdRequest request) {
        // Converts dp to px: a 411 by 64 dp size at density 2.625 gives round(1078.875)=1079 by
        // round(168)=168 px.
        float density = this.getResources().getDisplayMetrics().density;
        // A null adSize throws NullPointerException here, before any child is touched.
        this.setLayoutParams(new FrameLayout.LayoutParams(Math.round(this.adSize.width * density), Math.round(this.adSize.height * density)));
        TextView placeholder = new TextView(this.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // Old children are removed first, so a second loadAd call leaves one placeholder, not two.
        this.removeAllViews();
        this.addView(placeholder, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
