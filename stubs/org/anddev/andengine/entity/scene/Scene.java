/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.input.touch.TouchEvent;

/** Holds its children in attach order, which is also draw order, and hands touches on. */
public class Scene {
    public interface IOnSceneTouchListener {
        boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
    }

    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public void attachChild(final IEntity pEntity) {
        this.mChildren.add((Entity) pEntity);
    }

    public int getChildCount() {
        return this.mChildren.size();
    }

    public IEntity getChild(final int pIndex) {
        return this.mChildren.get(pIndex);
    }

    public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
        this.mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    public void onUpdate(final float pSecondsElapsed) {
        for (final Entity child : this.mChildren) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
