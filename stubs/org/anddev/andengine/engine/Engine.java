/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.engine;

import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Runs the game loop on its own thread from start() to stop(): about every 16 ms of real time it
 * runs the update handlers, moves the scene's entities by their modifiers and asks the view to
 * redraw. A tick and a touch never run at the same time: both hold this engine's lock.
 */
public class Engine {
    private static final long TICK_MS = 16;

    private final EngineOptions mEngineOptions;
    private final SoundManager mSoundManager = new SoundManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private volatile Scene mScene;
    private volatile View mView;
    private volatile Thread mUpdateThread;

    public Engine(final EngineOptions pEngineOptions) {
        this.mEngineOptions = pEngineOptions;
    }

    public SoundManager getSoundManager() {
        return this.mSoundManager;
    }

    public TextureManager getTextureManager() {
        return this.mTextureManager;
    }

    public FontManager getFontManager() {
        return this.mFontManager;
    }

    public Camera getCamera() {
        return this.mEngineOptions.getCamera();
    }

    public synchronized void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void setScene(final Scene pScene) {
        this.mScene = pScene;
    }

    /** The view to redraw after every tick. */
    public void setView(final View pView) {
        this.mView = pView;
    }

    public synchronized boolean onTouch(final TouchEvent pTouchEvent) {
        final Scene scene = this.mScene;
        return scene != null && scene.onSceneTouchEvent(pTouchEvent);
    }

    public synchronized void start() {
        if (this.mUpdateThread != null) {
            return;
        }
        final Thread thread = new Thread("UpdateThread") {
            @Override
            public void run() {
                long last = System.nanoTime();
                while (Engine.this.mUpdateThread == this) {
                    try {
                        Thread.sleep(TICK_MS);
                    } catch (final InterruptedException e) {
                        return;
                    }
                    final long now = System.nanoTime();
                    Engine.this.onTick((now - last) / 1e9f);
                    last = now;
                }
            }
        };
        thread.setDaemon(true);
        this.mUpdateThread = thread;
        thread.start();
    }

    public synchronized void stop() {
        this.mUpdateThread = null;
    }

    private void onTick(final float pSecondsElapsed) {
        synchronized (this) {
            for (final IUpdateHandler handler : this.mUpdateHandlers) {
                handler.onUpdate(pSecondsElapsed);
            }
            final Scene scene = this.mScene;
            if (scene != null) {
                scene.onUpdate(pSecondsElapsed);
            }
        }
        final View view = this.mView;
        if (view != null) {
            view.postInvalidate();
        }
    }
}
