// Stand-in for the Google Places SDK (not served from Maven Central). Its client asks the stand-in
// of Google's Places web service, the stub server's /maps/api/place/ paths on this machine (where
// the app's config points its own servers too), and answers with the places found there.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Places {
    /** The Places web service of the stand-in: the stub server. */
    private static final String SERVICE = "https://localhost:47321/maps/api/place/";

    private static final Executor NETWORK = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "places");
        thread.setDaemon(true);
        return thread;
    });

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                return Tasks.call(NETWORK, () -> autocomplete(request));
            }
        };
    }

    /** The web service's autocomplete: each prediction's description is the place's full text. */
    private static FindAutocompletePredictionsResponse autocomplete(FindAutocompletePredictionsRequest request) throws Exception {
        URL url = new URL(SERVICE + "autocomplete/json?input=" + URLEncoder.encode(request.getQuery(), "UTF-8")
                + "&sessiontoken=" + request.getSessionToken() + "&key=" + URLEncoder.encode(apiKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONArray found = new JSONObject(body.toString("UTF-8")).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                predictions.add(new AutocompletePrediction(found.getJSONObject(i).getString("description")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        } finally {
            connection.disconnect();
        }
    }
}
