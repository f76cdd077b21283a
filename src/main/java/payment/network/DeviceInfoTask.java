/*
 * Collects device identifiers and environment data into a JSON body when constructed, then POSTs a
 * JSON object over HTTPS on a background thread and reports the outcome to a TaskListener. The
 * order is: construct, call execute with the body, doInBackground sends it and parses the reply,
 * then onPostExecute runs on the main thread and picks the callback. Each callback carries the
 * PrimeType config given to the constructor. A server status of 0 with HTTP 200 means success. A
 * non-200 or failed request yields error -3, and a missing context or unreadable reply yields -4.
 */
package payment.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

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

public class DeviceInfoTask extends AsyncTask<JSONObject, Void, JSONObject> {

    /**
     * Weak, so a pending task does not keep the Context alive. If it has been collected by the
     * time doInBackground runs, no request is made and the result is null.
     */
    public WeakReference<Context> context;
    public String url;
    public TaskListener listener;
    public PrimeType config;
    public String origin;


    public JSONObject jsonParam;

    /**
     * Milliseconds: 4 s to connect and 30 s to read. They are public, so they can be changed
     * before execute.
     */
    public int     connectTimeout = 4000;
    public int     readTimeout = 30000;


    /**
     * Runs on the calling thread and reads the device identifiers immediately, so permission
     * changes after construction are not reflected in the body.
     */
    public DeviceInfoTask(Context context, String url, String origin, String c1, String deviceToken, TaskListener taskListener, PrimeType config) throws Exception{
        this.context = new WeakReference<>(context);

        this.url = url;
        this.listener = taskListener;
        this.config = config;
        this.origin = origin;


        jsonParam = new JSONObject();
        jsonParam.put("c1", c1);

        JSONObject uniqueID = new JSONObject();
        // Stays "" when READ_PHONE_STATE is not granted, when there is no telephony service, or
        // when getDeviceId throws, since any exception is swallowed.
        String imei = "";
        try {
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                if (mTelephony != null)
                    imei = mTelephony.getDeviceId();

            }
        }catch(Exception ignored) {
        }
        uniqueID.put("imei",            imei);

        JSONObject ids = new JSONObject();
        ids.put("os_version", "Android " + Build.VERSION.RELEASE);
        ids.put("identifier", deviceToken);
        ids.put("sdk_version_name",     "2.3.1");
        // Stays "" if reading the secure setting throws.
        String ANDROID_ID = "";
        try {
            ANDROID_ID = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        }catch (Exception ignored){

        }
        ids.put("android_id",           ANDROID_ID);
        ids.put("model",                Build.MODEL);
        ids.put("product",              Build.PRODUCT);
        ids.put("device",               Build.DEVICE);
        ids.put("brand",                Build.BRAND);
        // Starts with Build.SERIAL and switches to Build.getSerial() only on API 26 and above with
        // READ_PHONE_STATE granted. Any failure keeps the first value.
        String SERIAL = Build.SERIAL;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                SERIAL = Build.getSerial();
        }catch (Exception ignored){

        }
        ids.put("serial",               SERIAL);
        ids.put("manufacturer",         Build.MANUFACTURER);
        ids.put("package_name",         context.getPackageName());
        uniqueID.put("ids",             ids);
        jsonParam.put("unique_id",      uniqueID);

        JSONObject userInfo = new JSONObject();
        userInfo.put("user_platform","android");
        // Only the Sandbox environment maps to "sandbox". Every other value reports "production".
        userInfo.put("server_type", TpdManager.getEnvironment().equals(Environment.Sandbox) ? "sandbox" : "production");
        jsonParam.put("user_info", userInfo);


    }

    @Override
    public JSONObject doInBackground(JSONObject... json) {

        // respcode is preset to Integer.MAX_VALUE, a value that can never equal 200. Any failure
        // before the reply is parsed therefore leaves a non-OK code, and onPostExecute turns it
        // into -3.
        StringBuilder result = new StringBuilder("");
        int responseCode = Integer.MAX_VALUE;
        BufferedReader rd;
        String line;
        OutputStreamWriter os;
        JSONObject resultJSON = new JSONObject();
        HttpsURLConnection conn;
        try {
            resultJSON.put("respcode", Integer.MAX_VALUE);
            Context context = this.context.get();
            if(context != null) {

                    conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    conn.setConnectTimeout(connectTimeout);
                    conn.setReadTimeout(readTimeout);
                    conn.setRequestProperty("Content-Type", "application/json");
                    // The API key comes from the TpdManager instance, which is why a live Context
                    // is needed before connecting.
                    conn.setRequestProperty("x-api-key", TpdManager.getInstance(context).getAppKey());
                    conn.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
                    conn.setRequestProperty("origin", this.origin);
                    conn.setRequestMethod("POST");
                    conn.setDoInput(true);

                    conn.setDoOutput(true);
                    os = new OutputStreamWriter(conn.getOutputStream());

                    // Sends the first execute argument, not the jsonParam field. Calling execute
                    // with no argument throws here, is caught, and ends as -3.
                    os.write(json[0].toString());
                    os.flush();
                    os.close();

                    responseCode = conn.getResponseCode();
                    conn.getResponseMessage();

                    // HttpURLConnection throws from getInputStream on error statuses. For example,
                    // a 500 reply skips the parse, keeps respcode at Integer.MAX_VALUE, and is
                    // reported as -3.
                    rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                    while ((line = rd.readLine()) != null) {
                        result.append(line);
                    }
                    rd.close();

                    // The server body replaces the preset object, and respcode is then set to the
                    // real HTTP status. A body that is not JSON throws before the replacement,
                    // leaving the sentinel.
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

            // Throws when resultJSON is null, meaning the context was gone, and that lands in the
            // catch as -4.
            int respCode = resultJSON.getInt("respcode");

            if(listener != null) {

                if (respCode == HttpsURLConnection.HTTP_OK) {

                    // Only a 200 reply is read further. "status" 0 means success. Any other status
                    // is passed through with the server's msg, and a missing status or msg key
                    // falls to -4.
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
            // Also reached when the listener's own onSuccess or onError throws. In that case the
            // listener gets a second callback, onError(-4).
            if (listener != null) {
                listener.onError(-4, "Unknown Error", this.config);
            }
        }
    }


}
