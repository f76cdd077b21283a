package app.lib.core.config;

import android.app.Application;

import app.main.base.LibraryDelegate;

/**
 * Process-wide library settings: the delegate and the Application, set once by the Application.
 */
public class LibraryConfig {

    public static LibraryDelegate delegate;

    public static Application application;
}
