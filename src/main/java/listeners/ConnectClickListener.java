package listeners;

/**
 * Receives the taps on the connectivity tiles of the control panel (airplane mode, mobile data,
 * Wi-Fi ...); the panel hands them to MultiTypeHolder, which opens the matching settings screen.
 */
public interface ConnectClickListener {
}
