/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.audio.sound;

import android.util.Log;

/** A loaded sound asset. Playing it is only logged: no sound device is driven here. */
public class Sound {
    private final String mAssetPath;

    Sound(final String pAssetPath) {
        this.mAssetPath = pAssetPath;
    }

    public void play() {
        Log.d("AndEngine", "play " + this.mAssetPath);
    }
}
