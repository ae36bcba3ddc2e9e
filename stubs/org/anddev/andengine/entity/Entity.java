/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity;

import android.graphics.Canvas;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveModifier;

/** Position, visibility and the running modifiers shared by everything a scene shows. */
public abstract class Entity implements IEntity {
    private volatile float mX;
    private volatile float mY;
    private volatile boolean mVisible = true;
    private final ArrayList<MoveModifier> mModifiers = new ArrayList<MoveModifier>();

    protected Entity(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override
    public float getX() {
        return this.mX;
    }

    @Override
    public float getY() {
        return this.mY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override
    public boolean isVisible() {
        return this.mVisible;
    }

    @Override
    public void setVisible(final boolean pVisible) {
        this.mVisible = pVisible;
    }

    public void registerEntityModifier(final MoveModifier pModifier) {
        this.mModifiers.add(pModifier);
    }

    /** Runs the modifiers registered before this tick; one registered meanwhile starts next tick. */
    public void onUpdate(final float pSecondsElapsed) {
        for (final MoveModifier modifier : new ArrayList<MoveModifier>(this.mModifiers)) {
            if (modifier.onUpdate(pSecondsElapsed, this)) {
                this.mModifiers.remove(modifier);
            }
        }
    }

    /** Draws this entity in camera space. */
    public abstract void onDraw(Canvas pCanvas);
}
