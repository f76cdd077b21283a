/*
 * Bundles the remote and local toolbox sources with CMS preferences for the presenter.
 */
package app.toolbox

import app.settings.CmsPreferences
import app.toolbox.source.ToolboxSource

class ToolboxRepository(
        val remoteSource: ToolboxSource,
        val localSource: ToolboxSource,
        val cmsConfig: CmsPreferences
)
