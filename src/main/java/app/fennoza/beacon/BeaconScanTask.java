/*
 * Counts scanning seconds for FennoZaPairFragment on a Timer thread, one tick per second, while
 * scanActive is set. Once 5 seconds have passed it posts a sticky connect or disconnect event,
 * chosen by the fragment's paired flag.
 */
package app.fennoza.beacon;

import com.torlanix.event.FennoZaConnectEvent;

import de.greenrobot.event.EventBus;

import java.util.TimerTask;

public class BeaconScanTask
        extends TimerTask
{

	public final FennoZaPairFragment fragment;

	public BeaconScanTask(FennoZaPairFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {

		if (this.fragment.scanActive) {
			this.fragment.elapsedSeconds += 1;
			final int timeout_seconds = 5;
			boolean isTimeout = this.fragment.elapsedSeconds >= timeout_seconds;

			// This fires again on every later tick until the fragment's event handler clears
			// scanActive.
			if (isTimeout) {
				if (this.fragment.paired) {
					EventBus.getDefault().postSticky(new FennoZaConnectEvent("bluetoothIsConnect"));
				} else {
					EventBus.getDefault().postSticky(new FennoZaConnectEvent("bluetoothIsDisconnect"));
				}
			}
		}
	}
}
