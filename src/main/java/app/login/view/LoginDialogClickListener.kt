package app.login.view

import android.content.DialogInterface
import app.api.ApiUrls
import app.login.LoginEventHandler
import com.torlanix.module.login.LoginMainActivity

internal class LoginDialogClickListener(private val loginFlow: LoginPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        loginFlow.navigateManager.let {
            // The result of this call is discarded; the URL is fetched again for navigation below.
            ApiUrls.loginInfoUrl()
            it.host?.let { mainView ->
                (mainView as LoginEventHandler?)?.let {
                    val activity: LoginMainActivity = it.activity
                    activity.navigateManager.replaceContentFragment(activity, ApiUrls.loginInfoUrl())
                }
            }
        }
    }
}
