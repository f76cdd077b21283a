package app.api.client;

import com.torlanix.retrofit.apiservice.TrackService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * Tracking service for when tracking is off: its calls complete at once without emitting anything
 * or making a network request.
 */
public class TrackServiceImpl implements TrackService {
    @Override
    public Flowable<String> collectV2(Map<String, String> parameters) {
        return Flowable.empty();
    }
}
