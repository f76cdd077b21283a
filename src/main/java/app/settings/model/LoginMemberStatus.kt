/*
 * Wraps a nullable member status string that has no default and must be passed.
 */
package app.settings.model

data class LoginMemberStatus(
    var status: String?
)
