/*
 * Builds a new CouponMainRepo on every get call from five providers: the manager, device prefs,
 * the coupon API, an integer id and app preferences. create is a static shortcut to the
 * constructor.
 */
package app.coupon.exchange;

import app.core.AppPreferences;
import cytero.CyteRoPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisaRiaPresenterFactory implements Factory<CouponMainRepo> {
    public final Provider<MisaRiaManager> managerProvider;
    public final Provider<CyteRoPrefs> deviceInfoProvider;
    public final Provider<CouponApi> apiProvider;
    public final Provider<Integer> idProvider;
    public final Provider<AppPreferences> eventProvider;

    public MisaRiaPresenterFactory(Provider<MisaRiaManager> managerProvider, Provider<CyteRoPrefs> deviceInfoProvider, Provider<CouponApi> apiProvider, Provider<Integer> idProvider, Provider<AppPreferences> eventProvider) {
        this.managerProvider = managerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.apiProvider = apiProvider;
        this.idProvider = idProvider;
        this.eventProvider = eventProvider;
    }

    public static MisaRiaPresenterFactory create(Provider<MisaRiaManager> managerProvider, Provider<CyteRoPrefs> deviceInfoProvider, Provider<CouponApi> apiProvider, Provider<Integer> idProvider, Provider<AppPreferences> eventProvider) {
        return new MisaRiaPresenterFactory(managerProvider, deviceInfoProvider, apiProvider, idProvider, eventProvider);
    }

    /**
     * Each dependency is fetched fresh from its provider on every call, in the order the
     * CouponMainRepo constructor expects.
     */
    @Override public CouponMainRepo get() {
        return new CouponMainRepo(
                managerProvider.get(),
                deviceInfoProvider.get(),
                apiProvider.get(),
                idProvider.get().intValue(),
                eventProvider.get()
        );
    }
}
