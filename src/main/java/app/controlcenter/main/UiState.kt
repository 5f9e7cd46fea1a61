/*
 * Models wallpaper load state as singleton objects under an abstract base, so states can be
 * compared by identity.
 */
package app.controlcenter.main

/**
 * Load state of the wallpaper lists that ControlCenterViewModel2 publishes in loading: a load is
 * running (LoadingState), none is running (IdleState) or the last one failed (ErrorState).
 */
abstract class UiState

/** A load is running; the progress view shows. */
object LoadingState : UiState()

/** No load is running: none has started yet, or the last one finished. */
object IdleState : UiState()

object ControlDefaults {
    /** The state before any load has started. */
    @JvmField
    val EMPTY: UiState = IdleState
}
