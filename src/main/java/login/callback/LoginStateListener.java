package login.callback;

/**
 * Marker interface for the view that holds the login progress state.
 */
public interface LoginStateListener {
}
