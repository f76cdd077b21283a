package app.login.password;

/**
 * Marker interface implemented by the password input view.
 */
public interface PasswordContract {
}
