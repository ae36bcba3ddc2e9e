/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Shows the engine's scene, the camera stretched over the whole view, and hands touches to it in
 * camera space. Drawn with Canvas rather than OpenGL.
 */
public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(final Context pContext) {
        super(pContext);
    }

    public void setRenderer(final Engine pEngine) {
        this.mEngine = pEngine;
        pEngine.setView(this);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pEvent) {
        final Camera camera = this.mEngine.getCamera();
        final float x = pEvent.getX() * camera.getWidth() / this.getWidth();
        final float y = pEvent.getY() * camera.getHeight() / this.getHeight();
        return this.mEngine.onTouch(new TouchEvent(pEvent.getActionMasked(), x, y));
    }

    @Override
    protected void onDraw(final Canvas pCanvas) {
        final Scene scene = this.mEngine.getScene();
        if (scene == null) {
            return;
        }
        final Camera camera = this.mEngine.getCamera();
        pCanvas.save();
        pCanvas.scale(this.getWidth() / camera.getWidth(), this.getHeight() / camera.getHeight());
        synchronized (this.mEngine) {
            for (int i = 0; i < scene.getChildCount(); i++) {
                final Entity child = (Entity) scene.getChild(i);
                if (child.isVisible()) {
                    child.onDraw(pCanvas);
                }
            }
        }
        pCanvas.restore();
    }
}
