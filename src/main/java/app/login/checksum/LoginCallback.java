package app.login.checksum;

/**
 * UI actions the login flow calls on its view.
 */
public interface LoginCallback {
  void showToast(String msg);
  void dismissDialog();
  void showProgress();
  /** Shows the loading overlay while a request (the code's verification) runs. */
  void showLoading();
  void clearInput();
  void hideProgress();
  void navigateBack();
  void showErrorMessage(String errorMsg);
  void onLoginSuccess();
  void onLoginFailure();
  void onCancel();
  void onRegister();
  void setEmail(String email);
  void setPhone(String phone);
  void setPassword(String password);
}
