/*
 * Callback interface that hands the implementer the newly selected IxroRixFilter.
 */
package app.ixrorix

import app.ixrorix.model.IxroRixFilter

interface FilterChangeListener {
    fun onFilterChanged(selectedFilterGroup: IxroRixFilter)
}
