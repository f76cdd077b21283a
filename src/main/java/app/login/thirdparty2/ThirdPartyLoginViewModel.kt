/*
 * Runs a two-step third-party login inside the ViewModel's coroutine scope and reacts to each
 * outcome. doThirdPartyLogin records analytics and UI state, then collects a LoginResultFlow. That
 * flow's upstream fetches the member register status for the auth token, and LoginResultCollector
 * turns an "API3241" status into a member login call whose LoginReturnCode flows back to
 * doThirdPartyLogin. An "API3251" login result goes to AfterLoginHelper, while every other code or
 * a null result at either step shows a confirm dialog whose button runs the error callback. The
 * LockoutGuard singleton is shared state: its lockoutSource picks the hint type and its locked
 * flag records a new registration.
 */
package app.login.thirdparty2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.FacebookEvents
import app.config.model.ReferrerBindingStore
import app.login.LoginDataHandler
import app.login.LoginStrings
import login.controller.LockoutGuard
import login.controller.LoginPrefs
import login.controller.SessionTimer
import app.login.helper.AfterLoginHelper
import app.login.model.LoginType
import app.login.thirdparty.IndependentThirdPartyLoginRepo
import app.rx.DisposableHolder
import app.settings.AppConfig
import app.settings.HintType
import app.theme.UiHelper
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * The disposable holder is also handed to the default AfterLoginHelper, so clearing it in
 * onCleared also clears disposables added through that helper's holder.
 */
class ThirdPartyLoginViewModel(
    val repo: IndependentThirdPartyLoginRepo,
    val context: Context,
    val compositeDisposableHelper: DisposableHolder = DisposableHolder(),
    val afterLoginHelper: AfterLoginHelper = AfterLoginHelper(context, AppConfig.shopId, compositeDisposableHelper),
) : ViewModel() {
    /**
     * Returns at once, because the network work runs in viewModelScope and is cancelled with the
     * ViewModel. Any exception that survives the single retry ends in systemErrorCallback.
     */
    fun doThirdPartyLogin(
        authToken: String,
        referrerBindingStore: ReferrerBindingStore,
        systemErrorCallback: () -> Unit
    ) {
        LoginPrefs.getInstance().cachedPhone = authToken
        with(SessionTimer.getInstance()) {
            startTimer()
            stopTimer()
        }
        AnalyticsEvents.trackLogin(
            context?.getString(LoginStrings.fa_login_method_shop_account),
            context?.getString(LoginStrings.fa_login_status_start),
            null
        )

        // When a lockout source is set, its activity's hint layout is switched to the third-party
        // hint; with none set this step is skipped.
        LockoutGuard.getInstance().lockoutSource?.let { lockoutSource ->
            (lockoutSource as LoginDataHandler).activity.hintLayout.setHintType(HintType.ThirdParty)
        }

        viewModelScope.launch {
            // retry(1) collects the flow again once when it throws, so a failing status or login
            // call is repeated a single time, and a second failure lands in the catch block.
            try {
                // The register status is fetched inside the flow so that retry fetches it again
                LoginResultFlow(
                    flow {
                        val checkThirdPartyMemberRegisterResponse = repo.getThirdPartyMemberRegisterStatus(
                            token = authToken
                        )
                        emit(checkThirdPartyMemberRegisterResponse)
                    },
                    referrerBindingStore,
                    systemErrorCallback
                ).retry(1.toLong())
                    .collect { returnCode: LoginReturnCode? ->
                        when (returnCode?.ReturnCode) {
                            "API3251" -> {
                                // Only the "API3251" result counts as a logged-in member, and the
                                // referrer binding store is passed on to the success handling.
                                afterLoginHelper.onLoginSuccess(LoginType.ThirdParty, referrerBindingStore)
                            }
                            else -> {
                                // A null result or missing message gives a dialog with an empty
                                // title and body; its button runs systemErrorCallback and then
                                // dismisses the dialog.
                                val loginThirdPartyMemberErrorMessage =
                                    returnCode?.Message ?: ""
                                UiHelper.showConfirmProcessDialog(
                                    context,
                                    "",
                                    loginThirdPartyMemberErrorMessage,
                                    CancelClickListener(systemErrorCallback),
                                    null
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                // Catches exceptions from either repo call after the retry, as well as anything
                // thrown while a result is handled.
                systemErrorCallback()
            }
        }
    }

    /**
     * Implementing Flow directly needs the InternalCoroutinesApi opt-in. Collecting it collects
     * the upstream and maps each register-status response into zero or one login results.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private inner class LoginResultFlow(
        private val upstream: Flow<LoginThirdPartyReturnCode?>,
        private val referrerBindingStore: ReferrerBindingStore,
        private val cancelCallback: () -> Unit,
    ) : Flow<LoginReturnCode?> {
        override suspend fun collect(collector: FlowCollector<LoginReturnCode?>) {
            upstream.collect(LoginResultCollector(collector, referrerBindingStore, cancelCallback))
        }
    }

    private inner class LoginResultCollector(
        private val downstream: FlowCollector<LoginReturnCode?>,
        private val referrerBindingStore: ReferrerBindingStore,
        private val cancelCallback: () -> Unit,
    ) : FlowCollector<LoginThirdPartyReturnCode?> {
        override suspend fun emit(checkThirdPartyMemberRegisterResponse: LoginThirdPartyReturnCode?) {
            // Only "API3241" goes on to the member login; any other code, or a null response,
            // shows its message and emits nothing downstream.
            when (checkThirdPartyMemberRegisterResponse?.returnCode) {
                "API3241" -> {
                    // Set to true only for a newly registered member. A missing data block gives
                    // null == true, which is false, so an earlier true is also cleared.
                    LockoutGuard.getInstance().locked =
                        checkThirdPartyMemberRegisterResponse?.data?.isThirdPartyNewRegistered == true

                    if (LockoutGuard.getInstance().locked) {
                        // Sign-up analytics and the phone-registration event fire only for new
                        // registrations.
                        AnalyticsEvents.trackSignUp(
                            context?.getString(LoginStrings.fa_login_method_shop_account),
                            context?.getString(LoginStrings.fa_login_status_finish),
                            null
                        )
                        FacebookEvents.trackPhoneRegistration(context)
                    }

                    // A missing token is sent as an empty string instead of stopping the login.
                    val token = checkThirdPartyMemberRegisterResponse?.data?.token ?: ""
                    // The emit suspends until the downstream collect block has finished handling
                    // the login result.
                    downstream.emit(
                        repo.loginThirdPartyMember(
                            token = token,
                            referrerBindingStore = referrerBindingStore
                        )
                    )
                }
                else -> {
                    val checkThirdPartyMemberRegisterErrorMessage =
                        checkThirdPartyMemberRegisterResponse?.message ?: ""
                    // No login call is made on this path, so the downstream collect block receives
                    // no value and the flow simply completes.
                    UiHelper.showConfirmProcessDialog(
                        context,
                        "",
                        checkThirdPartyMemberRegisterErrorMessage,
                        CancelClickListener(cancelCallback),
                        null
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared holder's disposables so that work registered in it does not outlive
        // the ViewModel.
        compositeDisposableHelper.compositeDisposable.clear()
    }
}
