package login.callback;

/**
 * Marker interface for login result listeners.
 */
public interface LoginResultListener {
}
