/*
 * Shows detailed weather for the location URL passed in the "locationURL" intent extra. In
 * landscape it tries to download and show a meteogram image, and on any exception it falls back to
 * the tabbed layout used in portrait. That layout holds a summary panel built from the first
 * hourly entry and two tabs, Hourly and Longterm. Each tab is a list split into one section per
 * date, with rows from TabListArrayAdapter. Forecast errors end in a toast, not an exception.
 */
package com.melvano.android.weather;

import android.app.TabActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.melvano.android.weather.communication.CommunicationManager;
import com.melvano.android.weather.communication.WeatherCommunicationManager;
import com.melvano.android.weather.data.BluePanelData;
import com.melvano.android.weather.data.WeatherData;
import com.melvano.android.weather.exception.WeatherException;
import com.melvano.android.weather.util.ImageHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class WeatherDetailsTabActivity extends TabActivity {

	private TabHost mTabHost;

	private void setupTabHost() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras is not null-checked, so the activity must be started with this extra, as the
		// main screen's DownloadWeatherDataTask does.
		final String locationURL = getIntent().getExtras().getString(
				"locationURL");

		int currentorientation = getResources().getConfiguration().orientation;

		if (currentorientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.meteogram);
			try {
				loadMeteogramImage(locationURL);
			} catch (Exception e) {
				// setContentView replaces the meteogram layout, so nothing partly set up there
				// remains on screen.
				setContentView(R.layout.weather_details_tab);
				loadWeatherDetails(locationURL);
			}
		} else {
			setContentView(R.layout.weather_details_tab);
			loadWeatherDetails(locationURL);
		}

	}

	private void loadMeteogramImage(String url) throws Exception {
		try {
			// The image address is the server, read from the system property meteogram.server with
			// a built-in default, then the location URL, then meteogram.png; server S with URL
			// /a/b/ gives S/a/b/meteogram.png.
			URL aURL = new URL(System.getProperty("meteogram.server", "http://yr.no") + url + "meteogram.png");
			HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			Bitmap bmImg = BitmapFactory.decodeStream(is);
			is.close();
			conn.disconnect();
			ImageView image = (ImageView) findViewById(R.id.meteogram_view);
			image.setImageBitmap(bmImg);

			setupTabHost();

			mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
			final ListView list1 = (ListView) findViewById(R.id.meteogram_list_view_1);
			final ListView list2 = (ListView) findViewById(R.id.meteogram_list_view_2);

			setupTab(list1, "Hourly");
			setupTab(list2, "Longterm");

			// Tabs are added Hourly first and Longterm second, so index 1 opens on Longterm.
			mTabHost.setCurrentTab(1);

		} catch (Exception e) {

			// Rethrowing lets onCreate catch the failure and switch to the tabbed forecast lists.
			throw e;
		}
	}

	private void loadWeatherDetails(final String locationURL) {
		final CommunicationManager cm = WeatherCommunicationManager
				.getInstance();
		try {
			// Both forecasts are fetched before any view is filled, so if either call throws, no
			// list or tab is set up and only the toast appears.
			final List<WeatherData> longTermData = cm.getWeatherData(
					locationURL, CommunicationManager.CRITERIA_LONGTERM_FORECAST);
			final List<WeatherData> hourlyData = cm.getWeatherData(locationURL,
					CommunicationManager.CRITERIA_HOURLY_FORECAST);

			loadBluePanel(hourlyData);
			final ListView list1 = (ListView) findViewById(R.id.hourly_tab_list_view);
			final SeparatedListAdapter adapter1 = new SeparatedListAdapter(this);
			for (WeatherData wd : hourlyData) {
				// Each WeatherData becomes a section headed by its date, with its own adapter
				// holding that day's sunrise and sunset for choosing images.
				adapter1.addSection(wd.getDate(), new TabListArrayAdapter(this,
						R.layout.weather_details_list_item, wd
								.getDetailedDataList(), wd.getSunrise(), wd
								.getSunset()));
			}
			list1.setAdapter(adapter1);

			final ListView list2 = (ListView) findViewById(R.id.longterm_tab_list_view);
			final SeparatedListAdapter adapter2 = new SeparatedListAdapter(this);
			for (WeatherData wd : longTermData) {
				adapter2.addSection(wd.getDate(), new TabListArrayAdapter(this,
						R.layout.weather_details_list_item, wd
								.getDetailedDataList(), wd.getSunrise(), wd
								.getSunset()));
			}
			list2.setAdapter(adapter2);

			setupTabHost();

			mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);

			setupTab(list1, "Hourly");
			setupTab(list2, "Longterm");

			mTabHost.setCurrentTab(1);
		} catch (WeatherException e) {
			// Reason codes other than IO and parse keep this generic text.
			String message = "error";
			if (e.getReasonCode() == WeatherException.IO_ERROR_CODE) {
				message = getResources().getString(
						R.string.CONNECTION_ERROR);
			} else if (e.getReasonCode() == WeatherException.PARSE_ERROR_CODE) {
				message = getResources().getString(
						R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
			}
		    
			Toast.makeText(getApplicationContext(), message,
			 		                         Toast.LENGTH_LONG).show();
		}

	}

	private void setupTab(final View view, final String tag) {
		// tag is used both as the tab's id and as its label text.
		final View tabview = createTabView(mTabHost.getContext(), tag);
		final TabHost.TabSpec tabSpec = mTabHost
				.newTabSpec(tag)
				.setIndicator(tabview)
				.setContent(
						new TabHost.TabContentFactory() {
							// The factory returns the list view already in the layout, so each tab
							// shows an existing view and builds no new one.
							public View createTabContent(final String tag) {
								return view;
							}
						});
		mTabHost.addTab(tabSpec);
	}

	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg,
				null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}

	private void loadBluePanel(List<WeatherData> hourlyWeatherDataList) {
		if (hourlyWeatherDataList != null && !hourlyWeatherDataList.isEmpty()) {

			BluePanelData data = new BluePanelData(
					hourlyWeatherDataList.get(0));

			ImageHelper imageHelper = new ImageHelper(data.getSunRise(), data
					.getSunSet());

			((TextView) findViewById(R.id.blue_panel_desc_VIEW_2)).setText(data
					.getDescString());
			((TextView) findViewById(R.id.blue_panel_location_view_2))
					.setText(data.getLocationString());

			// Names over 16 characters drop to size 15; shorter ones keep the size the view
			// already has.
			if (data.getLocationString() != null
					&& data.getLocationString().length() > 16) {
				((TextView) findViewById(R.id.blue_panel_location_view_2))
						.setTextSize(15.0f);
			}

			((TextView) findViewById(R.id.blue_panel_temparature_VIEW_2))
					.setText(data.getTemparature());
			((TextView) findViewById(R.id.blue_panel_sun_rise_set_VIEW_2))
					.setText(data.getSunriseAndsetString());
			((ImageView) findViewById(R.id.blue_panel_image_VIEW_2))
					.setImageResource(imageHelper.getImageName(data
							.getImageName(), data.getTimeFrom()));
		}
	}
}
