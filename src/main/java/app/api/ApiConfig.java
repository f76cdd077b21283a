/*
 * Holds the server host names, domain names, shop id, SSL, encryption and logging settings copied
 * from a Builder, which ApiUrls reads through its static default instance when assembling URLs.
 * The constructor reads each value from the builder once into a final field. The three
 * remote-config fields below are the only ones left mutable and unset by the constructor.
 */
package app.api;

import androidx.annotation.Nullable;

import com.torlanix.data.Builder;
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery;

import e.a.q3.payload.RawPayload;

import java.util.List;

public class ApiConfig {
    public final int shopId;
    public final String graphQLHostName;
    public final String apiServerHostName;
    public final String api2ServerHostName;
    public final String cyteroServerHostName;
    public final String websiteDomainName;
    public final String appDomainName;
    public final boolean sslEnabled;
    public final String appVer;
    public final RawPayload aesCipher;
    public final Logger logger;
    public final boolean loggable;
    public final String trackServerHostName;
    public final boolean overrideHostNameVerify;
    public final String cmsServerHostName;
    public final boolean debug;

    /**
     * Left null by the constructor; as a boxed Boolean, null is a third state apart from true and
     * false, so readers must null-check before unboxing.
     */
    @Nullable
    public Boolean welcomeEnabled = null;

    /**
     * Also null until assigned from outside the constructor, so it must be null-checked before
     * iterating.
     */
    @Nullable
    public List<Android_getRemoteConfig_welcomePageQuery.CheckItem> checkItems = null;

    /**
     * Plain boolean, so it reads false until something assigns it.
     */
    public boolean remoteFlag;

    public ApiConfig(Builder builder) {
        this.shopId = builder.getShopId();
        this.graphQLHostName = builder.getGraphQLHostName();
        this.apiServerHostName = builder.getApiServerHostName();
        this.api2ServerHostName = builder.getApi2ServerHostName();
        builder.getCdnServerHostName();
        this.cyteroServerHostName = builder.getCyteroServerHostName();
        this.trackServerHostName = builder.getTrackServerHostName();
        this.websiteDomainName = builder.getWebsiteDomainName();
        this.appDomainName = builder.getAppDomainName();
        this.sslEnabled = builder.isSslEnabled();
        this.aesCipher = builder.getAesCipher();
        this.logger = builder.getLogger();
        this.loggable = builder.isLoggable();
        this.appVer = builder.getAppVer();
        this.overrideHostNameVerify = builder.isOverrideHostNameVerify();
        this.cmsServerHostName = builder.getCmsServerHostName();
        this.debug = builder.isDebug();
    }

}
