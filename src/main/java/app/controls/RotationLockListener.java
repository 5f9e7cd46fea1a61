package app.controls;

/**
 * Set on the rotation lock tile by the panel; the tile reaches the panel's status row through it
 * to show or hide the lock icon there.
 */
public interface RotationLockListener {
}
