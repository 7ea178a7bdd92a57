/*
 * Shows recent log lines, newest first, in a window that moves with the finger.
 */
package com.nf.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/** The debug log window: shows the latest log lines and can be dragged around. */
public class DraggableLogView extends TextView {
    private float lastX;
    private float lastY;

    public DraggableLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLine(final String line) {
        // Posted to the view's thread, so NFDebug may call addLine from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                CharSequence text = getText();
                String all = line + "\n" + text;
                // Capped at 4000 characters by keeping the start, so the oldest lines fall off the
                // bottom.
                setText(all.length() > 4000 ? all.substring(0, 4000) : all);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Updated on every event, including the first touch, so each move shifts the view by the
        // raw distance since the previous event.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
