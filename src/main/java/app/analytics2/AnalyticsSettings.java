/*
 * Empty class; AnalyticsHitSender keeps an instance but reads nothing from it.
 */
package app.analytics2;

public class AnalyticsSettings {
}
