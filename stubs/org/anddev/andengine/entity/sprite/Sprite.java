/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity.sprite;

import android.graphics.Canvas;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Shows its texture region's image at its position, at the image's size. */
public class Sprite extends Entity {
    private final TextureRegion mTextureRegion;

    public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
        super(pX, pY);
        this.mTextureRegion = pTextureRegion;
    }

    public TextureRegion getTextureRegion() {
        return this.mTextureRegion;
    }

    public float getWidth() {
        return this.mTextureRegion.getWidth();
    }

    public float getHeight() {
        return this.mTextureRegion.getHeight();
    }

    @Override
    public void onDraw(final Canvas pCanvas) {
        pCanvas.drawBitmap(this.mTextureRegion.getBitmap(), this.getX(), this.getY(), null);
    }
}
