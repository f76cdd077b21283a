package app.common.ui

import android.app.Activity

/**
 * Holds references to activities.
 */
object ActivityRegistry {
    /**
     * A process-wide list that is not synchronized, so entries stay referenced until they are
     * removed.
     */
    @JvmField
    val activities: MutableList<Activity> = ArrayList()
}
