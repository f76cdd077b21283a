/*
 * Production selects Google Pay's production environment; Sandbox selects its test environment.
 */
package payment.wallet;

public enum Environment {
    Sandbox, Production
}
