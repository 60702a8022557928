/*
 * Tracks frame timing in nanoseconds and keeps the frame length in step with the energy speed
 * setting by listening for setting changes. The constructor registers it with AppSettings at most
 * once, and dispose unregisters it. Until dispose runs, the settings keep a reference to it and
 * keep calling it.
 */
package app.scene;

import app.settings.AppSettings;

public class FrameTimer implements AppSettings.SettingListener {
	public long startNanos;
	public long lastNanos;
	public long elapsedNanos;
	public long frameNanos;
	public FrameTimer(){
		AppSettings appSettings = AppSettings.getInstance();
		if (!appSettings.settingListeners.contains(this)) {
			appSettings.settingListeners.add(this);
		}
		// This is one second divided by energySpeed: 30 gives 33,333,333 ns per frame. A zero
		// speed yields Infinity, which the cast turns into Long.MAX_VALUE.
		frameNanos = (long)(1000000000.0/AppSettings.getInstance().energySpeed);
		// Both timestamps start at the same instant.
		lastNanos = startNanos = System.nanoTime();
	}
	@Override
	public void onSettingChanged(AppSettings.SettingKey key) {
		// Only the ENERGY setting changes the frame length.
		if (key == AppSettings.SettingKey.ENERGY) {
			// Recomputed with the same formula as the constructor, so later frames use the new
			// speed.
			frameNanos = (long)(1000000000.0/AppSettings.getInstance().energySpeed);
		}
	}
	public void dispose() {
		AppSettings.getInstance().settingListeners.remove(this);
	}
}
