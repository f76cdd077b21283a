package serial;

/**
 * Process-wide switch for the debug menu's serial mode; the settings page turns it on and off.
 */
public final class SerialModeSetting {

    private static final SerialModeSetting INSTANCE = new SerialModeSetting();

    public boolean enabled;

    public static SerialModeSetting getInstance() {
        return INSTANCE;
    }
}
