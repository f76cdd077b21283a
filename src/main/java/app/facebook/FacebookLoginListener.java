/*
 * Receives login outcomes; onProfileReady follows onSuccess when the profile was not yet loaded.
 */
package app.facebook;

public interface FacebookLoginListener {

    void onSuccess();

    void onProfileReady();

    void onCancel();

    void onError();
}
