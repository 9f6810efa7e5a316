package com.zalletor.sga.components.textArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class TextArea extends TextInputEditText {
    public static final int $stable = 0;

    public TextArea(final Context ctx) {
        super(ctx, null);
        TextArea.this.init();
    }

    public TextArea(final Context ctx, final AttributeSet attr, final int defStyle) {
        super(ctx, attr, defStyle);
        TextArea.this.init();
    }

    public TextArea(final Context ctx, final AttributeSet attr) {
        super(ctx, attr);
        this.init();
    }

    public final void init() { this.setOnTouchListener(new TouchWatcher()); }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Runs on every touch event; performClick fires once per tap, when the finger is lifted.
     */
    public final class TouchWatcher implements OnTouchListener {
        @Override
        public boolean onTouch(final View view, final MotionEvent motionEvent) {
            // Stops the parent views from intercepting touches on this field
            view.getParent().requestDisallowInterceptTouchEvent(true);
            boolean handled;
            switch(motionEvent.getAction()) {
                // MotionEvent.ACTION_SCROLL
                case 8:
                    // A scroll event hands interception back to the parent and is consumed here.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    view.performClick();
                    handled = true;
                    break;
                default:
                    // A focused field performs the click itself when the finger is lifted.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && !view.isFocused()) {
                        view.performClick();
                    }
                    // Returning false lets the EditText still handle the touch itself, such as
                    // placing the caret or selecting.
                    handled = false;
            }

            return handled;
        }
    }
}
