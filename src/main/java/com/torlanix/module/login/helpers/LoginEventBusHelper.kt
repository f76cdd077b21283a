/*
 * Ties EventBus delivery to the wrapped fragment's started state. The constructor adds the helper
 * as a lifecycle observer, onStart registers it for sticky events and onStop unregisters it. While
 * registered, the two onEventMainThread handlers branch on the runtime type of the fragment, and
 * types not listed ignore the event. ContentDirectToEvent branches may record login or sign-up
 * analytics chosen by the LockoutGuard flags and elapsed time, may save the phone number and
 * country code to LoginPrefs, and then push a fragment for navigation.
 */
package com.torlanix.module.login.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsEvents
import app.analytics2.FacebookEvents
import app.theme.UiHelper
import app.login.LoginEventHandler
import app.login.LoginStateHandler
import app.login.LoginStrings
import app.login.checksum.LoginChecksumFragment
import login.controller.FragmentRouter
import login.controller.LockoutGuard
import login.controller.LoginPrefs
import login.controller.SessionTimer
import e.a.b.b.forcereset.ForceResetPasswordFragment
import app.login.password.LoginPasswordPresenterImpl
import app.login.password.PasswordFragment
import app.login.thirdparty3.ThirdPartyPhoneCheckFragment
import app.login.thirdparty3.PasswordSettingFragment
import app.login.thirdparty3.ThirdPartyLoginFragment
import app.login.view.LoginAgreementFragment
import app.login.view.LoginPresenter
import com.torlanix.module.login.models.ContentDirectToEvent
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import de.greenrobot.event.EventBus

/**
 * EventBus finds the handlers below through reflection by their onEventMainThread name, so no
 * Kotlin code calls them directly.
 */
@Suppress("UNUSED", "UNUSED_PARAMETER")
class LoginEventBusHelper(val fragment: Fragment) : DefaultLifecycleObserver {
    init {
        // If the helper is created after the fragment has already started, the lifecycle replays
        // onStart to the new observer, so registration still happens.
        fragment.lifecycle.addObserver(this)
    }
    override fun onStart(owner: LifecycleOwner) {
        // Sticky registration delivers the latest stored event of each handled type at once, so an
        // event posted before the fragment started still reaches it.
        EventBus.getDefault().registerSticky(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stored sticky events outlive unregistering and are delivered again at the next onStart
        // unless they are removed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Removing the sticky event before starting third-party login keeps a later re-registration
     * from delivering it again and starting the login a second time.
     */
    fun onEventMainThread(event: ThirdPartyLoginEvent) {
        when (val f = fragment) {
            is LoginAgreementFragment -> {
                UiHelper.logCallerLocation(" ---> onEventMainThread ThirdPartyLogin: ${LoginPresenter::class.java.name}")
                // The event is passed to EventBus.getDefault().l before the third-party login starts.
                EventBus.getDefault().removeStickyEvent(event)
                f.presenter.loginFlowController.doThirdPartyLogin(f.presenter.authInfo)
            }
            else -> {}
        }
    }

    fun onEventMainThread(event: ContentDirectToEvent) {
        when (val f = fragment) {
            is LoginAgreementFragment -> {
                UiHelper.logCallerLocation(" ---> onEventMainThread: ${LoginPresenter::class.java.name}")
                val timerInSeconds = f.presenter.mFAManager.getElapsedSeconds()
                // The first true branch wins: if both isLockedOut and isRiskLocked are set, only
                // the Facebook-method login is tracked, and if neither is set, nothing is tracked.
                when {
                    LockoutGuard.getInstance().isLockedOut -> {
                        AnalyticsEvents.trackLogin(
                            f.presenter.mContext.getString(LoginStrings.fa_login_method_facebook),
                            f.presenter.mContext.getString(LoginStrings.fa_login_status_finish),
                            timerInSeconds
                        )
                    }
                    LockoutGuard.getInstance().isRiskLocked -> {
                        // Within the risk-locked case, both analytics calls are skipped while
                        // isLocked is set.
                        if (!LockoutGuard.getInstance().isLocked) {
                            AnalyticsEvents.trackLogin(
                                f.presenter.mContext.getString(LoginStrings.fa_login_method_shop_account),
                                f.presenter.mContext.getString(LoginStrings.fa_login_status_finish),
                                null
                            )
                            FacebookEvents.trackLogin(f.presenter.mContext)
                        }
                    }
                }

                // Navigation runs whichever analytics branch was taken, including none.
                f.presenter.mNavigateManager.pushFragment(f.presenter.mHostFragment)
            }
            is LoginChecksumFragment -> {
                val timerSource = SessionTimer.getInstance().timerSource
                // The elapsed time comes from the activity's start timestamp, and integer division
                // truncates it, so 2500 ms becomes 2 s; with no timer source it is 0.
                val timerInSeconds = if (timerSource != null) {
                    (System.currentTimeMillis() - (timerSource as LoginStateHandler).activity.timerStartMillis) / 1000
                } else {
                    0L
                }
                when {
                    // Same flag order as the agreement branch, but the sign-up event is recorded
                    // instead of the login event.
                    LockoutGuard.getInstance().isLockedOut -> {
                        AnalyticsEvents.trackSignUp(
                            f.getString(LoginStrings.fa_login_method_facebook),
                            f.getString(LoginStrings.fa_login_status_finish),
                            timerInSeconds
                        )
                    }
                    LockoutGuard.getInstance().isRiskLocked -> {
                        AnalyticsEvents.trackSignUp(
                            f.getString(LoginStrings.fa_login_method_shop_account),
                            f.getString(LoginStrings.fa_login_status_finish),
                            timerInSeconds
                        )
                    }
                }
                // With no host set, nothing is pushed and no error is raised.
                FragmentRouter.getInstance().host?.let {
                    (it as LoginEventHandler).activity.fragmentNavigator.pushFragment(f)
                }
            }
            is ForceResetPasswordFragment -> {
                // Phone and country code are saved before navigating, taken from the presenter.
                LoginPrefs.getInstance().saveCellPhone(f.presenter.cellPhone)
                LoginPrefs.getInstance().saveCountryCode(f.presenter.countryCode)
                FragmentRouter.getInstance().host?.let {
                    (it as LoginEventHandler).activity.fragmentNavigator.pushFragment(f)
                }
            }
            is PasswordFragment -> {
                UiHelper.logCallerLocation(" ---> onEventMainThread: ${LoginEventBusHelper::class.java.name}")
                val timerInSeconds = SessionTimer.getInstance().getElapsedSeconds()
                AnalyticsEvents.trackLogin(
                    f.getString(LoginStrings.fa_login_method_phone),
                    f.getString(LoginStrings.fa_login_status_finish),
                    timerInSeconds
                )
                // The presenter must be a LoginPasswordPresenterImpl, because the phone data is
                // read from its repo.
                val p = f.presenter as LoginPasswordPresenterImpl
                LoginPrefs.getInstance().saveCellPhone(p.repo.cellPhone)
                LoginPrefs.getInstance().saveCountryCode(p.repo.countryCode)
                FragmentRouter.getInstance().host?.let {
                    (it as LoginEventHandler).activity.fragmentNavigator.pushFragment(f)
                }
            }
            is PasswordSettingFragment -> {
                UiHelper.logCallerLocation(" ---> onEventMainThread: ${LoginEventBusHelper::class.java.name}")
                val timerInSeconds = SessionTimer.getInstance().getElapsedSeconds()
                // The phone-setting path records a sign-up, while the password path above records
                // a login.
                AnalyticsEvents.trackSignUp(
                    f.getString(LoginStrings.fa_login_method_phone),
                    f.getString(LoginStrings.fa_login_status_finish),
                    timerInSeconds
                )
                LoginPrefs.getInstance().saveCellPhone(f.cellPhone)
                LoginPrefs.getInstance().saveCountryCode(f.countryCode)

                FragmentRouter.getInstance().host?.let {
                    (it as LoginEventHandler).activity.fragmentNavigator.pushFragment(f)
                }
            }
            is ThirdPartyPhoneCheckFragment, is ThirdPartyLoginFragment -> {
                UiHelper.logCallerLocation(" ---> onEventMainThread: ${LoginEventBusHelper::class.java.name}")
                val context = f.context
                // A fragment without a context skips analytics, but the push below still runs.
                if (context != null) {
                    if (!LockoutGuard.getInstance().isLocked) {
                        val timerInSeconds = SessionTimer.getInstance().getElapsedSeconds()
                        AnalyticsEvents.trackLogin(context.getString(LoginStrings.fa_login_method_shop_account),
                            context.getString(LoginStrings.fa_login_status_finish),
                            timerInSeconds)
                        FacebookEvents.trackLogin(context)
                    }
                }
                // This branch pushes through FragmentRouter itself, not through the host's
                // fragmentNavigator.
                FragmentRouter.getInstance().pushFragment(f)
            }
            else -> {}
        }
    }
}
