/*
 * Holds weakly referenced TickListeners and drives them from a java.util.Timer. TickTask fires
 * every 1000 ms on the timer thread and posts a message to handler, whose callback runs tick on
 * the handler's Looper thread. The first registration creates the timer and removing the last
 * listener cancels it; running keeps a second timer from being started.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

/**
 * Registry of listeners notified once per second while any are registered.
 *
 */
public class TickRegistry {
	static final int MESSAGE_WHAT_INTERVAL = 1;
	public ArrayList<WeakReference<TickListener>> listeners;
	public boolean running;
	public Timer timer;

	/**
	 * Bound to the Looper of the constructing thread, so the registry must be created on a thread
	 * that has one, and every tick runs there.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == MESSAGE_WHAT_INTERVAL) {
				tick();
			}
			return false;
		}
	});

	public TickRegistry() {
		listeners = new ArrayList<WeakReference<TickListener>>();
		running = false;
	}
	
	public void register(WeakReference<TickListener> listener) {
		if (listeners == null) {
			listeners = new ArrayList<WeakReference<TickListener>>();
		}
		
		// WeakReference does not override equals, so the duplicate check and later unregister
		// calls match only the same reference object.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
			
			// start timer
			if (!listeners.isEmpty() && !running) {
				timer = new Timer();
				timer.scheduleAtFixedRate(new TickTask(this), 0, 1000);
				running = true;
			}
			
		} else {
			// Already registered.
			TickRegistry.class.toString();
			listener.toString();
		}
	}
	
	public void unregister(WeakReference<TickListener> listener) {
		if (listeners == null || !listeners.contains(listener)) {
			return;
		}
		
		listeners.remove(listener);
		
		if (listeners.isEmpty()) {
			// stop timer
			if (running) {
				if (timer != null) {
					timer.cancel();
				}
				running = false;
			}
		}
	}

	/* Called from handler */
	private void tick() {
		Date now = new Date(System.currentTimeMillis());
		long currentTime = now.getTime();
		for (int i = 0; i < listeners.size(); i++) {
			// References whose listener was collected are skipped but stay in the list, so they
			// still count as registered.
			TickListener l = listeners.get(i).get();
			if (l != null) {
				l.onTick(currentTime);
			}
		}
	}
}
