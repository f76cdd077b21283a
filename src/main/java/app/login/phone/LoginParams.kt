/*
 * Carries an access token and a verify type; LoginResultHandler reads verifyType.
 */
package app.login.phone

import app.login.verify.VerifyType

class LoginParams(val mAccessToken: String, val verifyType: VerifyType)
