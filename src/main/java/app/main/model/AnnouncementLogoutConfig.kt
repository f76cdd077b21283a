/*
 * Pairs announcement actions with force-logout versions in one read-only holder.
 */
package app.main.model

import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion

class AnnouncementLogoutConfig(
    val actions: List<AnnouncementAction>,
    val logoutVersions: List<ForceLogoutVersion>
)
