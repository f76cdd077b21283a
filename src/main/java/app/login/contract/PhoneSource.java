package app.login.contract;

/**
 * Where the login screen's stored phone number and profile come from (LoginPrefs reads it).
 */
public interface PhoneSource {
}
