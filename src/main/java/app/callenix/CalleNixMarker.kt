package app.callenix

/**
 * Event payload with no fields, posted through onCalleNixMarkerEvent.
 */
class CalleNixMarker
