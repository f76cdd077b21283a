/*
 * The status and message are nested under "response", and the app credentials, environment and SDK
 * version sit at the top level. Merchant and device details go under "user_info". Once executed,
 * the request is fire-and-forget: there is no listener, and onPostExecute reads the reply but
 * reports nothing, so a failure is invisible to the caller.
 */
package payment.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import payment.wallet.Environment;
import payment.wallet.PrimeType;
import payment.wallet.TpdManager;

import org.json.JSONObject;

/**
 * 將 get prime 的狀態、訊息與裝置資訊送至伺服器的 Task
 */
public class PrimeRequestTask extends AsyncTask<JSONObject, Void, JSONObject> {

    /**
     * Weak so the task does not hold the Context. When it is gone, the request is skipped and the
     * null result is silently ignored.
     */
    public WeakReference<Context> context;
    public String url;
    public String origin;
    public JSONObject payload;


    /**
     * Milliseconds: 4 s to connect and 30 s to read.
     */
    public int     connectTimeout = 4000;
    public int     readTimeout = 30000;


    /**
     * Reads the package name from the Context right away, so the Context must be valid at
     * construction time, not only when the task runs.
     */
    public PrimeRequestTask(Context context, String url, int appID, String appKey, String name, String type, String getPrimeType, int errStatus, String errMsg,
                            String googleMerchantID, String googlePublicKey, String c1, PrimeType config) throws Exception {

        this.context = new WeakReference<>(context);
        this.url = url;
        // The app key is reused as the "origin" header value.
        this.origin = appKey;

        payload = new JSONObject();

        payload.put("name",                     name);
        payload.put("type",                     type);
        payload.put("app_id", appID);
        payload.put("app_key",                  appKey);
        // Only the Sandbox environment is reported as "sandbox". Anything else is "production".
        payload.put("server_type",              TpdManager.getEnvironment().equals(Environment.Sandbox)?"sandbox":"production");
        payload.put("sdk_version",              "2.3.1");
        payload.put("platform_type", "android");
        payload.put("get_prime_type", getPrimeType);
        payload.put("c1", c1);

        // Carries the outcome of the get-prime attempt, errStatus and errMsg, to the server
        // unchanged.
        JSONObject response = new JSONObject();
        response.put("status",                      errStatus);
        response.put("msg",                     errMsg);

        JSONObject userInfo = new JSONObject();

        userInfo.put("package_name",                context.getPackageName());
        userInfo.put("device",                      Build.DEVICE);
        userInfo.put("os_version",                  "Android " + Build.VERSION.RELEASE);
        // The merchant ID and public key travel with the device fields under user_info.
        userInfo.put("android_merchant_id",   googleMerchantID);
        userInfo.put("android_pub_key",      googlePublicKey);

        payload.put("response",                     response);
        payload.put("user_info",                    userInfo);
    }

    @Override
    public JSONObject doInBackground(JSONObject... json) {

        StringBuilder result = new StringBuilder("");
        int responseCode = Integer.MAX_VALUE;
        BufferedReader rd;
        String line;
        OutputStreamWriter os;
        JSONObject resultJSON = new JSONObject();
        HttpsURLConnection conn = null;
        try {
            // The Integer.MAX_VALUE preset marks any failure before the reply parses. Here it only
            // stops onPostExecute from reading status and msg.
            resultJSON.put("respcode", Integer.MAX_VALUE);
            Context context = this.context.get();
            if(context != null) {

                conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                conn.setConnectTimeout(connectTimeout);
                conn.setReadTimeout(readTimeout);
                conn.setRequestProperty("Content-Type", "application/json");
                // The API key is looked up through TpdManager, which needs the live Context.
                conn.setRequestProperty("x-api-key", TpdManager.getInstance(context).getAppKey());
                conn.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
                conn.setRequestProperty("origin", this.origin);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                os = new OutputStreamWriter(conn.getOutputStream());
                // Writes the first execute argument, not the payload field. A missing argument
                // throws and is swallowed by the catch.
                os.write(json[0].toString());
                os.flush();
                os.close();

                responseCode = conn.getResponseCode();
                conn.getResponseMessage();

                // On an HTTP error status getInputStream throws, so the body is never read and the
                // sentinel code stays.
                rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();

                // The reply replaces the sentinel only after it parses as JSON, and then respcode
                // is set to the real status.
                resultJSON = new JSONObject(result.toString());
                resultJSON.put("respcode", responseCode);


            }else {
                resultJSON = null;
            }

        } catch (Exception e) {
            // 發生錯誤時回傳目前的 resultJSON
        }

        return resultJSON;
    }

    @Override
    public void onPostExecute(JSONObject resultJSON) {

        try {
            super.onPostExecute(resultJSON);

            // A null result from a collected context throws here and is swallowed by the catch.
            int respCode = resultJSON.getInt("respcode");
            if (respCode == HttpsURLConnection.HTTP_OK) {
                // 只讀取回應內容，結果不另行回報
                resultJSON.getInt("status");
                // On 200 the status and msg are only read, so a missing key just throws into the
                // catch. Nothing reaches the caller either way.
                resultJSON.getString("msg");
            }

        } catch (Exception ex) {
            // 錯誤不另行回報
        }
    }

}
