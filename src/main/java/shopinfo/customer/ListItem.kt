/*
 * Pairs each adapter row with its view-type code, so the adapter can report types and bind rows by
 * subclass.
 */
package shopinfo.customer

import com.torlanix.data.model.lansavio.CustomerService

internal sealed class ListItem<T>(val type: Int, open val value: T) {

    class ServiceItem(val service: CustomerService) : ListItem<CustomerService>(
        CustomerServiceAdapter.TYPE_SERVICE,
        service
    )
    class FooterItem : ListItem<Unit>(
        CustomerServiceAdapter.TYPE_FOOTER_MESSAGE,
        Unit
    )
}
