package app.facebook;

/**
 * Callback for the welcome page to receive Facebook deferred app links.
 */
public interface WelcomeCallback {
}
