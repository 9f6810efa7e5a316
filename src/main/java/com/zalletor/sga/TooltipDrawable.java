/*
 * Drawable that paints a rounded rectangle with a small triangular tip, filled with one colour and
 * outlined with another. dpRatio turns sizes given in dp into pixels. The path is rebuilt whenever
 * the bounds change, or on the first draw if no change has arrived. mFlip puts the tip on the top
 * or the bottom edge, near the right-hand corner, and alpha and colour filter changes go to the
 * shared Paint.
 */
package com.zalletor.sga;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class TooltipDrawable extends ColorDrawable
{
	private final int mBackgroundColour;
	private final int mBorderColour;
	private final int mMargin;
	private final int mCorner;
	private final int mTip;
	private final float mDpRatio;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * mAlpha scales both colours' own alpha on every draw; 255 leaves them unchanged.
	 */
	private int mAlpha = 255;

	private Path mPath;

	private float mWidth;
	private float mHeight;

	private final boolean mFlip;

	public TooltipDrawable(int backgroundColour, int borderColour,
						   int margin, int corner, int tip, float dpRatio, boolean flip){

		mBackgroundColour=backgroundColour;
		mBorderColour=borderColour;
		mMargin =margin;
		mCorner=corner;
		mTip=tip;
		mDpRatio=dpRatio;

		mPaint.setColor(mBorderColour);

		mFlip=flip;
	}

	private synchronized void updatePath(Rect bounds) {

		mPath = new Path();

		float corner = (mCorner * mDpRatio);
		float margin = (mMargin * mDpRatio);

		float rightMargin = margin;
		float topMargin = margin;

		float width = bounds.width();
		float height = bounds.height();

		mWidth =width;
		mHeight =height;

		// touchSize is in dp and is scaled by mDpRatio when used in tipX.
		float touchSize = 4.0f;

		float tipHeight = mTip * mDpRatio;
		float tipWidth = 3 * tipHeight;

		// E.g. dpRatio 2.0, corner 6 and tip 8 give corner 12, tipHeight 16, tipWidth 48 and tipX
		// = 48 + 12 + 8 = 68. On a width of 864 the tip runs from x 796 to 828 with its point at
		// 812. The tip spans 2 × tipHeight, and tipWidth only sets tipX.
		float tipX = tipWidth + corner + touchSize * mDpRatio;

		// Unflipped, the body starts tipHeight below the top margin and the tip's point touches y
		// = topMargin. Flipped, the body ends tipHeight above the bottom margin and the point
		// reaches height - topMargin.
		if (!mFlip) {
			// Tip points upwards, near the right-hand edge.
			mPath.moveTo(rightMargin, topMargin + tipHeight + corner);
			mPath.arcTo(rightMargin, topMargin + tipHeight, rightMargin + 2 * corner, topMargin + tipHeight + 2 * corner, 180, 90, false);
			mPath.lineTo(width - tipX, topMargin + tipHeight); // To tip.
			mPath.lineTo(width - tipX + tipHeight, topMargin); // Top of tip.
			mPath.lineTo(width - tipX + 2 * tipHeight, topMargin + tipHeight); // End of tip.
			mPath.lineTo(width - rightMargin - corner, topMargin + tipHeight);
			mPath.arcTo(width - rightMargin - 2 * corner, topMargin + tipHeight, width - rightMargin, topMargin + tipHeight + 2 * corner, 270, 90, false);
			mPath.lineTo(width - rightMargin, height - topMargin - corner);
			mPath.arcTo(width - rightMargin - 2 * corner, height - topMargin - 2 * corner, width - rightMargin, height - topMargin, 0, 90, false);
			mPath.lineTo(corner + rightMargin, height - topMargin);
			mPath.arcTo(rightMargin, height - topMargin - 2 * corner, rightMargin + 2 * corner, height - topMargin, 90, 90, false);
			mPath.lineTo(rightMargin, topMargin + tipHeight + corner);
		} else {
			// Tip points downwards, near the right-hand edge.
			mPath.moveTo(rightMargin, topMargin + corner);
			mPath.arcTo(rightMargin, rightMargin, rightMargin + 2 * corner, rightMargin + 2 * corner, 180, 90, false);
			mPath.lineTo(topMargin + corner, rightMargin);

			mPath.arcTo(width - rightMargin - 2 * corner, rightMargin, width - rightMargin, topMargin + 2 * corner, 270, 90, false);
			mPath.lineTo(width - rightMargin, height - topMargin - tipHeight - corner);
			mPath.arcTo(width - rightMargin - 2 * corner, height - tipHeight - topMargin - 2 * corner, width - rightMargin, height - tipHeight - topMargin, 0, 90, false);
			mPath.lineTo(width - tipX + 2 * tipHeight, height - tipHeight - topMargin); // To tip.
			mPath.lineTo(width - tipX + tipHeight, height - topMargin); // Point of tip.
			mPath.lineTo(width - tipX, height - tipHeight - topMargin); // End of tip.
			mPath.lineTo(topMargin + corner, height - tipHeight - topMargin);
			mPath.arcTo(rightMargin, height - tipHeight - topMargin - 2 * corner, rightMargin + 2 * corner, height - tipHeight - topMargin, 90, 90, false);
			mPath.lineTo(rightMargin, topMargin + corner);
			mPath.close();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		// Builds the path from the current bounds when no bounds change has done so yet.
		if(mPath==null) {
			updatePath(getBounds());
		}

		mPaint.setStrokeWidth(1);
		mPaint.setColor(mBackgroundColour);
		// E.g. a background alpha of 200 with mAlpha 128 draws at 200 * 128 / 255 = 100 after
		// integer division.
		mPaint.setAlpha(Color.alpha(mBackgroundColour) * mAlpha / 255);
		mPaint.setStyle(Paint.Style.FILL);

		canvas.drawPath(mPath, mPaint);

		// The outline is stroked over the fill at 2 dp in pixels, centred on the path, so half its
		// width lies outside the filled shape.
		mPaint.setStrokeWidth(2*mDpRatio);
		mPaint.setColor(mBorderColour);
		mPaint.setAlpha(Color.alpha(mBorderColour) * mAlpha / 255);
		mPaint.setStyle(Paint.Style.STROKE);

		canvas.drawPath(mPath, mPaint);
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// The path is rebuilt on every bounds change, so draw uses the new size.
		updatePath(bounds);
	}

	@Override
	public void setAlpha(int a) {
		mAlpha = a;
		// draw overwrites the paint alpha set here; mAlpha is what takes effect there.
		mPaint.setAlpha(a);
	}

	@Override
	public void setColor(int color) {
		// Only the paint's current colour changes. draw sets its own colours, so this affects
		// getOpacity only until the next draw.
		mPaint.setColor(color);
	}


	@Override
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		ColorFilter cf=mPaint.getColorFilter();
		if(cf!=null){
			return PixelFormat.TRANSLUCENT;
		}

		// The unsigned shift keeps only the top byte of the paint colour; e.g. alpha 128 gives 128
		// and so TRANSLUCENT. After a draw, this byte is the border colour's scaled alpha.
		int alpha=mPaint.getColor() >>> 24;
		// handle common cases explicitly
		switch(alpha){
			case 255:
				return PixelFormat.OPAQUE;
			case 0:
				return PixelFormat.TRANSPARENT;
		}

		return PixelFormat.TRANSLUCENT;
	}

}
