/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity.util;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Logs the frames per second once a second. */
public class FPSLogger implements IUpdateHandler {
    private float mSeconds;
    private int mFrames;

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        this.mSeconds += pSecondsElapsed;
        this.mFrames++;
        if (this.mSeconds >= 1) {
            Log.d("AndEngine", String.format("FPS: %.2f", this.mFrames / this.mSeconds));
            this.reset();
        }
    }

    @Override
    public void reset() {
        this.mSeconds = 0;
        this.mFrames = 0;
    }
}
