/*
 * Turns a Google Pay payment token string into a JSON payload together with the app credentials
 * and a device token, then POSTs a JSON object over HTTPS in the background and reports the reply
 * to a TaskListener along with the given config. Any token parse failure throws from the
 * constructor, so no task exists to execute. After execute, doInBackground returns either the
 * parsed reply tagged with "respcode" or a fallback. onPostExecute then maps the result to
 * onSuccess for status 0, onError with the server status, -3 for non-200 or failed requests, or -4
 * for a missing context or unreadable reply.
 */
package payment.network;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import payment.wallet.PrimeType;
import payment.wallet.TpdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTokenTask extends AsyncTask<JSONObject, Void, JSONObject> {


    /**
     * Weak so the task does not hold the Context. If it is collected first, the request is skipped
     * and the result becomes -4.
     */
    public WeakReference<Context> context;
    public String url;
    public TaskListener listener;
    public PrimeType config;
    public String origin;

    public JSONObject payload;


    /**
     * Milliseconds: 4 s to connect and 30 s to read, adjustable before execute.
     */
    public int     connectTimeout = 4000;
    public int     readTimeout = 30000;


    public PayTokenTask(Context context, String url, int appID, String appKey, String appName,
                        String tPdPayTokenData, String deviceToken, TaskListener taskListener, PrimeType config) throws JSONException {

        this.context = new WeakReference<>(context);

        this.url = url;
        this.listener = taskListener;
        this.config = config;
        // The app key doubles as the "origin" header value for the request.
        this.origin = appKey;

        this.payload = new JSONObject();
        payload.put("app_id",       appID);
        payload.put("app_key",      appKey);
        payload.put("app_name",     appName);

        // The token string must itself be JSON, otherwise JSONException leaves the constructor.
        JSONObject tPdPayTokenObjOfGoogle = new JSONObject(tPdPayTokenData);
        JSONObject tPdPayTokenObj;
        String signature = "";
        String protocolVersion = "";
        String ephemeralPublicKey = "";
        String encryptedMessage = "";
        String tag = "";

        // Two token shapes are accepted. When "signedMessage" is present, "signature" and
        // "protocolVersion" are read from the outer object, and signedMessage is a JSON string
        // parsed again for the three encrypted fields. Otherwise those three fields are read from
        // the top level, and signature and protocolVersion are sent as "".
        if(tPdPayTokenObjOfGoogle.has("signedMessage")){
            signature           = tPdPayTokenObjOfGoogle.getString("signature");
            protocolVersion     = tPdPayTokenObjOfGoogle.getString("protocolVersion");
            tPdPayTokenObj = new JSONObject(tPdPayTokenObjOfGoogle.getString("signedMessage"));
            ephemeralPublicKey  = tPdPayTokenObj.getString("ephemeralPublicKey");
            encryptedMessage    = tPdPayTokenObj.getString("encryptedMessage");
            tag                 = tPdPayTokenObj.getString("tag");
        }else {
            ephemeralPublicKey = tPdPayTokenObjOfGoogle.getString("ephemeralPublicKey");
            encryptedMessage = tPdPayTokenObjOfGoogle.getString("encryptedMessage");
            tag = tPdPayTokenObjOfGoogle.getString("tag");
        }
        // All five keys are always sent, with "" for any the token shape did not supply, so the
        // server sees one fixed structure.
        JSONObject payTokenData = new JSONObject();
        payTokenData.put("signature",           signature);
        payTokenData.put("protocolVersion",     protocolVersion);
        payTokenData.put("ephemeralPublicKey",  ephemeralPublicKey);
        payTokenData.put("encryptedMessage",    encryptedMessage);
        payTokenData.put("tag",                 tag);

        payload.put("pay_token_data",   payTokenData);
        payload.put("platform_type",    1);
        // The device token travels under "fraud_id".
        payload.put("fraud_id", deviceToken);

    }

    @Override
    public JSONObject doInBackground(JSONObject... json) {

        StringBuilder result = new StringBuilder("");
        int responseCode = Integer.MAX_VALUE;
        BufferedReader rd;
        String line;
        OutputStreamWriter os;
        JSONObject resultJSON = new JSONObject();
        HttpsURLConnection conn;
        try {
            // Integer.MAX_VALUE can never be 200, so any failure before the reply is parsed is
            // reported as -3.
            resultJSON.put("respcode", Integer.MAX_VALUE);
            Context context = this.context.get();
            if(context != null) {

                conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                conn.setConnectTimeout(connectTimeout);
                conn.setReadTimeout(readTimeout);
                conn.setRequestProperty("Content-Type", "application/json");

                conn.setRequestProperty("x-api-key", TpdManager.getInstance(context).getAppKey());
                conn.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
                conn.setRequestProperty("origin", this.origin);

                conn.setRequestMethod("POST");
                conn.setDoInput(true);

                conn.setDoOutput(true);
                os = new OutputStreamWriter(conn.getOutputStream());
                // Sends the first execute argument, not the payload field. Calling execute without
                // an argument throws, is caught, and ends as -3.
                os.write(json[0].toString());
                os.flush();
                os.close();

                responseCode = conn.getResponseCode();
                conn.getResponseMessage();

                // getInputStream throws on HTTP error statuses. For example, a 401 reply keeps the
                // sentinel code and is reported as -3 rather than with the server's own status.
                rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();

                // The sentinel object is replaced only once the body parses as JSON. respcode is
                // then overwritten with the real status.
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

            // A null result from a collected context throws here and becomes -4.
            int respCode = resultJSON.getInt("respcode");

            if(listener != null) {

                if (respCode == HttpsURLConnection.HTTP_OK) {

                    // Only HTTP 200 reaches these reads. A missing "status" or "msg" falls to -4,
                    // and a status of 0 means success.
                    int status = resultJSON.getInt("status");
                    String msg = resultJSON.getString("msg");
                    if (status == 0) {
                        listener.onSuccess(resultJSON, this.config);
                    } else {
                        listener.onError(status, msg, this.config);
                    }

                } else {
                    listener.onError(-3, "Internet Unavailable", this.config);
                }
            }

        } catch (Exception ex) {
            // An exception thrown by the listener inside onSuccess also lands here, so that
            // listener then also receives onError(-4).
            if (listener != null) {
                listener.onError(-4, "Unknown Error", this.config);
            }
        }
    }


}
