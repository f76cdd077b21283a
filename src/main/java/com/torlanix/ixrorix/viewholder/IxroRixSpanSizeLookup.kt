package com.torlanix.ixrorix.viewholder

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The count header, first in the list, spans the whole two-column row; each board takes one column.
 */
class IxroRixSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
