package app.login.controller;

import login.callback.LoginEventListener;

/**
 * ImageLoaderManager - reaches the open sign-in screen for loading the login ad image.
 *
 * Uses Singleton pattern like the other login controllers; the screen registers its listener
 * while it is open.
 */
public class ImageLoaderManager {
    /**
     * Volatile for double-checked locking in getInstance.
     */
    public static volatile ImageLoaderManager instance;

    /**
     * Cast to LoginViewHelper on use; null while no sign-in screen is open.
     */
    public LoginEventListener listener;

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    public LoginEventListener getListener() {
        return listener;
    }
}
