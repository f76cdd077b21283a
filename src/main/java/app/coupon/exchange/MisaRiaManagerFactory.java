package app.coupon.exchange;

import app.core.MigrationPreferences;
import cytero.CyteRoPrefs;

import f1.a.b;

import j1.a.a;

/**
 * Builds a new manager on each get(), pulling both dependencies from their providers at that time.
 */
public final class MisaRiaManagerFactory implements b {
    public final a<MigrationPreferences> managerProvider;
    public final a<CyteRoPrefs> deviceInfoProvider;

    public MisaRiaManagerFactory(a<MigrationPreferences> managerProvider, a<CyteRoPrefs> deviceInfoProvider) {
        this.managerProvider = managerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override public Object get() {
        return new MisaRiaManager(
                managerProvider.get(),
                deviceInfoProvider.get()
        );
    }
}
