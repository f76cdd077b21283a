/*
 * Converts a CMS module with BoardA attributes into a wrapped CmsIxroRix, but only when the
 * CmsPreferences flag isIxroRixEnable is set; otherwise the module yields nothing. The title comes
 * from the attributes, the items come from the module's data list, the board text comes from
 * boardInfo, and the module key is attached. Every missing string is turned into an empty string.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import app.settings.CmsPreferences
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsIxroRix
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import board.dto.BoardAAttributesDTO
import board.dto.BoardDataDTO

internal class CmsBoardAParser : ICmsDataParser<Any, Any, CmsIxroRix> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsIxroRix>> {
        val cmsSP = CmsPreferences.getInstance()
        // With the flag off, an empty list is returned, so the module is left out entirely instead
        // of being shown empty.
        if (!cmsSP.isIxroRixEnable) {
            return emptyList()
        }

        // A null key is stored as an empty string.
        val cmsKey = response.key.orEmpty()
        // Precondition: attributes must be a BoardAAttributesDTO, or this cast throws
        // ClassCastException.
        val ixroRix = response.attributes as BoardAAttributesDTO
        val cmsTitle = ixroRix.title?.let { result ->
            CmsTitle.Builder()
                .title(result.text)
                .isTurnOn(result.isTurnOn)
                .textStyle(CmsTitleTextStyle(result.textStyle.heading, result.textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()
        // The data is read as a nullable list of BoardDataDTO; null data gives an empty item list.
        val staffList =
            (response.data as List<BoardDataDTO>?)?.map {
                // Each null field becomes "", and the image is taken from resizedMainImages?.m,
                // falling back to "" as well.
                CmsIxroRixItem(
                    it.workId.orEmpty(),
                    it.primaryId.orEmpty(),
                    it.primaryTitle.orEmpty(),
                    it.secondaryTitle.orEmpty(),
                    it.information.orEmpty(),
                    it.resizedMainImages?.m.orEmpty()
                )
            } ?: emptyList()
        return listOf(
            CmsModuleWrapper(
                CmsIxroRix(
                    cmsTitle,
                    staffList,
                    ixroRix.boardInfo?.text.orEmpty(),
                    cmsKey
                ),
                CmsModuleEnum.BoardA
            )
        )
    }
}
