/*
 * Robolectric tests of the main screen against the local ForecastServer. They cover the favorites
 * list with flags, the blue panel for the default favorite, search, tapping a favorite, the
 * context menu's set-default and delete actions, persistence across an activity restart, and the
 * alerts for connection, data and network errors. The start helper builds the activity and runs
 * the main looper until the favorites list has laid-out rows, and every later check that depends
 * on background downloads also goes through StandIn.waitFor.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvano.android.weather.data.FavoritesData;
import com.melvano.android.weather.data.SearchPlaceData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppMainActivityTest {

	@Before
	public void setUp() throws Exception {
		// Points both hosts at the local server and clears the favorites and cached responses, so
		// no test sees another's state; errorsShowAlerts changes the forecast host again
		// afterwards.
		StandIn.start();
	}

	private static ActivityController<WeatherAppMainActivity> start() throws InterruptedException {
		ActivityController<WeatherAppMainActivity> controller = Robolectric.buildActivity(WeatherAppMainActivity.class).setup();
		// getChildCount counts laid-out rows, so this waits until the list has been drawn, which
		// contextMenu and tapOnFavoriteOpensItsDetails need for getChildAt.
		StandIn.waitFor(() -> ((ListView) controller.get().findViewById(R.id.favorites_list_view)).getChildCount() > 0);
		return controller;
	}

	private static String text(WeatherAppMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static List<String> favorites(WeatherAppMainActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.favorites_list_view);
		List<String> places = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each name comes from a fresh row view asked of the adapter, so the check reads the
			// adapter's data whether or not the row is on screen.
			places.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.favorite_name)).getText().toString());
		}
		return places;
	}

	/** Waits for the blue panel to show the place and returns the activity. */
	private static WeatherAppMainActivity panelShows(WeatherAppMainActivity activity, String location) throws InterruptedException {
		// The panel shows place and country on two lines, for example "Oslo\nNorway"; the test
		// uses equality rather than contains, so a panel still showing another place keeps it
		// waiting.
		StandIn.waitFor(() -> text(activity, R.id.blue_panel_location_view_1).equals(location));
		return activity;
	}

	private static void contextMenu(WeatherAppMainActivity activity, int row, int item) {
		ListView list = (ListView) activity.findViewById(R.id.favorites_list_view);
		// Opens the menu for a laid-out row, then runs a menu item by its id; the tests use item 0
		// to set the default and item 1 to delete.
		list.showContextMenuForChild(list.getChildAt(row));
		activity.getWindow().performContextMenuIdentifierAction(item, 0);
	}

	private static Intent startedBy(WeatherAppMainActivity activity) throws InterruptedException {
		// The next activity is recorded only once the background work has started it, so the test
		// peeks until it appears and then takes it.
		StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startScreenShowsFavoritesWithFlagsAndDefaultWeather() throws Exception {
		// Oslo is the default among the built-in favorites, so its weather fills the panel first.
		WeatherAppMainActivity activity = panelShows(start().get(), "Oslo\nNorway");

		assertEquals(List.of("Oslo", "London", "Paris", "New York", "Berlin"), favorites(activity));
		ListView list = (ListView) activity.findViewById(R.id.favorites_list_view);
		// Each of the five rows must have a flag drawable set.
		for (int i = 0; i < 5; i++) {
			assertNotNull(((ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.favorite_country_icon)).getDrawable());
		}
		// ForecastServer already sends each period temperature with its degree sign, as in "-5°".
		assertEquals("-5\u00b0", text(activity, R.id.blue_panel_temparature_VIEW_1));
		// The expected sun text ends with a space, so the panel's exact spacing is part of the
		// check.
		assertEquals("Sunrise: 09:17\nSunset: 15:12 ", text(activity, R.id.blue_panel_sun_rise_set_VIEW_1));
		assertEquals("Gentle breeze, 4.3,\n1.7, 999 hPa", text(activity, R.id.blue_panel_desc_VIEW_1));
		// getCreatedFromResId tells which drawable resource was set, here the snow icon.
		assertEquals(R.drawable.snow, shadowOf(((ImageView) activity.findViewById(R.id.blue_panel_image_VIEW_1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void searchOpensResultsScreenAndBlankTextAlerts() throws Exception {
		WeatherAppMainActivity activity = start().get();
		((EditText) activity.findViewById(R.id.search_text)).setText(" york ");
		activity.findViewById(R.id.search_button).performClick();

		Intent intent = startedBy(activity);
		assertEquals(SearchLocationActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("york", intent.getStringExtra("location"));

		((EditText) activity.findViewById(R.id.search_text)).setText("  ");
		activity.findViewById(R.id.search_button).performClick();
		StandIn.waitFor(() -> activity.getString(R.string.INVALID_SEARCH_LOCATION).equals(StandIn.alert()));
		// The first intent was already taken, so null here means the blank search started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void tapOnFavoriteOpensItsDetails() throws Exception {
		WeatherAppMainActivity activity = start().get();
		ListView list = (ListView) activity.findViewById(R.id.favorites_list_view);
		// Position 1 is London, and its full place url is passed on as locationURL.
		list.performItemClick(list.getChildAt(1), 1, 1);

		Intent intent = startedBy(activity);
		assertEquals(WeatherDetailsTabActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("/place/United_Kingdom/England/London~2643743/", intent.getStringExtra("locationURL"));
	}

	@Test
	public void setAsDefaultFavoriteShowsItsWeatherAndSurvivesRestart() throws Exception {
		ActivityController<WeatherAppMainActivity> controller = start();
		panelShows(controller.get(), "Oslo\nNorway");
		// Row 2 is Paris; item 0 makes it the default, and the panel reloads with its weather.
		contextMenu(controller.get(), 2, 0);
		panelShows(controller.get(), "Paris\nFrance");
		// A fresh activity after destroy must still show Paris, so the default has to have been
		// stored and not only held by the activity.
		controller.pause().stop().destroy();

		panelShows(start().get(), "Paris\nFrance");
	}

	@Test
	public void deleteRemovesFavoriteAcrossRestart() throws Exception {
		ActivityController<WeatherAppMainActivity> controller = start();
		// Deleting London moves the later favorites up and brings back no built-in in its place.
		contextMenu(controller.get(), 1, 1);
		assertEquals(List.of("Oslo", "Paris", "New York", "Berlin"), favorites(controller.get()));
		controller.pause().stop().destroy();

		assertFalse(favorites(start().get()).contains("London"));
	}

	@Test
	public void favoritesPersistAndBlankSlotsComeBackAsBuiltIns() throws Exception {
		ActivityController<WeatherAppMainActivity> controller = start();
		SearchPlaceData york = new SearchPlaceData();
		york.setPlace("York");
		york.setCountry("United Kingdom");
		york.setUrl("/place/United_Kingdom/England/York~2633352/");
		// York goes in front, so the stored list now ends with New York, Berlin having dropped
		// off.
		FavoritesManager.getInstance(controller.get()).addFavorite(new FavoritesData(york));
		// The activity is stopped before the preferences are edited, so the edit comes after
		// anything the activity writes while stopping.
		controller.pause().stop();
		// commit writes synchronously, so the next start reads the blanked pref5; that slot comes
		// back as the built-in Berlin.
		controller.get().getSharedPreferences("satz.weather.favorites", 0).edit().putString("pref5", "").commit();

		assertEquals(List.of("York", "Oslo", "London", "Paris", "Berlin"), favorites(start().get()));
	}

	@Test
	public void errorsShowAlerts() throws Exception {
		// Only the forecast host is made unreachable; nothing listens on localhost port 1, so the
		// first download fails with a connection error.
		System.setProperty("forecast.server", StandIn.UNREACHABLE);
		WeatherAppMainActivity activity = start().get();
		StandIn.waitFor(() -> activity.getString(R.string.CONNECTION_ERROR).equals(StandIn.alert()));

		// Restores both hosts and clears the cache before the remaining steps.
		StandIn.start();
		((EditText) activity.findViewById(R.id.search_text)).setText("Atlantis");
		activity.findViewById(R.id.search_button).performClick();
		StandIn.waitFor(() -> activity.getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER).equals(StandIn.alert()));

		// With no active network info, Util.isInternetEnabled returns false, and the same search
		// must now raise the no-connection alert instead.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.search_button).performClick();
		StandIn.waitFor(() -> activity.getString(R.string.NO_INTERNET_CONNECTION_MSG).equals(StandIn.alert()));
	}
}
