/*
 * Builds a new MisaRiaManager on each get call from the register-time and device-flag providers,
 * passed in that order.
 */
package app.coupon.exchange;

import app.core.MigrationPreferences;
import cytero.CyteRoPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisaRiaManagerFactory implements Factory {
    public final Provider<MigrationPreferences> managerProvider;
    public final Provider<CyteRoPrefs> deviceInfoProvider;

    public MisaRiaManagerFactory(Provider<MigrationPreferences> managerProvider, Provider<CyteRoPrefs> deviceInfoProvider) {
        this.managerProvider = managerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type, so callers must cast the
     * result.
     */
    @Override public Object get() {
        return new MisaRiaManager(
                managerProvider.get(),
                deviceInfoProvider.get()
        );
    }
}
