/*
 * Pairs the signed-in member with a shop beacon. The fragment fetches the member code for display
 * and, as a BeaconConsumer, binds in onStart; once the service connects it installs
 * BeaconRangeNotifier and ranges every beacon. In parallel, BeaconScanTask counts seconds and
 * after 5 posts a sticky FennoZaConnectEvent, which onEventMainThread turns into a success or
 * failure screen. The shared flags scanActive, elapsedSeconds, paired, connected, slidingMenuOpen
 * and timeoutDialog decide when the countdown runs, pauses or restarts.
 */
package app.fennoza.beacon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.fennoza.FennoZaMemberInfoRoot;
import com.torlanix.event.FennoZaConnectEvent;
import com.torlanix.event.SlidingMenuCloseEvent;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.GifMovieView;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.StringIds;
import app.api.ApiCode;
import app.core.base.res.ColorIds;
import app.ui.DisposableFragment;
import app.resources.ResourceProvider;
import app.rx.SafeSubscriber;
import app.view.utils.format.DateUtils;
import app.theme.ElevationLevel;
import app.theme.UiHelper;
import app.salepage.ui.drawable.RoundedBorderDrawable;
import app.ui.dialog.CoroutineUtils;
import app.util.PropertyReferenceFactory;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Region;

/**
 * 此Class 負責與Beacon Library溝通，找到店鋪執行綁定會員資訊流程
 */
public class FennoZaPairFragment extends DisposableFragment implements BeaconConsumer
{
	/**
	 * 設定iBeacon的感應距離
	 */
	public enum BeaconProximity
	{
		/**
		 * BeaconRangeNotifier compares names against Immediate and Near only, so Far and Unknown
		 * never lead to a bind request.
		 */
		Unknown, Immediate, Near, Far
	}

	/**
	 * Its text also serves as the member code that BeaconRangeNotifier sends.
	 */
	public TextView    memberCodeView;
	public TextView    memberCellPhoneView;
	public TextView    pairView;
	public TextView    tellStaffView;
	public Button      navigateHomeButton;
	public ImageView   shopMatchImage;
	public ImageView   notSupportImage;

	public BeaconManager beaconManager;
	public Region region;

	/**
	 * Incremented on the timer thread and reset to 0 whenever the countdown resumes; it reaching 5
	 * ends the scan.
	 */
	public int              elapsedSeconds;
	/**
	 * Set only by a success event; once true, onStart and a sliding menu close no longer restart
	 * the countdown.
	 */
	public boolean          connected;
	/**
	 * Gates BeaconScanTask. It is cleared by onPause, by any connect event and by opening the
	 * sliding menu.
	 */
	public boolean          scanActive;
	/**
	 * Written by BeaconRangeNotifier after a successful bind reply, and read by BeaconScanTask at
	 * timeout.
	 */
	public boolean          paired;
	public boolean          slidingMenuOpen;
	/**
	 * Null until startScanning runs, so onStart and the sliding menu handler treat a non-null
	 * value as "a scan was started".
	 */
	public Timer            scanTimer;
	public TimerTask        scanTask;

	/**
	 * Timeout dialog
	 */
	public AlertDialog timeoutDialog;

	/**
	 * 取得版型設定
	 */
	@Override
	public ElevationLevel getElevationLevel()
	{
		return ElevationLevel.LevelZero;
	}

	public FennoZaPairFragment() {
		this.elapsedSeconds = 0;
		this.connected = false;
		this.scanActive = false;
		this.paired = false;
	}

	/**
	 * This listener is attached to the home button only after a success event.
	 */
	public View.OnClickListener homeClickListener = new View.OnClickListener()
	{
		@Override public void onClick(View v)
		{
			CoroutineUtils.startMainActivity(getActivity());
		}
	};

	/**
	 * Fetches the member on the scheduler set by applySchedulers. On API0001 it reveals and fills
	 * both views, using a fallback string when the phone is null; other codes leave the views as
	 * they are.
	 */
	public final void loadMemberInfo()
	{
		Flowable<FennoZaMemberInfoRoot> observable = TorlaNixApiClient.instance.webApiService.getMemberInfo();
		observable = PropertyReferenceFactory.applySchedulers(observable);
		Disposable d = observable.subscribeWith(new SafeSubscriber<FennoZaMemberInfoRoot>(){

			@Override
			public void onNext(FennoZaMemberInfoRoot rootResult)
			{
				if (rootResult.getReturnCode().equals(ApiCode.API0001.name())) {
					String memberCode = rootResult.getCrmMemberInfo().getMemberCode();
					String memberPhone = rootResult.getCrmMemberInfo().getMemberCellPhone();

					FennoZaPairFragment.this.memberCodeView.setVisibility(View.VISIBLE);
					FennoZaPairFragment.this.memberCellPhoneView.setVisibility(View.VISIBLE);
					FennoZaPairFragment.this.memberCodeView.setText(memberCode);
					if (memberPhone != null) {
						FennoZaPairFragment.this.memberCellPhoneView.setText(memberPhone);
					} else {
						FennoZaPairFragment.this.memberCellPhoneView.setText(getString(StringIds.no_member_cellphone));
					}

				}
			}
		});
		addDisposable(d);
	}

	/**
	 * Hides the pairing text and animation first. "success" then shows the match image and home
	 * button, "fail" shows the unsupported image and tell-staff text, and any other value leaves
	 * all of them hidden.
	 */
	public final void updatePairStatus(String status)
	{
		pairView.setVisibility(View.INVISIBLE);
		gifView.setVisibility(View.INVISIBLE);
		if (status.equals("success")) {
			shopMatchImage.setVisibility(View.VISIBLE);
			navigateHomeButton.setVisibility(View.VISIBLE);
		} else if (status.equals("fail")) {
			notSupportImage.setVisibility(View.VISIBLE);
			tellStaffView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A RemoteException is only printed, and unbind still runs. This runs from the notifier, from
	 * a timeout failure and from onStop, so it can be reached more than once.
	 */
	public final void stopScanning()
	{
		try {
			this.beaconManager.stopRangingBeaconsInRegion(region);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		this.beaconManager.unbind(this);
	}

	public final void startScanning()
	{
		scanTimer = new Timer();
		scanTask = new BeaconScanTask(this);
		// The first tick runs at once and the rest run every 1000 ms, so the countdown reaches 5
		// after about four seconds.
		scanTimer.schedule(scanTask, 0, 1000);
	}

	/**
	 * Passed to setBackgroundBetweenScanPeriod, which takes milliseconds.
	 */
	public static final long BACKGROUND_SCAN_PERIOD = DateUtils.toMillis(5L);
	public static final int WHITE_COLOR = Color.parseColor("#FFFFFF");

	/**
	 * These BeaconConsumer methods delegate to the host activity, so they only work while the
	 * fragment is attached.
	 */
	@Override
	public boolean bindService(Intent intent, ServiceConnection connection, int flags)
	{
		return getActivity().bindService(intent, connection, flags);
	}

	@Override
	public Context getApplicationContext()
	{
		return getActivity().getApplicationContext();
	}

	@Override
	public void unbindService(ServiceConnection connection)
	{
		getActivity().unbindService(connection);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		beaconManager = BeaconManager.getInstanceForApplication(TorlaNixApp.appContext);

		// The three i: fields of this layout become id1 to id3, which the notifier reads as UUID,
		// major and minor.
		BeaconParser beaconParser = new BeaconParser()
			.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");

	    this.beaconManager.getBeaconParsers().add(beaconParser);

		this.beaconManager.setBackgroundBetweenScanPeriod(BACKGROUND_SCAN_PERIOD);

		// Null identifiers match every beacon; filtering by UUID happens in BeaconRangeNotifier.
		region = new Region("myRangingUniqueId", null, null, null);
	}

	@Override
	public void onBeaconServiceConnect()
	{

		// The notifier is set before ranging starts so that the first results reach it. If
		// starting fails, nothing is ranged and the countdown ends in the failure path.
		this.beaconManager.setRangeNotifier(new BeaconRangeNotifier(this));

		try {
			beaconManager.startRangingBeaconsInRegion(region);
		} catch (RemoteException e) {   }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutRes.location_wizard_coupon_pair, container, false);
		memberCodeView = (TextView) view.findViewById(ResourceIds.memberCode) ;
		memberCellPhoneView = (TextView) view.findViewById(ResourceIds.memberCellPhone);
		pairView = (TextView) view.findViewById(ResourceIds.location_wizard_pair);
		tellStaffView = (TextView) view.findViewById(ResourceIds.tell_staff);
		navigateHomeButton = (Button) view.findViewById(ResourceIds.navigateToHome);
		shopMatchImage = (ImageView) view.findViewById(ResourceIds.location_wizard_shop_match);
		notSupportImage = (ImageView) view.findViewById(ResourceIds.location_wizard_not_support);
		gifView = (GifMovieView) view.findViewById(ResourceIds.location_wizard_gif_view);

		int navigateColor = ResourceProvider.getInstance().getResources().getColor(ColorIds.font_shopmatch_ok);
		UiHelper.setTintedTextColor(navigateHomeButton, navigateColor, navigateColor);

		View drawable = view.findViewById(ResourceIds.bg_location_wizard);
		int target_id = ResourceIds.bg_location_wizard_item;
		int bg_target_color = ResourceProvider.getInstance().getResources().getColor(ColorIds.bg_location_wizard);

		// The background must be a LayerDrawable holding a GradientDrawable under this layer id,
		// or the casts or setColor throw.
		LayerDrawable layer = (LayerDrawable)drawable.getBackground();
		Drawable just_a_drawable = layer.findDrawableByLayerId(target_id);
		GradientDrawable shape = (GradientDrawable)just_a_drawable;
		shape.setColor(bg_target_color);

		// One drawable instance is shared by both views.
		RoundedBorderDrawable drawableBottom = new RoundedBorderDrawable(
			WHITE_COLOR, 15f, 15f, 8f);

		memberCodeView.setBackground(drawableBottom);
		memberCellPhoneView.setBackground(drawableBottom);
		loadMemberInfo();

	    return view;
		}

	/**
	 * This runs for any request or result code, including a refused Bluetooth prompt, and starts
	 * the countdown after reloading the member.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		loadMemberInfo();
		this.scanActive = true;
		this.startScanning();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.setTitleRes(StringIds.actionbar_title_location_wizard_pair);
		try {
			// checkAvailability throws a RuntimeException when the device lacks BLE support, which
			// leads to the failure screen. A false result asks the user to enable Bluetooth, and
			// scanning then starts in onActivityResult.
			if (!BeaconManager.getInstanceForApplication(getActivity()).checkAvailability()) {
				Intent enableBtIntent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, 0);
			} else {
				this.startScanning();
			}
		} catch (RuntimeException e) {
			updatePairStatus("fail");

			UiHelper.showSimpleAlertDialog(getActivity(), getString(StringIds.location_wizard_not_support_bluetooth_title),
							getString(StringIds.location_wizard_not_support_bluetooth_message),
							getString(StringIds.ok), null)
					.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// scanTask is assigned together with scanTimer, so it is non-null here too.
		if (this.scanTimer != null) {
			this.scanTimer.cancel();
			this.scanTask.cancel();
		}
	}

	public void onEventMainThread(FennoZaConnectEvent event)
	{
		this.scanActive = false;
		// Removing the sticky event keeps registerSticky in a later onStart from delivering it
		// again.
		EventBus.getDefault().removeStickyEvent(event);

		if (event.mCurrentStatus.equals("bluetoothIsConnect")) {
			this.connected = true;
			updatePairStatus("success");
			navigateHomeButton.setOnClickListener(homeClickListener);
		} else if (event.mCurrentStatus.equals("bluetoothIsDisconnect")) {
			this.stopScanning();
			updatePairStatus("fail");
			// Keeping the dialog makes timeoutDialog non-null, which stops onStart and a sliding
			// menu close from restarting the countdown.
			this.timeoutDialog = UiHelper.showSimpleAlertDialog(getActivity(), getString(StringIds.location_wizard_time_out_title),
							getString(StringIds.location_wizard_delay_time_message),
							getString(StringIds.ok), null);

			timeoutDialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Only pauses the count; onStart resets elapsedSeconds before resuming.
		this.scanActive = false;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// registerSticky also delivers any sticky connect event still held by the bus.
		EventBus.getDefault().registerSticky(this);
		this.reportMessage(getString(StringIds.ga_coupon_location_wizard_pair));
		// The countdown restarts from 0 only if a scan was started, the menu is closed, no timeout
		// was shown and no success arrived.
		if (this.scanTimer != null && !this.slidingMenuOpen && this.timeoutDialog == null && !this.connected) {
			this.elapsedSeconds = 0;
			this.scanActive = true;
		}
		// Each start binds again; onBeaconServiceConnect then reinstalls the notifier and resumes
		// ranging.
		this.beaconManager.bind(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		EventBus.getDefault().unregister(this);
		// Unbinds the beacon service on every stop; onStart binds it again.
		this.stopScanning();
	}

	public void onEventMainThread(String result)
	{
		// Any String event marks the menu open, but only "onSlidingMenuOpened" pauses the
		// countdown.
		this.slidingMenuOpen = true;
		if (result.equals("onSlidingMenuOpened")) {
			if (this.scanTimer != null) {
				this.scanActive = false;
			}
		}
	}

	public void onEventMainThread(SlidingMenuCloseEvent event)
	{
		this.slidingMenuOpen = false;
		// Unlike onStart, this does not require scanTimer to exist.
		if (!this.connected && this.timeoutDialog == null) {
			this.elapsedSeconds = 0;
			this.scanActive = true;
		}
	}

	/**
	 * The loading animation, hidden by updatePairStatus for either outcome.
	 */
	public GifMovieView gifView;
}
