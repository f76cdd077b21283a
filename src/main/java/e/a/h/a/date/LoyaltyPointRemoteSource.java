/*
 * Empty type; an instance only needs to exist so the non-null checks before each request pass.
 */
package e.a.h.a.date;

public class LoyaltyPointRemoteSource {
}
