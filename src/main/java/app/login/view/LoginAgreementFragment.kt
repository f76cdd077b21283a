/*
 * Sets up the sign-in start screen. onCreate creates LoginEventBusHelper for this fragment.
 * onCreateView inflates login_main_fragment and builds a LoginPresenter from that view and the
 * shared singletons. onDestroyView cancels the presenter's running jobs.
 */
package app.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AppPreferences
import app.facebook.FacebookManager
import app.login.R
import app.login.controller.ImageLoaderManager
import app.login.thirdparty3.LoginBaseFragment
import app.settings.AppConfig
import com.torlanix.module.login.helpers.LoginEventBusHelper
import login.controller.FragmentRouter
import login.controller.ProgressOverlay
import login.controller.SessionTimer

/**
 * The sign-in start screen: phone number, Facebook and the shop's third-party log-in. Its views
 * are driven by LoginPresenter; LoginEventBusHelper hands it the third-party and redirect events.
 */
class LoginAgreementFragment : LoginBaseFragment() {
    /**
     * This is set only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onCreateView, so one helper is made per fragment
        // instance, not per view; the returned object is not kept.
        LoginEventBusHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.login_main_fragment, container, false)
        // A new presenter is made for each view and wired to the inflated view, this fragment and
        // the hosting activity, so nothing from an earlier view is reused.
        presenter = LoginPresenter(
            AppConfig.shopId,
            AppConfig.versionName,
            view,
            this,
            requireActivity(),
            SessionTimer.getInstance(),
            ImageLoaderManager.getInstance(),
            ProgressOverlay.getInstance(),
            AppPreferences(),
            FacebookManager.getInstance(),
            FragmentRouter.getInstance()
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops running sign-in steps from answering into a view that is gone;
        // onCreateView has always set presenter by this point.
        presenter.loginFlowController.cancelJobs()
    }
}
