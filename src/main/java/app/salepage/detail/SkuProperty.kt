/*
 * Copies one SKU property entry of the sale-page query, its name, property set and property name
 * set, into a nullable value type used inside SkuData.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SkuProperty(
    @JvmField val name: String?,
    @JvmField val propertySet: String?,
    @JvmField val propertyNameSet: String?
) {
    constructor(bffSKUProperty: Android_salePageQuery.PropertyList): this(
        name = bffSKUProperty.name,
        propertySet = bffSKUProperty.propertySet,
        propertyNameSet = bffSKUProperty.propertyNameSet,
    )

    /**
     * Labelled SKUProperty in log output.
     */
    override fun toString(): String =
        "SKUProperty(name=$name, propertySet=$propertySet, propertyNameSet=$propertyNameSet)"
}
