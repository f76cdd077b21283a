// Stand-in for the Google Places SDK client (not served): Places.createClient hands out the one
// that asks the stand-in's web service.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
