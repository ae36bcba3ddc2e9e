/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

/** Keeps the loaded textures. */
public class TextureManager {
    private final ArrayList<Texture> mTextures = new ArrayList<Texture>();

    public boolean loadTexture(final Texture pTexture) {
        return !this.mTextures.contains(pTexture) && this.mTextures.add(pTexture);
    }
}
