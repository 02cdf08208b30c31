/*
 * Robolectric tests of WeatherCommunicationManager, a shared singleton, working against the local
 * ForecastServer. Responses are cached per request until refreshLocalCache is called. Failures
 * surface as a WeatherException whose reason code is 400 for an unreachable host and 500 for an
 * unreadable body, and place text reaches the server as typed, non-ASCII letters included.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melvano.android.weather.communication.CommunicationManager;
import com.melvano.android.weather.communication.WeatherCommunicationManager;
import com.melvano.android.weather.exception.WeatherException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherCommunicationManagerTest {

	/**
	 * The shared instance, which StandIn.start clears of cached responses before each test.
	 */
	private final CommunicationManager cm = WeatherCommunicationManager.getInstance();

	@Before
	public void setUp() throws Exception {
		StandIn.start();
	}

	/**
	 * Returns the reason code of the expected exception; fail throws an AssertionError, which this
	 * catch does not take, so return 0 only satisfies the compiler.
	 */
	private static int reasonOf(ThrowingCall call) {
		try {
			call.run();
			fail("no WeatherException");
		} catch (WeatherException e) {
			return e.getReasonCode();
		}
		return 0;
	}

	private interface ThrowingCall {
		void run() throws WeatherException;
	}

	@Test
	public void cacheHitSkipsServerUntilRefreshed() throws Exception {
		assertEquals(2, cm.getWeatherData(StandIn.OSLO, "HOURLY_FORECAST").size());
		assertEquals(2, cm.getLocations("york").size());

		System.setProperty("forecast.server", StandIn.UNREACHABLE);
		// With the host unreachable, the same calls still return two results each, so both answers
		// came from the cache.
		assertEquals(2, cm.getWeatherData(StandIn.OSLO, "HOURLY_FORECAST").size());
		assertEquals(2, cm.getLocations("york").size());

		// Once the cache is cleared, the calls reach the unreachable host and fail with 400.
		cm.refreshLocalCache();
		assertEquals(400, reasonOf(() -> cm.getWeatherData(StandIn.OSLO, "HOURLY_FORECAST")));
		assertEquals(400, reasonOf(() -> cm.getLocations("york")));
	}

	@Test
	public void unreadableBodiesAreInvalidData() {
		assertEquals(500, reasonOf(() -> cm.getLocations("Atlantis")));
		// ForecastServer knows no such place and answers with an empty body.
		assertEquals(500, reasonOf(() -> cm.getWeatherData("/place/Atlantis/", "HOURLY_FORECAST")));
		// No period in the data has the criteria GPS, so ForecastServer again sends an empty body.
		assertEquals(500, reasonOf(() -> cm.getWeatherData(StandIn.OSLO, "GPS")));
		// The header line "Bouvet Island, Norway##" has no sun times.
		assertEquals(500, reasonOf(() -> cm.getWeatherData("/place/Norway/Bouvet_Island/", "HOURLY_FORECAST")));
	}

	@Test
	public void placeTextReachesServerAsTyped() throws Exception {
		assertEquals("New York", cm.getLocations("New York").get(0).getPlace());
		// The Î in the url has to arrive intact, because ForecastServer decodes the form as UTF-8
		// and looks the url up exactly.
		assertEquals("Paris", cm.getWeatherData("/place/France/\u00cele-de-France/Paris~2988507/", "HOURLY_FORECAST").get(0).getCity());
	}
}
