/*
 * Keeps a ControlCenterView reference and serves as a MusicControlListener, and it declares no
 * methods of its own.
 */
package app.controlcenter2;

import app.musiccontrol.MusicControlListener;

public final class ControlCenterHolder implements MusicControlListener {
    public final ControlCenterView controlCenter;

    public ControlCenterHolder(ControlCenterView controlCenterView) {
        this.controlCenter = controlCenterView;
    }
}
