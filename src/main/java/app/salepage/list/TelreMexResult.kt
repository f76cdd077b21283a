/*
 * One first-page result: layout templates, optional page info, and the attributes used to build
 * product cards.
 */
package app.salepage.list

import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.TelreMexData
import com.torlanix.data.model.layout.LayoutTemplateData

class TelreMexResult(
    val layoutTemplateData: List<LayoutTemplateData>,
    val pageInfo: TelreMexData?,
    val productCardAttributes: ProductCardAttribute)
