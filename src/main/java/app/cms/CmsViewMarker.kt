package app.cms

/**
 * 此介面用來標註 CmsView
 */
interface CmsViewMarker
