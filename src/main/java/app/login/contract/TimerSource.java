package app.login.contract;

/**
 * Where the login session's start and stop times are kept (SessionTimer reads it).
 */
public interface TimerSource {
}
