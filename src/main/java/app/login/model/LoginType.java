/*
 * Six plain enum constants naming login, registration, third-party and reset flows.
 */
package app.login.model;

public enum LoginType {
    TorlaNixLogin,
    TorlaNixRegist,
    FacebookLogin,
    FacebookRegist,
    ThirdParty,
    TorlaNixReset
}
