package app.daldenex.couponselector

/**
 * Posted when a typed code was dispatched; it carries nothing, any emission clears the input.
 */
class DispatchSuccessEvent
