package app.login.contract;

/**
 * Where the login screen's lockout state comes from (LockoutGuard reads it).
 */
public interface LockoutSource {
}
