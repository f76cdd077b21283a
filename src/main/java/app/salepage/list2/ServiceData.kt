/*
 * Pairs a service's display text with the ServiceType it belongs to.
 */
package app.salepage.list2

data class ServiceData(val text: String, val type: ServiceType)
