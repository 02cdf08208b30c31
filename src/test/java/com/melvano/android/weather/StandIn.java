package com.melvano.android.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.melvano.android.weather.communication.WeatherCommunicationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the forecast stand-in (stubs/ForecastServer.java) once, on a free port, and points both
 * host settings at it.
 */
final class StandIn {

	static final String OSLO = "/place/Norway/Oslo/Oslo/Oslo/";

	/** A loopback port where nothing listens. */
	static final String UNREACHABLE = "http://localhost:1";

	private static String url;

	/** Also clears what the app's singletons kept from an earlier test. */
	static void start() throws Exception {
		FavoritesManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
		WeatherCommunicationManager.getInstance().refreshLocalCache();
		if (url == null) {
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/ForecastServer.java", "0", "stubs/forecast-data.txt").redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			url = "http://localhost:" + line.substring(line.lastIndexOf(':') + 1);
		}
		System.setProperty("forecast.server", url);
		System.setProperty("meteogram.server", url);
	}

	/** The message of the alert on screen, if any; progress dialogs are alerts too but only say to wait. */
	static String alert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert != null && alert.isShowing() && !(alert instanceof ProgressDialog)
				? shadowOf(alert).getMessage().toString() : null;
	}

	/** The places of the favorites, in order. */
	static List<Object> places(FavoritesManager manager) {
		return List.of(manager.getFavorites().stream().map(f -> f.getPlace()).toArray());
	}

	/** Runs the main looper until the background work that done waits for has finished. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}
}
