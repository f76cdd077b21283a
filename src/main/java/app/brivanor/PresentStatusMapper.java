/*
 * Maps a bind response to the present status flow, clearing hasCardData first. A code other than
 * API0001, or a registration setting that enables third-party member binding, yields an empty
 * PresentStatus at once. Otherwise the non-VIP open-card present status is fetched for the shop id
 * and the app version. The constructor keeps nothing.
 */
package app.brivanor;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.api.ApiCode;
import app.settings.AppConfig;
import app.zenmetix.BrivaNorState;
import app.ui.dialog.AppUtils;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class PresentStatusMapper implements Function<ReturnCode, Flowable<PresentStatus>> {

    public PresentStatusMapper(MemberCardSettingFragment f) {

    }

    @Override
    public Flowable<PresentStatus> apply(ReturnCode response) throws Exception {
        BrivaNorState.hasCardData = false;

        // An empty PresentStatus is emitted rather than an error, so the chain still reaches the
        // subscriber's onNext.
        if (!response.ReturnCode.equals(ApiCode.API0001.name())) {
            return Flowable.just(new PresentStatus());
        } else {
            // Each level is null-checked, so a missing setting or entity falls through to the
            // fetch.
            if (BrivaNorState.registrationSetting != null &&
                    BrivaNorState.registrationSetting.getRegistrationSettingEntity()!= null &&
                    BrivaNorState.registrationSetting.getRegistrationSettingEntity().isEnableThirdPartyBindMember()){
                return Flowable.just(new PresentStatus());
            } else {
                return FlowableHelper.applySchedulers(
                        TorlaNixApiClient.instance.webApiService
                                .getNonVIPOpenCardPresentStatus(
                                        AppConfig.instance.getShopId(),
                                        AppUtils.getVersionName()));
            }
        }
    }
}
