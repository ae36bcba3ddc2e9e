/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Moves its entity in a straight line over the duration, then calls onModifierFinished once. */
public class MoveModifier {
    private final float mDuration;
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;
    private float mElapsed;

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
        this.mDuration = pDuration;
        this.mFromX = pFromX;
        this.mToX = pToX;
        this.mFromY = pFromY;
        this.mToY = pToY;
    }

    /** Returns true once finished, so the entity drops it. */
    public boolean onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        this.mElapsed += pSecondsElapsed;
        if (this.mElapsed < this.mDuration) {
            final float done = this.mElapsed / this.mDuration;
            pEntity.setPosition(this.mFromX + (this.mToX - this.mFromX) * done, this.mFromY + (this.mToY - this.mFromY) * done);
            return false;
        }
        pEntity.setPosition(this.mToX, this.mToY);
        this.onModifierFinished(pEntity);
        return true;
    }

    protected void onModifierFinished(final IEntity pItem) {
    }
}
