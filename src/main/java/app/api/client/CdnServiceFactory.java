package app.api.client;

import app.api.ApiUrls;
import app.apiclient.codec.AnyValueConverter;
import app.apiclient.codec.BigDecimalConverter;
import app.cdn.gson.GsonConverterFactory;
import app.settings.AppConfig;

import com.google.gson.Gson;
import com.torlanix.retrofit.apiservice.CdnService;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CdnServiceFactory {
    public static BigDecimalConverter dataConverterFactory = new BigDecimalConverter();
    public static AnyValueConverter errorConverterFactory = new AnyValueConverter();

    /**
     * Retrofit asks converter factories in the order they were added. The plain-text factory,
     * which handles only String, gets the first claim; every other type falls through to the Gson
     * factory.
     */
    public static Retrofit.Builder configureBuilder(Retrofit.Builder builder, OkHttpClient client) {
        Retrofit.Builder b = builder.client(client)
                .addConverterFactory(new PlainTextConverterFactory());

        Gson gson = ApiUrls.createGsonBuilder()
                .create();
        b = b.addConverterFactory(new GsonConverterFactory(gson));

        // The RxJava2 adapter lets CdnService methods return RxJava types such as Flowable instead
        // of Call.
        b = b.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return b;
    }

    /** The CDN service over the app's network setup (its common client). */
    public static CdnService create(OkHttpClient networkConfig) {
        return createCdnService(networkConfig);
    }

    public static CdnService createCdnService(OkHttpClient client) {
        String baseUrl = new StringBuilder()
                .append("https://")
                .append(AppConfig.INSTANCE.getCyteRoServer2())
                .toString();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl);

        builder = configureBuilder(builder, client);
        return builder.build()
                .create(CdnService.class);
    }
}
