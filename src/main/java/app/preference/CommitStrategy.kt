package app.preference

/**
 * Chooses whether a preference write blocks for the disk result or is queued in the background.
 */
enum class CommitStrategy {
    // use commit() to make changes
    SYNC,
    // use apply() to make changes
    ASYNC
}
