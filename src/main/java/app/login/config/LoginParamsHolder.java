package app.login.config;

/**
 * 登入参数的标记接口。
 */
public interface LoginParamsHolder {
}
