package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

/**
 * Copies the five target fields once at construction, each nullable as in the fragment.
 */
class LayoutTargetInfo2(
    bffLayoutTargetInfo: LayoutTemplateData.TargetInfo
) {
    val targetAct: String? = bffLayoutTargetInfo.targetAct
    val targetId: String? = bffLayoutTargetInfo.targetId
    val targetPosition: String? = bffLayoutTargetInfo.targetPosition
    val targetProperty: String? = bffLayoutTargetInfo.targetProperty
    val targetType: String? = bffLayoutTargetInfo.targetType
}
