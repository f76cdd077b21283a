package app.login.controller;

import login.callback.LoginResultListener;

/**
 * Holds the login screen's result listener (its toolbar binder) while the screen is open; null
 * otherwise.
 */
public class LoginListenerHolder {

    public static volatile LoginListenerHolder instance;

    public LoginResultListener listener;

    public static LoginListenerHolder getInstance() {
        if (instance == null) {
            synchronized (LoginListenerHolder.class) {
                if (instance == null) {
                    instance = new LoginListenerHolder();
                }
            }
        }
        return instance;
    }
}
