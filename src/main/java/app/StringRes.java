package app;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int hiddenpage_turn_back_dialog_button = com.torlanix.R.string.hiddenpage_turn_back_dialog_button;
    public static final int ok = com.torlanix.R.string.ok;
    public static final int setting_sms_promote_alert_msg = com.torlanix.R.string.setting_sms_promote_alert_msg;
    public static final int setting_sms_promote_alert_title = com.torlanix.R.string.setting_sms_promote_alert_title;
}
