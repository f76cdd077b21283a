package app.coupon.exchange;

import app.core.AppPreferences;
import cytero.CyteRoPrefs;

import f1.a.b;

import j1.a.a;

/**
 * In spite of its name, this factory builds a CouponMainRepo.
 */
public final class MisaRiaPresenterFactory implements b {
    public final a<MisaRiaManager> managerProvider;
    public final a<CyteRoPrefs> deviceInfoProvider;
    public final a<CouponApi> apiProvider;
    public final a<Integer> idProvider;
    public final a<AppPreferences> eventProvider;

    public MisaRiaPresenterFactory(a<MisaRiaManager> managerProvider, a<CyteRoPrefs> deviceInfoProvider, a<CouponApi> apiProvider, a<Integer> idProvider, a<AppPreferences> eventProvider) {
        this.managerProvider = managerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.apiProvider = apiProvider;
        this.idProvider = idProvider;
        this.eventProvider = eventProvider;
    }

    public static MisaRiaPresenterFactory create(a<MisaRiaManager> managerProvider, a<CyteRoPrefs> deviceInfoProvider, a<CouponApi> apiProvider, a<Integer> idProvider, a<AppPreferences> eventProvider) {
        return new MisaRiaPresenterFactory(managerProvider, deviceInfoProvider, apiProvider, idProvider, eventProvider);
    }

    /**
     * The id provider is unboxed here, so a null id throws.
     */
    @Override public Object get() {
        return new CouponMainRepo(
                managerProvider.get(),
                deviceInfoProvider.get(),
                apiProvider.get(),
                idProvider.get().intValue(),
                eventProvider.get()
        );
    }
}
