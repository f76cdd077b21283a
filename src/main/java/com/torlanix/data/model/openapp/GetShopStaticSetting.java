/*
 * Adapts the welcome-page GraphQL shop setting into the return-code, message and data response
 * shape. It builds a fresh settings object and a fresh third-party auth setting, then copies in
 * only the query's third-party auth flag.
 */
package com.torlanix.data.model.openapp;

import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery;

import app.api.ApiCode;

public class GetShopStaticSetting {
    public OfficialShopSettingData Data;
    public String Message;
    public String ReturnCode;

    public GetShopStaticSetting(Android_welcomePageApiQuery.ShopStaticSetting shopStaticSetting) {
        Data = new OfficialShopSettingData();
        Data.setThirdpartyBasedAuthSetting(new ThirdpartyBasedAuthSetting());

        ApiCode apiCode = ApiCode.API0001;
        // Every instance reports API0001 as its return code, whatever the query returned.
        ReturnCode = "API0001";
        Data.getThirdpartyBasedAuthSetting().setThirdpartyBasedAuthEnabled(
                shopStaticSetting.isThirdPartyBasedAuthEnabled()
        );
    }

    public OfficialShopSettingData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }
}
