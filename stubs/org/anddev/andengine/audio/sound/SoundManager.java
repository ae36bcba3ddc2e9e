/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.audio.sound;

/** Keeps the game's sounds; sound output is a device, so it holds nothing. */
public class SoundManager {
}
