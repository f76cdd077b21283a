/*
 * Listener for Facebook login events that reports back to the LoginPresenter through the
 * presenter's own members. Success passes the stored access token and auth info to the login flow
 * controller. Cancel and error both hide the progress bar and show the same failure dialog. A
 * ready profile only raises a toast.
 */
package app.login.view

import android.widget.Toast
import app.facebook.FacebookLoginListener
import com.torlanix.module.login.R

internal class LoginFacebookCallback(private val loginFlow: LoginPresenter) : FacebookLoginListener {

    override fun onProfileReady() {
        val presenter: LoginPresenter = loginFlow
        val guid = presenter.mIdManager.title
        // The toast appears only when the title is non-empty and the access token is non-null and
        // non-empty; otherwise nothing happens.
        if (guid.isNotEmpty()) {
            if (presenter.mFbComponent.accessToken != null && presenter.mFbComponent.accessToken.isNotEmpty()) {
                Toast.makeText(
                    presenter.mContext,
                    presenter.mContext.getString(R.string.toast_login_fb_processing),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Handled exactly like onError below.
     */
    override fun onCancel() {
        val presenter: LoginPresenter = loginFlow
        presenter.progressBarManager.hideProgress()
        val errMsg: String = presenter.mContext.getString(R.string.user_login_fb_failed_msg_token)
        presenter.showLoginFailedDialog(errMsg)
    }

    override fun onError() {
        val presenter: LoginPresenter = loginFlow
        presenter.progressBarManager.hideProgress()
        val errMsg: String = presenter.mContext.getString(R.string.user_login_fb_failed_msg_token)
        presenter.showLoginFailedDialog(errMsg)
    }

    /**
     * Uses the token already held by the Facebook component, not a value passed in.
     */
    override fun onSuccess() {
        val presenter: LoginPresenter = loginFlow
        presenter.loginFlowController.checkFacebookRegisterStatus(
            presenter.mFbComponent.accessToken,
            presenter.authInfo
        )
    }
}
