/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** Decodes the asset image; one that is missing or does not fit the atlas fails the load. */
    public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
        final String path = sAssetBasePath + pAssetPath;
        final Bitmap bitmap;
        try {
            final InputStream in = pContext.getAssets().open(path);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed to load asset: " + path, e);
        }
        if (bitmap == null || pTexturePositionX + bitmap.getWidth() > pBitmapTextureAtlas.getWidth() || pTexturePositionY + bitmap.getHeight() > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException("Asset does not fit its texture: " + path);
        }
        return new TextureRegion(path, bitmap);
    }
}
