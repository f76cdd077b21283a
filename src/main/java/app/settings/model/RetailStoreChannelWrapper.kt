/*
 * Describes one retail store channel entry, including its display text, page code, icon, action
 * type and selected and unselected colours; all fields are required.
 */
package app.settings.model

data class RetailStoreChannelWrapper(
    val typeDef: String,
    val displayText: String,
    val pageCode: String,
    val isShowAddress: Boolean,
    val icon: String,
    val actionType: String,
    val selectedColor: String,
    val notSelectedColor: String
)
