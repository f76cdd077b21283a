/*
 * Three login kinds: normal, Facebook and third party.
 */
package app.login.verify

enum class LoginType {
        Normal,
        Facebook,
        ThirdParty;
}
