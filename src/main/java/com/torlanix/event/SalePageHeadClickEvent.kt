package com.torlanix.event

import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * Posted on the event bus when the banner at the head of a sale page list is tapped; the list
 * screen opens the banner's link.
 */
class SalePageHeadClickEvent(@JvmField val mLayoutTemplateData: LayoutTemplateData)
