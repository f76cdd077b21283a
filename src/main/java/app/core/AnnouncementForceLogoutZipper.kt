package app.core

import app.main.model.AnnouncementLogoutConfig
import io.reactivex.functions.BiFunction

/**
 * Pairs the announcement and force-logout lists into one config, for use when zipping the two
 * streams.
 */
object AnnouncementForceLogoutZipper : BiFunction<List<*>, List<*>, AnnouncementLogoutConfig> {
    override fun apply(
        announcementList: List<*>,
        forceLogoutList: List<*>
    ): AnnouncementLogoutConfig = AnnouncementLogoutConfig(announcementList, forceLogoutList)
}
