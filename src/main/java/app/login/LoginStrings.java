/*
 * Holds the login screens' string ids, each copied from the field of the same name in
 * com.torlanix.R. The ids are grouped by use: the ids starting fa_, the step texts, the password
 * texts, and the shared confirm and cancel texts. Renaming a field here means changing every
 * screen that reads it.
 */
package app.login;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class LoginStrings {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private LoginStrings() {
    }

    /**
     * This is the only id whose name starts with brivanor_.
     */
    public static final int brivanor_setting_registration_opt_in_checkbox_text = com.torlanix.R.string.brivanor_setting_registration_opt_in_checkbox_text;
    /**
     * These six ids start with fa_login: one alone, three for the methods facebook, phone and shop
     * account, and two for the statuses start and finish.
     */
    public static final int fa_login = com.torlanix.R.string.fa_login;
    public static final int fa_login_method_facebook = com.torlanix.R.string.fa_login_method_facebook;
    public static final int fa_login_method_phone = com.torlanix.R.string.fa_login_method_phone;
    public static final int fa_login_method_shop_account = com.torlanix.R.string.fa_login_method_shop_account;
    public static final int fa_login_status_finish = com.torlanix.R.string.fa_login_status_finish;
    public static final int fa_login_status_start = com.torlanix.R.string.fa_login_status_start;
    /**
     * These are the texts for the next step and for a completed step, including the two used on
     * the facebook path.
     */
    public static final int login_checksum_nextstep = com.torlanix.R.string.login_checksum_nextstep;
    public static final int login_fb_checksum_completed = com.torlanix.R.string.login_fb_checksum_completed;
    public static final int login_fb_phonecheck_nextstep = com.torlanix.R.string.login_fb_phonecheck_nextstep;
    public static final int login_main_fbbtn = com.torlanix.R.string.login_main_fbbtn;
    public static final int login_main_login_and_register = com.torlanix.R.string.login_main_login_and_register;
    /**
     * The forget-password dialog has a tip and two answers, no and yes.
     */
    public static final int login_password_forget_passwd_dialog_tip = com.torlanix.R.string.login_password_forget_passwd_dialog_tip;
    public static final int login_password_forget_passwd_no = com.torlanix.R.string.login_password_forget_passwd_no;
    public static final int login_password_forget_passwd_yes = com.torlanix.R.string.login_password_forget_passwd_yes;
    public static final int login_password_input_password_hint = com.torlanix.R.string.login_password_input_password_hint;
    public static final int login_password_over_limits = com.torlanix.R.string.login_password_over_limits;
    /**
     * The name marks this as a format string, so the screens that use it must supply its
     * arguments.
     */
    public static final int login_phone_number_with_country_code_format = com.torlanix.R.string.login_phone_number_with_country_code_format;
    public static final int login_process_cancel = com.torlanix.R.string.login_process_cancel;
    public static final int login_process_confirm = com.torlanix.R.string.login_process_confirm;
    public static final int login_setting_passwd_error = com.torlanix.R.string.login_setting_passwd_error;
    public static final int login_thirdparty_next_tip = com.torlanix.R.string.login_thirdparty_next_tip;
}
