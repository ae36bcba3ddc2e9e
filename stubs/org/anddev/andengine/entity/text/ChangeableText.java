/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity.text;

import android.graphics.Canvas;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** A text whose content may change, cut at the length given when it was made. */
public class ChangeableText extends Entity {
    private final Font mFont;
    private final int mMaxLength;
    private volatile String mText;

    public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaxLength) {
        super(pX, pY);
        this.mFont = pFont;
        this.mMaxLength = pMaxLength;
        this.setText(pText);
    }

    public void setText(final String pText) {
        this.mText = pText.length() > this.mMaxLength ? pText.substring(0, this.mMaxLength) : pText;
    }

    public String getText() {
        return this.mText;
    }

    /** The position is the text's top left corner. */
    @Override
    public void onDraw(final Canvas pCanvas) {
        pCanvas.drawText(this.mText, this.getX(), this.getY() - this.mFont.getPaint().ascent(), this.mFont.getPaint());
    }
}
