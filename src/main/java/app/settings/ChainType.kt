package app.settings

/**
 * NONE comes first, so its ordinal is 0.
 */
enum class ChainType {
    NONE,
    COSMED,
    FAMILY,
    PX;

    /** A brand chain's header stays fixed on the shop home (its brand banner flips in place). */
    val canFlip: Boolean get() = this != NONE

    /** No chain turns reCAPTCHA off; its config flag and API key decide. */
    val recaptchaEnabled: Boolean get() = true

    companion object
}
