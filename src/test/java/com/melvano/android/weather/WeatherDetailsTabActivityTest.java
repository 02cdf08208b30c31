/*
 * Robolectric tests of WeatherDetailsTabActivity opened with a locationURL extra. In portrait it
 * shows the blue panel and the hourly and longterm lists, the hourly one split into day sections
 * through SeparatedListAdapter, with the Longterm tab selected. In landscape it shows the
 * meteogram image, and the portrait panel when that image cannot be loaded. A failed download
 * shows a toast. Every check runs straight after setup, without StandIn.waitFor.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsTabActivityTest {

	@Before
	public void setUp() throws Exception {
		StandIn.start();
	}

	private static WeatherDetailsTabActivity open(String url) {
		// setup takes the activity through create, start and resume.
		return Robolectric.buildActivity(WeatherDetailsTabActivity.class, new Intent().putExtra("locationURL", url)).setup().get();
	}

	private static String rowText(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static int rowIcon(ListView list, int position) {
		ImageView image = (ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.weather_details_image);
		// Gives the resource id the row's drawable was created from, so icons compare as ids.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void portraitShowsPanelAndDailySectionsWithLongtermSelected() {
		WeatherDetailsTabActivity activity = open(StandIn.OSLO);
		assertEquals("Oslo\nNorway", ((TextView) activity.findViewById(R.id.blue_panel_location_view_2)).getText().toString());

		ListView hourly = (ListView) activity.findViewById(R.id.hourly_tab_list_view);
		ListAdapter sections = hourly.getAdapter();
		// 8 positions are two day headers, at 0 and 4, each followed by three hourly periods.
		assertEquals(8, sections.getCount());
		// For a header position getItem gives the section title, here the date.
		assertEquals("2026-12-17", sections.getItem(0));
		assertEquals("2026-12-18", sections.getItem(4));
		// Header positions are disabled, so they cannot be clicked.
		assertFalse(sections.isEnabled(4));
		assertEquals("2026-12-18", ((TextView) sections.getView(4, null, hourly).findViewById(R.id.list_header_title)).getText().toString());
		assertEquals("10:00 - 11:00", rowText(hourly, 1, R.id.weather_details_time_view));
		assertEquals("-5\u00b0", rowText(hourly, 1, R.id.weather_details_temparature));
		assertEquals(R.drawable.snow, rowIcon(hourly, 1));
		// Row 1's details have 45 characters and get size 11; reused for row 2 (52), the row gets the layout's size back.
		View row = sections.getView(1, null, hourly);
		// The row built fresh, with a null convertView, sets the expected size, so the test does
		// not depend on the layout's exact value.
		assertEquals(((TextView) sections.getView(2, null, hourly).findViewById(R.id.weather_details_desc)).getTextSize(),
				((TextView) sections.getView(2, row, hourly).findViewById(R.id.weather_details_desc)).getTextSize(), 0f);

		ListView longterm = (ListView) activity.findViewById(R.id.longterm_tab_list_view);
		assertEquals(6, longterm.getAdapter().getCount());
		assertEquals("00:00 - 12:00", rowText(longterm, 1, R.id.weather_details_time_view));
		// ForecastServer sends this period with its day flag false, because 00:00 starts before
		// sunrise, and the row shows the night icon.
		assertEquals(R.drawable.snowy_night, rowIcon(longterm, 1));
		TabHost tabs = (TabHost) activity.findViewById(android.R.id.tabhost);
		// Longterm is the tab selected on opening, and its list is visible.
		assertEquals("Longterm", tabs.getCurrentTabTag());
		assertEquals(View.VISIBLE, longterm.getVisibility());
	}

	@Test
	public void landscapeShowsMeteogramOrPortraitWhenItCannotLoad() {
		// Adds the landscape qualifier for the activities built after this call.
		RuntimeEnvironment.setQualifiers("+land");
		WeatherDetailsTabActivity activity = open(StandIn.OSLO);
		// 320 is the width of the image ForecastServer draws, so the view holds the image from the
		// meteogram host.
		assertEquals(320, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.meteogram_view)).getDrawable()).getBitmap().getWidth());
		assertEquals("Longterm", ((TabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTabTag());

		// With the meteogram host unreachable, the landscape activity has no meteogram view and
		// shows the portrait panel instead.
		System.setProperty("meteogram.server", StandIn.UNREACHABLE);
		activity = open(StandIn.OSLO);
		assertNull(activity.findViewById(R.id.meteogram_view));
		assertEquals("Oslo\nNorway", ((TextView) activity.findViewById(R.id.blue_panel_location_view_2)).getText().toString());
	}

	@Test
	public void errorShowsToast() {
		// ForecastServer does not know Atlantis and sends an empty body; the activity reports it
		// as a toast, not an alert.
		open("/place/Atlantis/");
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER),
				ShadowToast.getTextOfLatestToast());
	}
}
