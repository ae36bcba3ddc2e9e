/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.engine.handler;

/** Called by the engine on every tick with the seconds elapsed since the last one. */
public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
