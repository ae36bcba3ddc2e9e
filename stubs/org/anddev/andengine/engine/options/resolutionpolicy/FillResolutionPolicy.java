/* Stand-in for the AndEngine GLES1 engine: no registry serves it, so this plain replacement lets the game run. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The camera is stretched to fill the whole view; RenderSurfaceView scales by that rule. */
public class FillResolutionPolicy {
}
