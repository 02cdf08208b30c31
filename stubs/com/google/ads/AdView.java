/*
 * Stand-in for the ad service's banner view (the ad service is not rebuilt here): a plain grey
 * placeholder the size of the banner, marked "Ad". It serves no ads.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
		setHeight((int) (adSize.getHeight() * activity.getResources().getDisplayMetrics().density));
	}

	/** Loads nothing: no ad is served. */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
