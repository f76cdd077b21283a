/*
 * Picks the stream of VIP member link settings to return from the member data's return code.
 * API0001 and API0003 pass through the repository's settings flow, with API0003 also showing the
 * server message in a dialog. Any other code gives a single default link.
 */
package app.zenmetix

import android.content.Context
import app.api.ApiCode
import app.settings.AppConfig
import app.theme.UiHelper
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VipDisplayLinkMapper(
    private val viewModel: BrivaNorV2ViewModel,
    private val context: Context,
) {
    suspend fun getPromotionAndMapToDisplayLink(brivanorData: BrivanorData): Flow<VipMemberDisplayLink> {
        val memberDataRoot = brivanorData.vipMemberDataRoot

        // The settings call runs before the return code is checked, so it is made even when the
        // else branch discards it.
        val displayLinkData =
            viewModel.repo.getVipMemberCustomLinkSettings(AppConfig.shopId)

        // Codes are matched against the enum constant names, so an unknown or mismatched code
        // string falls to else.
        return when (memberDataRoot.returnCode) {
            ApiCode.API0001.name -> {
                displayLinkData
            }
            ApiCode.API0003.name -> {
                // Show the server message, then still use the fetched link settings
                UiHelper.showAlertDialog(context, null, memberDataRoot.message, "", { dialog, _ -> dialog.dismiss() }, null, null, null)
                displayLinkData
            }
            else -> {
                // The fallback emits one default-constructed VipMemberDisplayLink when collected,
                // so collectors still get a value.
                flow {
                    emit(VipMemberDisplayLink())
                }
            }
        }
    }
}
