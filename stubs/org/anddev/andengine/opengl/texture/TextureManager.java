/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.texture;

/** Textures are drawn straight from their decoded images, so loading has nothing to upload. */
public class TextureManager {
    public void loadTexture(final Texture pTexture) {
    }
}
