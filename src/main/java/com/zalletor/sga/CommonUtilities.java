/*
 * Static Android helpers that share no state. They hide the soft keyboard, convert
 * density-independent pixels to pixels, read a text stream into a StringBuilder, and build a
 * white, middle-ellipsized TextView to use as a dialog title.
 */
package com.zalletor.sga;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class CommonUtilities {

	static final String SENDER_ID = "YOUR_SENDER_ID";

	/**
	 * Uses the window token of the view that currently has focus. When no view is focused, the
	 * keyboard is left as it is.
	 */
	static public void HideKeyboard(Activity act) {
		InputMethodManager inputManager = (InputMethodManager)act.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = act.getCurrentFocus();
		if (v != null)
			// hide the virtual keyboard if it's currently being shown
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	static public float dpToPx(int dp, Context context) {
		Resources r = context.getResources();
		// Scales by the display density, so 10 dp on a screen with density 2.0 gives 20.0 px.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());

		return px;
	}

	static public StringBuilder inputStreamToString(InputStream inputStream) {
		StringBuilder total = new StringBuilder();
		// readLine strips line terminators, so lines are joined with no separator: "a\nb" becomes
		// "ab". On an IOException the text read so far is returned. Closing the stream is left to
		// the caller.
		BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
		String line;

		try {
			while ((line = r.readLine()) != null) {
				total.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return total;
	}

	static public TextView GetDialogTitleView(Context context, String title) {
		TextView t = new TextView(context);
		t.setText(title);
		// Padding is in pixels, and the text size of 20 is in scaled pixels.
		t.setPadding(10, 5, 5, 5);
		t.setTextColor(Color.WHITE);
		t.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		t.setTextSize(20);

		return t;
	}
}
