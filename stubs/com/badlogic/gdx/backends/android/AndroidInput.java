// Stand-in for libGDX's AndroidInput: sensor values, pointer state in top-left coordinates, and the processor it calls.
package com.badlogic.gdx.backends.android;

import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput {
    public final float[] accelerometerValues = new float[3];
    public final float[] magneticFieldValues = new float[3];
    public Input.Orientation nativeOrientation = Input.Orientation.Portrait;
    public InputProcessor processor;
    public final int[] deltaX = new int[20];
    public final int[] deltaY = new int[20];
    final int[] touchX = new int[20];
    final int[] touchY = new int[20];
    final boolean[] touched = new boolean[20];

    /** Roll in degrees from the accelerometer and magnetic field; 0 while they give no rotation. */
    public float getRoll() {
        float[] r = new float[9];
        float[] o = new float[3];
        if (!SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticFieldValues)) return 0f;
        SensorManager.getOrientation(r, o);
        return (float) Math.toDegrees(o[2]);
    }

    public int getX(int pointer) {
        return touchX[pointer];
    }

    public int getY(int pointer) {
        return touchY[pointer];
    }

    public boolean isTouched(int pointer) {
        return touched[pointer];
    }

    /** Updates the pointer state from the event, then calls the processor. */
    public synchronized void onTouch(MotionEvent event) {
        // Calls the processor at once, on the caller's thread, unlike libGDX, which queues touch
        // events and hands them to the processor during the next frame.
        int action = event.getActionMasked();
        for (int k = 0; k < event.getPointerCount(); k++) {
            int p = event.getPointerId(k);
            boolean moved = action == MotionEvent.ACTION_MOVE;
            if (p >= touchX.length || !moved && k != event.getActionIndex()) continue;
            int px = (int) event.getX(k);
            int py = (int) event.getY(k);
            deltaX[p] = moved ? px - touchX[p] : 0;
            deltaY[p] = moved ? py - touchY[p] : 0;
            touchX[p] = px;
            touchY[p] = py;
            if (moved) {
                if (processor != null) processor.touchDragged(px, py, p);
            } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                touched[p] = true;
                if (processor != null) processor.touchDown(px, py, p, 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
                touched[p] = false;
                if (processor != null) processor.touchUp(px, py, p, 0);
            }
        }
    }
}
