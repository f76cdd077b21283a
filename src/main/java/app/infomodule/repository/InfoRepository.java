/*
 * Marker interface for info repositories; it declares no methods.
 */
package app.infomodule.repository;

public interface InfoRepository {
}
