/*
 * Robolectric test of SearchLocationActivity started with a "location" extra. It checks that the
 * places matching the text are listed in the order the local ForecastServer sends them, and that
 * picking one adds it as the first favorite and opens WeatherDetailsTabActivity for its url.
 * StandIn.start in setUp points the app at that server and clears the favorites and the cached
 * responses.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

	@Before
	public void setUp() throws Exception {
		StandIn.start();
	}

	@Test
	public void resultsAreListedAndPickingOneAddsItFirstAndOpensDetails() throws Exception {
		Intent search = new Intent().putExtra("location", "york");
		SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class, search).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.search_location_list_view);
		// The adapter is set only after the background search returns, so the main looper is run
		// until it appears.
		StandIn.waitFor(() -> list.getAdapter() != null);
		// Each row shows place, region and country; "york" matches both places because
		// ForecastServer.locations tests for a substring, ignoring case.
		assertEquals("New York, New York, United States", ((TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.search_location_name)).getText().toString());
		assertEquals("York, England, United Kingdom", ((TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.search_location_name)).getText().toString());

		// Position 1 is York; the click both stores it as a favorite and starts the details
		// screen.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(WeatherDetailsTabActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("/place/United_Kingdom/England/York~2633352/", details.getStringExtra("locationURL"));
		// York goes in front and pushes Berlin, the fifth built-in favorite, off the end.
		assertEquals(List.of("York", "Oslo", "London", "Paris", "New York"), StandIn.places(FavoritesManager.getInstance(activity)));
	}
}
