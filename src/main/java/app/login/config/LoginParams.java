/*
 * Groups the thirteen values a login or registration flow is started with into public final
 * fields, which the constructor sets once and nothing else touches.
 */
package app.login.config;

import android.content.Context;

import app.facebook.FacebookManager;
import app.common.ui.feature.Initializer;
import app.login.config.style.LoginStyle;
import app.module.api.descriptor.ModuleConfig;
import app.navigation.FragmentFilter;
import app.navigation.NavigationHandler;
import app.navigation.Titled;
import app.navigation.VipDataListener;

/**
 * 登入注册流程所需资料的不可变持有类。
 */
public final class LoginParams implements LoginParamsHolder {
    /**
     * Boxed Integer and Boolean fields may hold null, and unboxing such a null throws
     * NullPointerException.
     */
    public final Integer shopId;
    public final String countryCode;
    public final Context context;
    public final LoginStyle style;
    public final ModuleConfig callback;
    public final FragmentFilter authProvider;
    public final NavigationHandler loginListener;
    public final VipDataListener validator;
    public final Initializer platformInfo;
    public final Integer requestCode;
    public final Boolean isMember;
    public final FacebookManager tracker;
    public final Titled webHost;

    /**
     * Parameter order differs from field order, and shopId and requestCode share the Integer type,
     * so swapped arguments still compile; callers must follow this signature exactly.
     */
    public LoginParams(LoginStyle style, String countryCode, VipDataListener validator,
                       Titled webHost, NavigationHandler loginListener, Initializer platformInfo,
                       Integer requestCode, Boolean isMember, FragmentFilter authProvider,
                       Integer shopId, Context context, FacebookManager tracker, ModuleConfig callback) {
        // Each argument is stored as passed, with no null check.
        this.shopId = shopId;
        this.countryCode = countryCode;
        this.context = context;
        this.style = style;
        this.callback = callback;
        this.authProvider = authProvider;
        this.loginListener = loginListener;
        this.validator = validator;
        this.platformInfo = platformInfo;
        this.requestCode = requestCode;
        this.isMember = isMember;
        this.tracker = tracker;
        this.webHost = webHost;
    }
}
