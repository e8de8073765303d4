/*
 * Routes a TextView's touch events to one of three handlers chosen by the mode given at
 * construction, casting target to what that handler needs: a Function0 callback for modes 0 and 1,
 * a HomeTickerFragment for every other mode. Mode 1 does its own hit test on the right-hand
 * compound drawable instead of delegating.
 */
package com.garlazo.ui_component.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlazo.activities.homepage.view.HomeTickerFragment;

import kotlin.jvm.functions.Function0;

public final class ViewTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final int mode;
    public final Object target;

    public ViewTouchListener(TextView textView, Object obj, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Modes 0 and 1 return from inside their cases; any other value falls past the switch to
        // the close handler.
        switch (this.mode) {
            case 0:
                return ExtensionKt.onDrawableRightTouch(this.textView, (Function0) this.target, view, event);
            case 1:
                // Invoke the callback when the touch is released on the end compound drawable
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final TextView textView = this.textView;
                    if (textView.getCompoundDrawables()[2] != null) {
                        final float n = event.getRawX();
                        final int[] location = new int[2];
                        textView.getLocationOnScreen(location);
                        // This edge and getRawX are both screen coordinates; e.g. left 100, width
                        // 300, drawable 24 and paddingEnd 16 put the threshold at 400 - 24 - 16 =
                        // 360.
                        final int right = location[0] + textView.getWidth();
                        final int width = textView.getCompoundDrawables()[2].getBounds().width();
                        final int paddingEnd = textView.getPaddingEnd();
                        if (n >= right - width - paddingEnd) {
                            ((Function0) this.target).invoke();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
        final TextView txtClose = this.textView;
        return HomeTickerFragment.onCloseTouch(txtClose, (HomeTickerFragment) this.target, view, event);
    }
}
