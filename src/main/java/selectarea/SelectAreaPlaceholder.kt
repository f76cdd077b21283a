/*
 * Empty value type for cityListEvent, so that event carries no data.
 */
package selectarea

class SelectAreaPlaceholder
