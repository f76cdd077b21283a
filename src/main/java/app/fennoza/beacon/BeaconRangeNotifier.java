/*
 * Handles each ranging result from the beacon library. On the UI thread it looks for a beacon that
 * has one fixed UUID and a proximity of Immediate or Near. If the fragment already shows a member
 * code, it sends a BindMember request for that beacon and member, then stops ranging. A success
 * return code only sets the fragment's paired flag, and BeaconScanTask reads that flag at its
 * timeout to choose between the connect and disconnect events.
 */
package app.fennoza.beacon;

import com.torlanix.data.model.fennoza.FennoZaBeaconInfoRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;
import app.util.PropertyReferenceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public class BeaconRangeNotifier
    implements RangeNotifier
{
    /**
     * The owning fragment: its member code view is read, its paired flag is written and its
     * stopScanning is called from here.
     */
    public final FennoZaPairFragment fragment;

    public BeaconRangeNotifier(FennoZaPairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void didRangeBeaconsInRegion(final Collection<Beacon> beacons, Region region)
    {

        // Ranging results arrive off the UI thread, and a detached fragment has no activity, so
        // such results are dropped instead of touching views.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    if (beacons.size() > 0) {

                        for (Beacon nearestBeacon : beacons) {

                            // The UUID is upper-cased so the comparison below does not depend on
                            // the letter case the library prints.
                            String uuid = String.valueOf(nearestBeacon.getId1()).toUpperCase();
                            String major = String.valueOf(nearestBeacon.getId2());
                            String minor = String.valueOf(nearestBeacon.getId3());
                            String instance = String.valueOf(nearestBeacon.getId3());
                            // This stays empty until loadMemberInfo has filled the view, so no
                            // bind request is sent before the member is known.
                            String memberCode = fragment.memberCodeView.getText().toString();

                            if (!memberCode.isEmpty() && uuid.equals("0B50238D-D3EF-4586-B3A0-12B31B3B3077")) {
                                // Distance is mapped to a proximity name, and only the Immediate
                                // and Near names go on to a bind request.
                                if (UiHelper.getBeaconProximityName(nearestBeacon.getDistance()).equals(FennoZaPairFragment.BeaconProximity.Immediate.name()) || UiHelper.getBeaconProximityName(nearestBeacon.getDistance()).equals(FennoZaPairFragment.BeaconProximity.Near.name())) {

                                    Flowable<FennoZaBeaconInfoRoot> observable = TorlaNixApiClient.instance.webApiService.addLocationMemberRequest(uuid, major, minor, instance, memberCode, "BindMember", 0, 0);
                                    observable = PropertyReferenceFactory.applySchedulers(observable);

                                    Disposable d = observable.subscribeWith(new SafeSubscriber<FennoZaBeaconInfoRoot>(){
                                        @Override
                                        public void onNext(FennoZaBeaconInfoRoot rootResult)
                                        {
                                            // Only API0001 marks the fragment as paired; any other
                                            // return code leaves it false, so the timeout reports
                                            // a disconnect.
                                            if (rootResult.getReturnCode().equals(ApiCode.API0001.name())) {
                                                fragment.paired = true;
                                            }
                                        }
                                    });

                                    fragment.disposables.compositeDisposable.add(d);
                                    // Ranging stops and the service unbinds as soon as the request
                                    // is sent, before any reply, but the loop still walks the rest
                                    // of this batch.
                                    fragment.stopScanning();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
