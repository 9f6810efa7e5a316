/*
 * Builds one standalone row view for a LegacyMenuItem by inflating a layout and filling its text
 * views with the title, the detail and an optional subtitle. It also fills up to five extra-detail
 * slots, each pairing a text line with a dot image. createRow is static and returns a view
 * attached to no parent, so the caller must add it. hideDivider makes the divider invisible while
 * keeping its space.
 */
package com.zalletor.sga.home;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@Deprecated
public class MenuRowFactory {
	private static final int sdkVersion;

	static {
		sdkVersion = Build.VERSION.SDK_INT;
	}

	public static View createRow(View view, LegacyMenuItem legacyMenuItem, boolean hideDivider) {
		LayoutInflater from = LayoutInflater.from(view.getContext());
		// Inflated with a null root, so the layout's root layout parameters take effect only once
		// the caller adds the view to a parent.
		View inflate = from.inflate(2131427441, null);

		TextView textView = inflate.findViewById(2131231181);
		TextView textView2 = inflate.findViewById(2131231182);
		TextView textView3 = inflate.findViewById(2131231179);
		TextView textView4 = inflate.findViewById(2131231180);
		View findViewById = inflate.findViewById(2131231044);
		textView.setText(legacyMenuItem.getTitle());
		textView3.setText(legacyMenuItem.getDetail());

		// Only null hides the subtitle view. An empty string still leaves it visible with no text.
		if (legacyMenuItem.getSubtitle() != null) {
			textView2.setText(legacyMenuItem.getSubtitle());
		} else {
			textView2.setVisibility(View.GONE);
		}

		if (legacyMenuItem.getExtraDetails().isEmpty() && legacyMenuItem.getExtraDetails().size() <= 0) {
			textView4.setVisibility(View.GONE);
		} else {
			textView4.setVisibility(View.GONE);
			// up to five extra details fill the fixed notification slots
			for (int i = 0; i < legacyMenuItem.getExtraDetails().size(); i++) {
				// Each entry is cast to ExtraDetail, so any other element type in the list throws
				// ClassCastException here.
				ExtraDetail extraDetail = (ExtraDetail) legacyMenuItem.getExtraDetails().get(i);
				Log.d("MRW", extraDetail.getDescription());
				if (i == 0) {
					TextView textView5 = inflate.findViewById(2131231097);
					textView5.setText(extraDetail.getDescription());
					textView5.setVisibility(View.VISIBLE);
					ImageView imageView = inflate.findViewById(2131231126);
					// Each slot's dot image is hidden when its detail sets hideGreenDot and shown
					// otherwise. Slots with no matching detail keep the layout's own visibility.
					if (extraDetail.getHideGreenDot()) {
						imageView.setVisibility(View.GONE);
					} else {
						imageView.setVisibility(View.VISIBLE);
					}
				}
				if (i == 1) {
					TextView textView6 = inflate.findViewById(2131231512);
					textView6.setText(extraDetail.getDescription());
					textView6.setVisibility(View.VISIBLE);
					ImageView imageView2 = inflate.findViewById(2131231127);
					if (extraDetail.getHideGreenDot()) {
						imageView2.setVisibility(View.GONE);
					} else {
						imageView2.setVisibility(View.VISIBLE);
					}
				}
				if (i == 2) {
					TextView textView7 = inflate.findViewById(2131231622);
					textView7.setText(extraDetail.getDescription());
					textView7.setVisibility(View.VISIBLE);
					ImageView imageView3 = inflate.findViewById(2131231128);
					if (extraDetail.getHideGreenDot()) {
						imageView3.setVisibility(View.GONE);
					} else {
						imageView3.setVisibility(View.VISIBLE);
					}
				}
				if (i == 3) {
					TextView textView8 = inflate.findViewById(2131231113);
					textView8.setText(extraDetail.getDescription());
					textView8.setVisibility(View.VISIBLE);
					ImageView imageView4 = inflate.findViewById(2131231129);
					if (extraDetail.getHideGreenDot()) {
						imageView4.setVisibility(View.GONE);
					} else {
						imageView4.setVisibility(View.VISIBLE);
					}
				}
				if (i == 4) {
					TextView textView9 = inflate.findViewById(2131231092);
					textView9.setText(extraDetail.getDescription());
					textView9.setVisibility(View.VISIBLE);
					ImageView imageView5 = inflate.findViewById(2131231130);
					if (extraDetail.getHideGreenDot()) {
						imageView5.setVisibility(View.GONE);
					} else {
						imageView5.setVisibility(View.VISIBLE);
					}
				}
			}
		}

		if(hideDivider) {
			// INVISIBLE rather than GONE keeps the row the same height whether or not the divider
			// shows.
			findViewById.setVisibility(View.INVISIBLE);
		}
		return inflate;
	}

}
