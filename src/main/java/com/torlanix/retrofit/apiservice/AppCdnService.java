/*
 * Declares Retrofit GET endpoints that fetch JSON configuration files, each parsed into a model
 * and returned as a Flowable. Paths that start with a slash resolve from the host root, while the
 * two without one resolve against the base URL's own path. Path placeholders are filled from the
 * matching annotated arguments.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.censor.CensorInfo;
import com.torlanix.data.model.censor.NonGooglePlay;
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate;
import com.torlanix.data.model.externalbrowser.ExternalBrowser;
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppCdnService {
    @GET("/appgen/{countryCode}/public/non_google_play/{shopId}.json")
    Flowable<NonGooglePlay> getNonGooglePlayInfo(
            @Path("countryCode") String countryCode, @Path("shopId") int shopId
    );

    /**
     * shopId is a String here, unlike the int in getNonGooglePlayInfo, and fileName supplies the
     * whole final path segment, including any extension.
     */
    @GET("/ConfigFile/{countryCode}/{shopId}/{fileName}")
    Flowable<CensorInfo> getCensorInfo(
            @Path("countryCode") String countryCode, @Path("shopId") String shopId, @Path("fileName") String
            fileName
    );

    @GET("ConfigFile/redirect-whitelist/external-browser.json")
    Flowable<ExternalBrowser> getExternalBrowserList();

    @GET("ConfigFile/redirect-whitelist/whitelist.json")
    Flowable<List<WhitelistInfo>> getRedirectWhitelist();

    @GET("/global/currency-exchange-rate/currency.json")
    Flowable<List<CurrencyExchangeRate>> getCurrencyExchangeRate();
}
