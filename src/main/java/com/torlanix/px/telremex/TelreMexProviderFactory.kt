/*
 * Builds a new TelreMexViewModelFactory on each call, backed by a fresh TelreMexRepository for the
 * configured shop id and the application context.
 */
package com.torlanix.px.telremex

import app.core.TorlaNixApp
import app.settings.AppConfig
import app.telremex.ui.TelreMexViewModelFactory
import app.salepage.list.data.TelreMexRepository

object TelreMexProviderFactory : () -> Any {
    override fun invoke(): Any {
        val repo = TelreMexRepository(
                shopId = AppConfig.shopId,
                context = TorlaNixApp.getAppContext(),
        )
        return TelreMexViewModelFactory(
                repo = repo,
        )
    }
}
