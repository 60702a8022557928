// Stand-in for libGDX's AndroidInput: sensor values, pointer state in top-left coordinates, and the processor it calls.
package com.badlogic.gdx.backends.android;

import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput {
    public final float[] t = new float[3];
    public final float[] m = new float[3];
    public Input.Orientation E = Input.Orientation.Portrait;
    public InputProcessor C;
    public final int[] i = new int[20];
    public final int[] j = new int[20];
    final int[] x = new int[20];
    final int[] y = new int[20];
    final boolean[] down = new boolean[20];

    /** Roll in degrees from the accelerometer and magnetic field; 0 while they give no rotation. */
    public float b() {
        float[] r = new float[9];
        float[] o = new float[3];
        if (!SensorManager.getRotationMatrix(r, null, t, m)) return 0f;
        SensorManager.getOrientation(r, o);
        return (float) Math.toDegrees(o[2]);
    }

    public int c(int pointer) {
        return x[pointer];
    }

    public int d(int pointer) {
        return y[pointer];
    }

    public boolean e(int pointer) {
        return down[pointer];
    }

    /** Updates the pointer state from the event, then calls the processor. */
    public synchronized void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        for (int k = 0; k < event.getPointerCount(); k++) {
            int p = event.getPointerId(k);
            boolean moved = action == MotionEvent.ACTION_MOVE;
            if (p >= x.length || !moved && k != event.getActionIndex()) continue;
            int px = (int) event.getX(k);
            int py = (int) event.getY(k);
            i[p] = moved ? px - x[p] : 0;
            j[p] = moved ? py - y[p] : 0;
            x[p] = px;
            y[p] = py;
            if (moved) {
                if (C != null) C.touchDragged(px, py, p);
            } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                down[p] = true;
                if (C != null) C.touchDown(px, py, p, 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
                down[p] = false;
                if (C != null) C.touchUp(px, py, p, 0);
            }
        }
    }
}
