/*
 * Shows a popup with a tooltip shape beside an ImageButton. The constructor installs a
 * ViewClickDispatcher as the button's click listener. GetPopupWindow measures the button on screen
 * and inflates the popover layout with a TooltipDrawable background. It then sizes the window to
 * 80% of the display width and shows it at a computed position. The static accessors expose
 * private state to the dispatchers, and Dismiss closes the window last created.
 */
package com.zalletor.sga;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.clicks.ViewClickDispatcher;

public class Popover {

	private ImageButton mButton;
	private Activity mParent;

	private View mPopover;
	private View mView;
	private PopupWindow mPopupWindow;
	private float mWidth;

	private int mTextResId;
	private LayoutInflater mInflater;

	private int mXPos;
	private int mYPos;

	private boolean mFlip;

	/**
	 * parent must be non-null because the inflater comes from it, and button must be non-null
	 * because the click handler is attached before the constructor returns.
	 */
	public Popover(ImageButton button, Activity parent, View view, int textResId, boolean flip) {
		mButton = button;
		mParent = parent;
		mView = view;
		mTextResId = textResId;
		mInflater = (LayoutInflater) mParent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mFlip = flip;

		AttachClickHandler();
	}

	private void AttachClickHandler() {
		mButton.setOnClickListener(new ViewClickDispatcher(2, this));
	}

	public PopupWindow GetPopupWindow() {
		// Locate the image view to work out where this PopupWindow will show.
		Rect rect = LocateView(mButton);

		// We want our popover to occupy a fixed (within screen limits) width.
		DisplayMetrics metrics = new DisplayMetrics();
		mParent.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// E.g. a display 1080 px wide gives mWidth 864.0, which is cast to int for the window
		// width.
		mWidth = 0.8f * metrics.widthPixels;

		mPopover = mInflater.inflate(R.layout.popover, null);
		// The 6, 6, 8 arguments are margin, corner and tip sizes in dp, which the drawable
		// multiplies by metrics.density; mFlip also picks the edge that gets the tip.
		mPopover.setBackground(new TooltipDrawable(
				0xEFFFFFFF,
				g1.b_2.a(mPopover.getContext(), R.color.teal), 6, 6, 8,
				metrics.density, mFlip));

		final TextView textView = mPopover.findViewById(R.id.popover_text);

		if (textView != null) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setBackgroundColor(Color.TRANSPARENT);
			textView.setText(mTextResId);

			// When flipped the tip is drawn at the bottom, so a 10 px bottom margin keeps the text
			// off it; otherwise the 10 px goes on top, where the tip then is.
			if (mFlip) {
				ViewGroup.MarginLayoutParams paramView = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				paramView.setMargins(0, 0, 0, 10);
				textView.setLayoutParams(paramView);
			} else {
				ViewGroup.MarginLayoutParams paramView = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				paramView.setMargins(0, 10, 0, 0);
				textView.setLayoutParams(paramView);
			}
		}

		// tipXOffset is in dp, multiplied by density below. E.g. button left 900, width 100
		// (integer half 50) and mWidth 864 give left 86; at density 2.0 tip is 86 + 52 = 138, and
		// that tip value, not left, becomes the window's x.
		int tipXOffset = 26;

		// Find the optimal popup left position and tip offset.
		float left = rect.left + rect.width() / 2 - mWidth;
		float tip = left + (tipXOffset * metrics.density);

		// Each call inflates a new view and replaces mPopupWindow, so Dismiss reaches only the
		// most recent window.
		mPopupWindow = new PopupWindow(mPopover, (int) mWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopover.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(0, this));

		if (mFlip) {
			// The 6 px shift is not scaled by density. When flipped, the popup top sits 6 px below
			// the button top; otherwise it sits 6 px above the button bottom.
			mYPos = rect.top + 6;
		} else {
			mYPos = rect.top + rect.height() - 6;
		}

		mXPos = (int) tip;

		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.showAtLocation(mView, Gravity.TOP | Gravity.LEFT, mXPos, mYPos);

		return mPopupWindow;
	}

	// Accessors used by the click and layout listeners.
	public static boolean isFlipped(Popover popover) {
		return popover.mFlip;
	}

	public static View getPopoverView(Popover popover) {
		return popover.mPopover;
	}

	public static PopupWindow getPopupWindow(Popover popover) {
		return popover.mPopupWindow;
	}

	public static int getXPos(Popover popover) {
		return popover.mXPos;
	}

	public static int getYPos(Popover popover) {
		return popover.mYPos;
	}

	public static void setPopupWindow(Popover popover, PopupWindow popupWindow) {
		popover.mPopupWindow = popupWindow;
	}

	public static PopupWindow showPopupWindow(Popover popover) {
		return popover.GetPopupWindow();
	}

	public void Dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	public Rect LocateView(View v) {
		Rect loc = new Rect();
		int[] location = new int[2];

		// A null view yields an all-zero Rect, so the popup is then positioned from the screen
		// origin.
		if (v == null) {
			return loc;
		}

		v.getLocationOnScreen(location);

		loc.left = location[0];
		loc.top = location[1];
		loc.right = loc.left + v.getWidth();
		loc.bottom = loc.top + v.getHeight();

		Log.d("POPUP_LEFT", Integer.toString(loc.left));
		Log.d("POPUP_TOP", Integer.toString(loc.top));

		return loc;
	}
}
