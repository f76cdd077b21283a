package app.main.base.ui;

/**
 * Process-wide UI setting value read from AppConfig at start.
 */
public class UiSettings {

    public static UiSettings instance;

    public final int value;

    public UiSettings(int value) {
        this.value = value;
    }
}
