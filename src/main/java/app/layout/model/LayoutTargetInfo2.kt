/*
 * Copies the target part of a layout template fragment into five nullable string fields.
 */
package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class LayoutTargetInfo2(
    bffLayoutTargetInfo: LayoutTemplateData.TargetInfo
) {
    /**
     * Each value comes straight from the fragment, and a null there stays null here.
     */
    @JvmField val targetAct: String? = bffLayoutTargetInfo.targetAct
    @JvmField val targetId: String? = bffLayoutTargetInfo.targetId
    @JvmField val targetPosition: String? = bffLayoutTargetInfo.targetPosition
    @JvmField val targetProperty: String? = bffLayoutTargetInfo.targetProperty
    @JvmField val targetType: String? = bffLayoutTargetInfo.targetType
}
