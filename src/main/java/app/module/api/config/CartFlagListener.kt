package app.module.api.config

/**
 * Marker type with no members, passed to CartCallbacks.onError2.
 */
interface CartFlagListener
