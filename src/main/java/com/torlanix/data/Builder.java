/*
 * Collects the settings for an ApiConfig. These cover host names for the API, CDN, tracking and
 * CMS servers, flags for debug, SSL, logging and host-name verification, and an optional GraphQL
 * host, payload cipher, app version and logger. Each setter stores one value and returns the same
 * Builder so that calls chain. build() hands the builder itself to the ApiConfig constructor.
 * Values never set keep the defaults declared here.
 */
package com.torlanix.data;

import app.api.ApiConfig;
import app.api.Logger;
import e.a.q3.payload.RawPayload;

public class Builder {
    /**
     * Set only through the constructor; no setter changes it.
     */
    public int shopId;

    public String apiServerHostName = "webapi.shop.example";
    public String api2ServerHostName = "api2.shop.example";
    /**
     * Defaults to the same host as the web API server but is changed separately through cdnServer.
     */
    public String cdnServerHostName = "webapi.shop.example";
    public String cyteroServerHostName = "cytero.shop.example";
    /**
     * websiteDomainName and appDomainName share a default yet have separate setters.
     */
    public String websiteDomainName = "tw.shop.example";
    public String trackServerHostName = "track.vendor.example";
    public String appDomainName = "tw.shop.example";
    public String mCmsServerHostName = "api.vendor.example";
    /**
     * Has no getter here and is readable only as the public field.
     */
    public String mAppCdnServerName = "cdn1.qa.devhost.example";

    /**
     * Changed by enableDataDroidLog, not by a setter of the same name.
     */
    public boolean isLoggable = false;

    public boolean isDebug = false;
    /**
     * All three flags start false, so a default build has debug, SSL and host-name override off.
     */
    public boolean isSslEnabled = false;
    public boolean isOverrideHostNameVerify = false;

    /**
     * Null until graphQLHostName is called; aesCipher, appVer and logger are likewise null until
     * their setters run.
     */
    public String graphQLHostName;

    public RawPayload aesCipher;

    public String appVer;

    public Logger logger;

    public Builder(int shopId) {
        this.shopId = shopId;
    }

    public Builder graphQLHostName(String graphQLHostName) {
        this.graphQLHostName = graphQLHostName;
        return this;
    }

    public Builder aesCipher(RawPayload cipher) {
        aesCipher = cipher;
        return this;
    }

    /**
     * Setter and getter names drop the m prefix of the field they touch, as appCdnServer does for
     * mAppCdnServerName.
     */
    public Builder cmsServerHostName(String hostname) {
        mCmsServerHostName = hostname;
        return this;
    }

    public Builder appCdnServer(String hostname) {
        mAppCdnServerName = hostname;
        return this;
    }

    public Builder appVer(String ver) {
        appVer = ver;
        return this;
    }

    public Builder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public String getGraphQLHostName() {
        return graphQLHostName;
    }

    public RawPayload getAesCipher() {
        return aesCipher;
    }

    public String getCmsServerHostName() {
        return mCmsServerHostName;
    }

    public Builder webApiServer(String hostname) {
        apiServerHostName = hostname;
        return this;
    }

    public Builder api2Server(String hostname) {
        api2ServerHostName = hostname;
        return this;
    }

    public Builder cdnServer(String hostname) {
        cdnServerHostName = hostname;
        return this;
    }

    public Builder cyteroServer(String hostname) {
        cyteroServerHostName = hostname;
        return this;
    }

    public Builder websiteDomain(String domain) {
        websiteDomainName = domain;
        return this;
    }

    /**
     * Stores into trackServerHostName despite the domain wording of its name.
     */
    public Builder trackDomain(String domain) {
        trackServerHostName = domain;
        return this;
    }

    public Builder appDomainServer(String domain) {
        appDomainName = domain;
        return this;
    }

    /**
     * Overloads isDebug(): with an argument it sets the flag and chains, and without one it reads
     * the flag.
     */
    public Builder isDebug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public Builder enableSSL(boolean isSSL) {
        this.isSslEnabled = isSSL;
        return this;
    }

    public Builder enableDataDroidLog(boolean isLog) {
        isLoggable = isLog;
        return this;
    }

    public Builder isOverrideHostNameVerify(boolean isOverride) {
        isOverrideHostNameVerify = isOverride;
        return this;
    }

    /**
     * The Builder itself is passed to ApiConfig, so every value set before this call is visible to
     * it.
     */
    public ApiConfig build() {
        ApiConfig config = new ApiConfig(this);
        return config;
    }

    public int getShopId() {
        return shopId;
    }

    public String getApiServerHostName() {
        return apiServerHostName;
    }

    public String getApi2ServerHostName() {
        return api2ServerHostName;
    }

    public String getWebsiteDomainName() {
        return websiteDomainName;
    }

    public String getCdnServerHostName() {
        return cdnServerHostName;
    }

    public String getTrackServerHostName() {
        return trackServerHostName;
    }

    public String getCyteroServerHostName() {
        return cyteroServerHostName;
    }

    public String getAppDomainName() {
        return appDomainName;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isSslEnabled() {
        return isSslEnabled;
    }

    public boolean isLoggable() {
        return isLoggable;
    }

    public boolean isOverrideHostNameVerify() {
        return isOverrideHostNameVerify;
    }

    public String getAppVer() {
        return appVer;
    }

    public Logger getLogger() {
        return logger;
    }
}
