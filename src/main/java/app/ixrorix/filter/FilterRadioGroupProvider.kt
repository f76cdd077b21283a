/*
 * Function object that looks up the radio group under the filter layout's rootView on each
 * invocation, and the !! throws if no such view is found.
 */
package app.ixrorix.filter

import android.widget.RadioGroup
import app.core.ResourceIds
import com.torlanix.ixrorix.ui.IxroRixFilterLayout

class FilterRadioGroupProvider(
    private val filterLayout: IxroRixFilterLayout
) : () -> RadioGroup {
    override fun invoke(): RadioGroup {
        return filterLayout.rootView.findViewById(ResourceIds.radio_group)!!
    }
}
