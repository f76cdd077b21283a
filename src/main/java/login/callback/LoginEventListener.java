package login.callback;

/**
 * Marker interface for login event listeners.
 */
public interface LoginEventListener {
}
