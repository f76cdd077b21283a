/*
 * Optional heading and color for a CMS title, both defaulting to null.
 */
package com.torlanix.data.model.cms.model.data

data class CmsTitleTextStyle(val heading: String? = null, val color: String? = null)
