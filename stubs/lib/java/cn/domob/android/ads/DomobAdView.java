// Stand-in for the Domob ad SDK's banner view (cn.domob.android.ads.DomobAdView): an empty view that shows no ad.
package cn.domob.android.ads;

import android.app.Activity;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Activity activity, String publisherId, String adSize) {
		super(activity);
	}
}
