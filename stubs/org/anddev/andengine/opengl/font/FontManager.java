/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.opengl.font;

/** Fonts are drawn straight from their Paint, so loading has nothing to upload. */
public class FontManager {
    public void loadFont(final Font pFont) {
    }
}
