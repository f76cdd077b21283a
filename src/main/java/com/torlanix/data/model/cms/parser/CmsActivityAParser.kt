/*
 * Turns one CMS activity module's attributes into a single CmsActivityA carrying the title, the
 * module key and a detail with the schedule window in epoch milliseconds and two colours; the
 * result is always a one-element list tagged ActivityA.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import app.cms.module.response.ActivityAAttributesResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityADetail
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CmsActivityAParser : ICmsDataParser<Any, Any, CmsActivityA> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsActivityA>> {
        val cmsResponse = response.attributes as ActivityAAttributesResponse
        val moduleKey: String? = response.key
        // A styled title is built only when a title exists and is switched on; otherwise the
        // builder's defaults apply, so a title that is present but switched off is dropped.
        val cmsTitle = if (cmsResponse.title != null && cmsResponse.title.isTurnOn) {
            CmsTitle.Builder()
                .title(cmsResponse.title.text)
                .isTurnOn(true)
                .textStyle(CmsTitleTextStyle(cmsResponse.title.textStyle.heading, cmsResponse.title.textStyle.color))
                .build()
        } else {
            CmsTitle.Builder().build()
        }

        // Z is a quoted literal in the pattern, so UTC must be set here or the times would be read
        // in the device's zone.
        val sdfServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdfServer.timeZone = TimeZone.getTimeZone("UTC")

        val startTimeStr = cmsResponse.scheduleInfo?.startTime ?: "0"
        val endTimeStr = cmsResponse.scheduleInfo?.endTime ?: "0"

        var startTime: Long = 0
        var endTime: Long = 0
        // A missing time becomes "0", which this pattern rejects; the caught exception leaves that
        // value at 0, and a failing start also skips the end, leaving both at 0.
        try {
            startTime = sdfServer.parse(startTimeStr).time
            endTime = sdfServer.parse(endTimeStr).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val cmsActivityADetail = CmsActivityADetail.Builder()
            .startTime(startTime)
            .endTime(endTime)
            .textColor(cmsResponse.fontStyle?.color ?: "")
            .backgroundColor(cmsResponse.fontStyle?.backgroundColor ?: "")
            .build()

        return listOf(
            CmsModuleWrapper(
                CmsActivityA(cmsTitle, moduleKey, cmsActivityADetail),
                CmsModuleEnum.ActivityA
            )
        )
    }

}
