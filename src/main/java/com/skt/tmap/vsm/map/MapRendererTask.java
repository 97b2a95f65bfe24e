/*
 * Wraps one of two MapRenderer static actions, releaseOffScreen or destroyRenderer, as a Runnable
 * over a fixed renderer.
 */
package com.skt.tmap.vsm.map;

// Runs one of MapRenderer's static actions, chosen by kind.
public final class MapRendererTask
        implements Runnable {
    public final int kind;
    public final MapRenderer renderer;

    public MapRendererTask(MapRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MapRenderer.releaseOffScreen(this.renderer);
                return;
            }
            // Any kind other than 0, not only 1, destroys the renderer.
            default: {
                MapRenderer.destroyRenderer(this.renderer);
                return;
            }
        }
    }
}
