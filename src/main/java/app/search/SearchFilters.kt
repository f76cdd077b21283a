/*
 * Mutable holder for filter data. Both fields stay null until something such as
 * SearchFiltersMapper sets them.
 */
package app.search

class SearchFilters {
    var categories: List<Category2>? = null
    var payAndShippingTypes: PayAndShippingType? = null
}
