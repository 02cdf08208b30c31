/*
 * Drives the home screen, which has a favorites list, a search box, an ad banner and a summary
 * panel for the default favorite. Each network action runs in its own AsyncTask. Its background
 * step calls the shared WeatherCommunicationManager and records any error message, and
 * onPostExecute on the UI thread then either shows that message in an alert or opens the next
 * screen. refreshPreferences runs on resume, on restart and after a context-menu action; it
 * rebuilds the list from FavoritesManager and starts the download that fills the summary panel.
 */
package com.melvano.android.weather;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.melvano.android.weather.communication.CommunicationManager;
import com.melvano.android.weather.communication.WeatherCommunicationManager;
import com.melvano.android.weather.data.BluePanelData;
import com.melvano.android.weather.data.FavoritesData;
import com.melvano.android.weather.data.WeatherData;
import com.melvano.android.weather.exception.WeatherException;
import com.melvano.android.weather.util.ImageHelper;
import com.melvano.android.weather.util.Util;

import java.util.List;

public class WeatherAppMainActivity extends Activity {
	private ProgressDialog pDialog;

	private Handler handler;

	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		setTitle("");
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Lookup your LinearLayout assuming it’s been given
		// the attribute android:id="@+id/mainLayout"
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
		handler = new Handler();

		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Retreiving weather data, please wait...");
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setTitle("");
		pDialog.setIndeterminate(true);
		// The local cache is refreshed only when a connection is available; offline, startup goes
		// on without it.
		if (Util.isInternetEnabled(this)) {
			CommunicationManager cm = WeatherCommunicationManager.getInstance();
			cm.refreshLocalCache();
			
		}

		View searchButton = findViewById(R.id.search_button);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				performSearchAction();
			}
		});

		final ListView listView = (ListView) findViewById(R.id.favorites_list_view);

		// Tapping a favorite downloads both forecasts for its URL and then opens the details
		// screen.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {

				performListItemOnClickAction(a, v, position, id, listView);
			}
		});

		// Long-pressing a row then calls onCreateContextMenu with this list as the view.
		registerForContextMenu(listView);

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		if (v.getId() == R.id.favorites_list_view) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			ListView listView = (ListView) v;
			FavoritesData listItemData = (FavoritesData) listView
					.getItemAtPosition(info.position);
			// List item header
			menu.setHeaderTitle(listItemData.getPlace());

			// Context menu on the list items
			String[] menuItems = { "Set as default favorite", "Delete" };
			// Each item's id is its index in menuItems, and onContextItemSelected uses that id to
			// look the label up in its own copy of the array, so both arrays must list the same
			// labels in the same order.
			for (int i = 0; i < menuItems.length; i++) {
				menu.add(Menu.NONE, i, i, menuItems[i]);
			}

		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		int menuItemIndex = item.getItemId();

		// Context menu on the list items
		String[] menuItems = { "Set as default favorite", "Delete" };

		// Example: id 1 gives "Delete", which matches the "Dele" prefix check below; id 0 gives
		// "Set as default favorite", which matches "Set as".
		String menuItemName = menuItems[menuItemIndex];

		ListView listView = (ListView) findViewById(R.id.favorites_list_view);
		FavoritesData listItemData = (FavoritesData) listView
				.getItemAtPosition(info.position);

		// The flag is set on the item and passed to the manager, then the list is saved and the
		// screen refreshed so the panel loads the new default.
		if (menuItemName.startsWith("Set as")) {
			listItemData.setDefaultFavorite(true);
			FavoritesManager.getInstance(this).setDefaultFavorite(listItemData);
			FavoritesManager.getInstance(this).storeFavorites();
			refreshPreferences();
		}

		if (menuItemName.startsWith("Dele")) {
			FavoritesManager.getInstance(this).deleteFavorite(listItemData);
			FavoritesManager.getInstance(this).storeFavorites();
			refreshPreferences();
		}
		return true;

	}

	private void performSearchAction() {
		EditText searchBox = (EditText) findViewById(R.id.search_text);
		// Example: "  Paris " is trimmed to "Paris" and searched, while a box holding only spaces
		// shows the invalid-location alert instead.
		if (searchBox.getText().toString() != null
				&& searchBox.getText().toString().trim().length() != 0) {
			String inputPlace = searchBox.getText().toString().trim();

			new DownloadSearchLocationsTask().execute(inputPlace);
		} else {
			showAlertDialog(getResources().getString(R.string.INVALID_SEARCH_LOCATION));
		}
	}

	/**
	 * Returns the URL of the first favorite flagged as default, otherwise of the first favorite,
	 * otherwise null; it also returns null with no connection, so refreshPreferences then starts
	 * no download.
	 */
	private String getURLForDefaultFavorite() {
		String url = null;
		if (Util.isInternetEnabled(this)) {
			List<FavoritesData> favorites = FavoritesManager.getInstance(this)
					.getFavorites();
			FavoritesData defaultFavorite = null;
			for (FavoritesData fd : favorites) {
				if (fd.isDefaultFavorite()) {
					defaultFavorite = fd;
					break;
				}
			}

			// Example: with favorites [A, B] and only B flagged, B's URL is used; with neither
			// flagged, A's is used.
			if (defaultFavorite == null && !favorites.isEmpty()) {
				defaultFavorite = favorites.get(0);
			}

			if (defaultFavorite != null) {
				url = defaultFavorite.getUrl();
			}
			return url;
		}
		return url;
	}

	/**
	 * Fills the summary panel from the first WeatherData entry only; a null or empty list leaves
	 * the panel as it was.
	 */
	private void loadBluePanel(List<WeatherData> defaultFavoriteWeatherData) {
		if (defaultFavoriteWeatherData != null
				&& !defaultFavoriteWeatherData.isEmpty()) {

			BluePanelData data = new BluePanelData(
					defaultFavoriteWeatherData.get(0));

			// The weather symbol is judged against this location's own sunrise and sunset times.
			ImageHelper imageHelper = new ImageHelper(data.getSunRise(),
					data.getSunSet());

			((TextView) findViewById(R.id.blue_panel_desc_VIEW_1)).setText(data
					.getDescString());
			((TextView) findViewById(R.id.blue_panel_location_view_1))
					.setText(data.getLocationString());

			// Location names longer than 16 characters are shrunk to size 15; others get the
			// layout's size 18 back.
			if (data.getLocationString() != null
					&& data.getLocationString().length() > 16) {
				((TextView) findViewById(R.id.blue_panel_location_view_1))
						.setTextSize(15.0f);
			} else {
				((TextView) findViewById(R.id.blue_panel_location_view_1))
						.setTextSize(18.0f);
			}

			((TextView) findViewById(R.id.blue_panel_temparature_VIEW_1))
					.setText(data.getTemparature());
			((TextView) findViewById(R.id.blue_panel_sun_rise_set_VIEW_1))
					.setText(data.getSunriseAndsetString());
			((ImageView) findViewById(R.id.blue_panel_image_VIEW_1))
					.setImageResource(imageHelper.getImageName(data
							.getImageName(), data.getTimeFrom()));
		}
	}

	/**
	 * The adapter is rebuilt from the manager's current list on every call, so added or deleted
	 * favorites appear at once.
	 */
	private void refreshPreferences() {
		List<FavoritesData> favorites = FavoritesManager.getInstance(this)
				.getFavorites();
		ListView list = (ListView) findViewById(R.id.favorites_list_view);
		FavoritesListArrayAdapter adapter = new FavoritesListArrayAdapter(this,
				R.layout.favorites_list_item, favorites);
		list.setAdapter(adapter);

		String defaultFavoriteURL = getURLForDefaultFavorite();
		if (defaultFavoriteURL != null) {
			new DownloadFavoriteTask().execute(defaultFavoriteURL,
					CommunicationManager.CRITERIA_HOURLY_FORECAST);
		}
	}

	private void performListItemOnClickAction(AdapterView<?> a, View v,
			int position, long id, ListView listView) {
		FavoritesData itemData = (FavoritesData) listView
				.getItemAtPosition(position);
		String locationURL = itemData.getUrl();

		// Parameters go in the order URL, hourly criteria, long-term criteria, which is the layout
		// DownloadWeatherDataTask checks for.
		new DownloadWeatherDataTask().execute(locationURL,CommunicationManager.CRITERIA_HOURLY_FORECAST,CommunicationManager.CRITERIA_LONGTERM_FORECAST);
		
	}

	@Override
	protected void onStop() {
		FavoritesManager.getInstance(this).storeFavorites();
		FavoritesManager.getInstance(this).destroy();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		FavoritesManager.getInstance(this).storeFavorites();
		FavoritesManager.getInstance(this).destroy();
		pDialog = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		FavoritesManager.getInstance(this).storeFavorites();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		FavoritesManager.getInstance(this).storeFavorites();
		refreshPreferences();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		FavoritesManager.getInstance(this).storeFavorites();
		// Each time the activity comes to the foreground, the favorites list is rebuilt and the
		// default favorite's panel download starts again.
		refreshPreferences();
		super.onResume();
	}

	/**
	 * Fetches hourly data for the default favorite and hands it to loadBluePanel. If it gets fewer
	 * than two parameters or a null one, it returns null without an error, and loadBluePanel then
	 * changes nothing.
	 */
	private class DownloadFavoriteTask extends AsyncTask<String, Void, Object> {
		private final ProgressDialog dialog = new ProgressDialog(
				WeatherAppMainActivity.this);

		private String errorMessage = null;

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Retrieving weather data...");
			dialog.show();
		}

		@Override
		protected Object doInBackground(final String... params) {
			List<WeatherData> defaultFavoriteWeatherData = null;
			// errorMessage is written here on the background thread and read in onPostExecute,
			// which AsyncTask runs on the UI thread only after this method returns.
			if (!Util.isInternetEnabled(WeatherAppMainActivity.this)) {
				errorMessage = getResources().getString(R.string.NO_INTERNET_CONNECTION_MSG);
			} else {
				
               CommunicationManager cm = WeatherCommunicationManager.getInstance();
				
				try {
					if (params != null && params.length > 1 && params[0] != null  && params[1] != null) {
						defaultFavoriteWeatherData = cm.getWeatherData(params[0], params[1]);
					}
				} catch (WeatherException e) {
					// Only the IO and parse reason codes produce a message; any other code leaves
					// errorMessage null, so onPostExecute treats the run as a success with a null
					// result.
					if (e.getReasonCode() == WeatherException.IO_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.CONNECTION_ERROR);
					} else if (e.getReasonCode() == WeatherException.PARSE_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
					}
				}

					
				
			}
			return defaultFavoriteWeatherData;
		}

		@Override
		protected void onPostExecute(final Object result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// On success the search box is also cleared.
			if(errorMessage == null){
			loadBluePanel((List<WeatherData>) result);
			EditText searchBox = (EditText) findViewById(R.id.search_text);
			searchBox.setText("");
			}else{
				showAlertDialog(errorMessage);
			}			
		}
	}

	/**
	 * Requests the hourly and long-term forecasts for one URL. The results are not kept here: only
	 * the URL goes to WeatherDetailsTabActivity, which requests both forecasts again itself.
	 */
	private class DownloadWeatherDataTask extends AsyncTask<String, Void, Object> {
		private final ProgressDialog dialog = new ProgressDialog(WeatherAppMainActivity.this);
		private String locationURL = null;
		private String errorMessage = null;

		@Override
		protected void onPreExecute() {

			dialog.setMessage("Retrieving weather data...");
			dialog.show();
		}

		@Override
		protected Object doInBackground(final String... params) {
			if (!Util.isInternetEnabled(WeatherAppMainActivity.this)) {
				errorMessage = getResources().getString(R.string.NO_INTERNET_CONNECTION_MSG);
			} else {
				
               CommunicationManager cm = WeatherCommunicationManager.getInstance();
				
				try {
					// Both forecasts are fetched only when there are at least three non-null
					// parameters.
					if (params != null && params.length > 2 && params[0] != null  && params[1] != null && params[2] != null) {
                        locationURL = params[0];
						cm.getWeatherData(params[0], params[1]);
					    cm.getWeatherData(params[0], params[2]);
					}
				} catch (WeatherException e) {
					if (e.getReasonCode() == WeatherException.IO_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.CONNECTION_ERROR);
					} else if (e.getReasonCode() == WeatherException.PARSE_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
					}
				}

					
				
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Object result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			if(errorMessage != null){
					showAlertDialog(errorMessage);
			}else{
				 Intent intent = new Intent(WeatherAppMainActivity.this, WeatherDetailsTabActivity.class);
                 intent.putExtra("locationURL", locationURL);
                 WeatherAppMainActivity.this.startActivity(intent);
			}			
		}
	}

	/**
	 * Runs a location search for the typed text, then opens SearchLocationActivity with that same
	 * text under "location"; the search results themselves are not passed on.
	 */
	private class DownloadSearchLocationsTask extends AsyncTask<String, Void, Object> {
		private final ProgressDialog dialog = new ProgressDialog(WeatherAppMainActivity.this);
		private String location = null;
		private String errorMessage = null;

		@Override
		protected void onPreExecute() {

			dialog.setMessage("Retrieving weather data...");
			dialog.show();
		}

		@Override
		protected Object doInBackground(final String... params) {
			if (!Util.isInternetEnabled(WeatherAppMainActivity.this)) {
				errorMessage = getResources().getString(R.string.NO_INTERNET_CONNECTION_MSG);
			} else {
				
               CommunicationManager cm = WeatherCommunicationManager.getInstance();
				
				try {
					// This needs exactly one non-null parameter, which performSearchAction always
					// supplies. location is set only after getLocations returns without throwing.
					if (params != null && params.length == 1 && params[0] != null) {
						cm.getLocations(params[0]);
					    location = params[0];
					}
				} catch (WeatherException e) {
					if (e.getReasonCode() == WeatherException.IO_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.CONNECTION_ERROR);
					} else if (e.getReasonCode() == WeatherException.PARSE_ERROR_CODE) {
						errorMessage = getResources().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
					}
				}

					
				
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Object result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			if(errorMessage != null){
					showAlertDialog(errorMessage);
			}else{
				 Intent intent = new Intent(WeatherAppMainActivity.this, SearchLocationActivity.class);
                 intent.putExtra("location", location);
                 WeatherAppMainActivity.this.startActivity(intent);
			}			
		}
	}

	/**
	 * With a null listener, the Ok button only closes the dialog.
	 */
	private void showAlertDialog(String errorMessage) {

		AlertDialog.Builder adb = new AlertDialog.Builder(
				WeatherAppMainActivity.this);
		adb.setTitle("");
		adb.setMessage(errorMessage);
		adb.setPositiveButton("Ok", null);
		adb.show();

	}
}
