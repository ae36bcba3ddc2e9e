/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.engine.camera;

/** The game's coordinate space, stretched onto the view. */
public class Camera {
    private final float mWidth;
    private final float mHeight;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }
}
