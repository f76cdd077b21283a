package app.core;

import androidx.annotation.NonNull;

import app.prefs.misc.MiscPrefs;
import app.ui.dialog.CoroutineUtils;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor that extracts the {@code auth} cookie from Set-Cookie response
 * headers and persists it to {@link MiscPrefs}.
 * Applied to the login API client only.
 */
public class AuthCookieInterceptor implements Interceptor {

    public final TorlaNixApp appBootstrap;

    /** @param appBootstrap reference for cookie-header refresh on auth cookie arrival */
    public AuthCookieInterceptor(TorlaNixApp appBootstrap) {
        this.appBootstrap = appBootstrap;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // When the user logs in, save the auth cookie from the response headers

        if (!response.headers("Set-Cookie").isEmpty()) {
            for (String header : response.headers("Set-Cookie")) {
                if (header.contains("auth")) {
                    List<HttpCookie> cookies = HttpCookie.parse(header);

                    for (HttpCookie cookie : cookies){
                        if (cookie.getName().equals("auth")){
                            MiscPrefs.get(TorlaNixApp.application).prefs.edit()
                                    .putString("com.torlanix.cookie.auth", cookie.getValue()).commit();
                            // Refreshes the cached header so the common client sends the new
                            // cookie without reading the preferences again.
                            appBootstrap.cookieHeader = CoroutineUtils.buildCookieHeader(TorlaNixApp.application);

                            break;
                        }
                    }

                    break;
                }
            }
        }
        return response;
    }
}
