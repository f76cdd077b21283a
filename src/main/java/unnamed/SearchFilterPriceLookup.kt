/*
 * Extension lookups return a FilterView's minimum and maximum price inputs. Each cast throws if
 * the view is missing or not an EditText.
 */
package unnamed

import android.view.View
import android.widget.EditText
import app.core.ResourceIds
import e.a.search.ui.FilterView

fun FilterView.findMaxPriceView(): EditText =
    findViewById<View>(ResourceIds.search_filter_price_max) as EditText

fun FilterView.findMinPriceView(): EditText =
    findViewById<View>(ResourceIds.search_filter_price_min) as EditText
