package app.prefs.store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ui.NyLocation;

/** The last known location, read before any location is stored, is the app's default point. */
@RunWith(RobolectricTestRunner.class)
public class LocationPreferencesTest {

    @Test
    public void beforeAnyLocationIsStoredTheDefaultPointIsRead() {
        NyLocation location = new LocationPreferences(RuntimeEnvironment.getApplication()).getLocation();
        NyLocation defaultPoint = new NyLocation();
        assertEquals(defaultPoint.getLatitude(), location.getLatitude(), 1e-4);
        assertEquals(defaultPoint.getLongitude(), location.getLongitude(), 1e-4);
    }
}
