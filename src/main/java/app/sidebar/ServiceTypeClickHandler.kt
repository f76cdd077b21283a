package app.sidebar

import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import com.torlanix.px.telremex.data.ServicePageWrapper

internal class ServiceTypeClickHandler(private val fragment: SidebarFragment) : (ServicePageWrapper) -> Unit {
    /**
     * Resets the sidebar selection, then logs the service type and name as selected content.
     */
    override fun invoke(servicePageWrapper: ServicePageWrapper) {
        with(fragment){
            presenter.resetSelection()
            AnalyticsEvents.selectContent(servicePageWrapper.type.value, null, servicePageWrapper.name, getString(
                ResourceIds2.fa_sidebar), null, null)
        }
    }
}
