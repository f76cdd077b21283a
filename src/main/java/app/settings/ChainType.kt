package app.settings

/**
 * NONE comes first, so its ordinal is 0.
 */
enum class ChainType {
    NONE,
    COSMED,
    FAMILY,
    PX;

    companion object
}
