/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/** The image of one asset, kept with the asset's path. */
public class TextureRegion {
    private final String mAssetPath;
    private final Bitmap mBitmap;

    public TextureRegion(final String pAssetPath, final Bitmap pBitmap) {
        this.mAssetPath = pAssetPath;
        this.mBitmap = pBitmap;
    }

    public String getAssetPath() {
        return this.mAssetPath;
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public int getWidth() {
        return this.mBitmap.getWidth();
    }

    public int getHeight() {
        return this.mBitmap.getHeight();
    }
}
