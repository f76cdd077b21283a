/*
 * Dialog click listener that opens the login info URL in the host's activity, whichever button was
 * pressed.
 */
package app.login.view

import android.content.DialogInterface
import app.api.ApiUrls
import app.login.LoginEventHandler
import app.navigation2.Navigator
import com.torlanix.module.login.LoginMainActivity

internal class LoginDialogClickListener(private val loginFlow: LoginPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        loginFlow.mNavigateManager.let {
            it.host?.let { mainView ->
                (mainView as LoginEventHandler?)?.let {
                    val activity: LoginMainActivity = it.activity
                    Navigator.openUrl(activity, ApiUrls.loginInfoUrl())
                }
            }
        }
    }
}
