/*
 * Acts on a third-party auth response only when its code is API3261 and its data marks the user as
 * an auth member.
 */
package app.login.view

import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

class ThirdPartyAuthHandler(private val presenter: LoginMainPresenter) :
    Function1<ThirdPartyAuthInfoRoot, Unit> {
    override fun invoke(authInfo: ThirdPartyAuthInfoRoot) {
        if ("API3261" == authInfo.returnCode) {
            if (authInfo.data != null && authInfo.data.isThirdPartyAuthMember) {
                // Stores the auth URL as the last account before the view shows the info.
                presenter.lastAccount = authInfo.data.thirdPartyAuthUrl
                presenter.view.showThirdPartyAuthInfo(authInfo)
            }
        }
    }
}
