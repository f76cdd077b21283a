/*
 * Groups the category, brand and height filter lists, each paired with a default value string; all
 * six fields must be passed at construction.
 */
package app.ixrorix.model

data class IxroRixFilterGroup(
    var categoryDefaultValue: String,
    var brandDefaultValue: String,
    var heightDefaultValue: String,
    var category: List<IxroRixFilter>,
    var brand: List<IxroRixFilter>,
    var height: List<IxroRixFilter>
)
