/*
 * Implements an RxJava BiFunction that casts the first list to announcement actions and the second
 * to force-logout versions, then wraps both in one AnnouncementLogoutConfig.
 */
package app.core

import app.main.model.AnnouncementLogoutConfig
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion
import io.reactivex.functions.BiFunction

object AnnouncementForceLogoutZipper : BiFunction<List<*>, List<*>, AnnouncementLogoutConfig> {
    /**
     * The casts are unchecked, so the argument order decides which list is treated as which.
     */
    override fun apply(
        announcementList: List<*>,
        forceLogoutList: List<*>
    ): AnnouncementLogoutConfig = @Suppress("UNCHECKED_CAST") AnnouncementLogoutConfig(
        announcementList as List<AnnouncementAction>, forceLogoutList as List<ForceLogoutVersion>)
}
