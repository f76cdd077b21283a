/*
 * Declares no methods; the presenter's delegate is typed as it and cast elsewhere.
 */
package app.login.contract;

public interface LoginErrorHandler {
}
