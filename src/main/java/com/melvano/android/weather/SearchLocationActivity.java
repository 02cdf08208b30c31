/*
 * Shows the places that match a search term and opens the weather details for the one the user
 * taps. onCreate reads the term from the "location" extra and starts a background search whose
 * results fill the list. A tap starts a second background task that fetches hourly and long-term
 * forecasts for the tapped place's URL. Only when both fetches succeed is the place added to the
 * shared favorites and the details activity started with that URL. The lifecycle callbacks save
 * the favorites, and onStop and onDestroy also drop the FavoritesManager instance.
 */
package com.melvano.android.weather;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvano.android.weather.communication.CommunicationManager;
import com.melvano.android.weather.communication.WeatherCommunicationManager;
import com.melvano.android.weather.data.FavoritesData;
import com.melvano.android.weather.data.SearchPlaceData;
import com.melvano.android.weather.exception.WeatherException;
import com.melvano.android.weather.util.Util;

import java.util.List;

public class SearchLocationActivity extends Activity 
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.search_location_view);
			
		WeatherCommunicationManager.getInstance();
		
		// getExtras returns null when the intent carries no extras, so this activity must be
		// started with a "location" string.
		String location = getIntent().getExtras().getString("location");
		
		final ListView list = (ListView) findViewById(R.id.search_location_list_view);
		
		// The list is captured so the click handler can read the tapped SearchPlaceData from its
		// adapter.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
		      @Override
		      public void onItemClick(AdapterView<?> a, View v, int position, long id) 
		      {
		    	  performListItemOnClickAction(a, v, position, id, list); 
		      }
		});
		
		new DownloadSearchLocationsTask().execute(location);
	}
	

	private void performListItemOnClickAction(AdapterView<?> a, View v, int position, long id, ListView list)
	{
		// This is the data object related to the selected list view item
		SearchPlaceData itemData = (SearchPlaceData) list.getItemAtPosition(position);
		
		String locationURL = itemData.getUrl();
	    
		// The position travels as a string because the task's parameters are all strings;
		// onPostExecute parses it back to find the same item.
		new DownloadWeatherDataTask().execute(locationURL, Integer.valueOf(position).toString());
	    	
		
	}
	
	private void showAlertDialog(String msg)
	{
		// 0. Create alert object
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		
		// 1. Set dialog properties
		adb.setTitle("");
		adb.setMessage(msg);
		adb.setPositiveButton("Ok", null);
		
		// 2. Show dialog
		adb.show();
	}
	

	@Override
	protected void onStop()
	{
		// Saving before destroy keeps in-memory changes; the next getInstance after destroy builds
		// a fresh manager from preferences.
		FavoritesManager.getInstance(SearchLocationActivity.this).storeFavorites();
		FavoritesManager.getInstance(SearchLocationActivity.this).destroy();
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		FavoritesManager.getInstance(SearchLocationActivity.this).storeFavorites();
		FavoritesManager.getInstance(SearchLocationActivity.this).destroy();
		super.onDestroy();
	}
		
	@Override
	protected void onPause()
	{
		// Each of these callbacks writes the current favorites, so changes already sit in
		// preferences whenever the activity leaves or returns to the foreground.
		FavoritesManager.getInstance(SearchLocationActivity.this).storeFavorites();
		super.onPause();
	}
	
	
	@Override
	protected void onRestart()
	{
		FavoritesManager.getInstance(SearchLocationActivity.this).storeFavorites();
		super.onRestart();
	}
	
	@Override
	protected void onResume()
	{
		FavoritesManager.getInstance(SearchLocationActivity.this).storeFavorites();
		super.onResume();
	}
	
	private class DownloadSearchLocationsTask extends AsyncTask<String, Void, Object>
	{
		private final ProgressDialog dialog = new ProgressDialog(SearchLocationActivity.this);
		
		private String errorMessage = null;
		
		@Override
		// can use UI thread here
	    protected void onPreExecute()
	    {
	    	// Returning here only skips the progress dialog; the task still goes on to
	    	// doInBackground.
	    	if(!Util.isInternetEnabled(SearchLocationActivity.this))
			{
	    		showAlertDialog(getResources().getString(R.string.NO_INTERNET_CONNECTION_MSG));
	    		return;
			}
	    	this.dialog.setMessage("Retrieving weather data...");
	        this.dialog.show();
	    }

		@Override
		protected Object doInBackground(String... params)
		{
			List<SearchPlaceData> searchPlaceData = null;
			
			CommunicationManager cm = WeatherCommunicationManager.getInstance();
	        		
			// Missing or null input leaves the result null without setting an error message.
			if(params != null && params.length == 1 && params[0] != null)
			{
				try
				{
	        		searchPlaceData = cm.getLocations(params[0]);
				} 
				catch (WeatherException e)
				{
					// Only the IO and parse reason codes set a message; any other code leaves
					// errorMessage null, and onPostExecute then takes the success branch.
					if(e.getReasonCode() == WeatherException.IO_ERROR_CODE)
					{
						this.errorMessage = getResources().getString(R.string.CONNECTION_ERROR);
					}
					else if(e.getReasonCode() == WeatherException.PARSE_ERROR_CODE)
					{
						this.errorMessage = getResources().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
					}
				}
			}
	       return searchPlaceData;
		}
		
		@Override
		protected void onPostExecute(Object results)
		{
			// The dialog was never shown when there was no connection, hence the check.
			if (dialog.isShowing()) 
			{
		        dialog.dismiss();
		    }
			
			if (this.errorMessage != null) 
		    {
		      	showAlertDialog(errorMessage);
		    } 
		    else 
		    {
		    	// doInBackground returns only a List<SearchPlaceData> or null, which backs this
		    	// cast.
		    	SearchLocationListArrayAdapter adapter = new SearchLocationListArrayAdapter(SearchLocationActivity.this, R.layout.search_location_list_item, (List<SearchPlaceData>)results);
				
				ListView list = (ListView) findViewById(R.id.search_location_list_view);
	
				list.setAdapter(adapter);
		    }
		}
	}
	
	private class DownloadWeatherDataTask extends AsyncTask<String, Void, Object>
	{
		private final ProgressDialog dialog = new ProgressDialog(SearchLocationActivity.this);
		
		private String errorMessage = null;
		
		private String locationURL = null;
		
		private String selectedItemPosition = null;
		
		@Override
		// can use UI thread here
	    protected void onPreExecute()
	    {
	    	if(!Util.isInternetEnabled(SearchLocationActivity.this))
			{
	    		showAlertDialog(getResources().getString(R.string.NO_INTERNET_CONNECTION_MSG));
	    		return;
			}
	    	this.dialog.setMessage("Retrieving weather data...");
	        this.dialog.show();
	    }

		@Override
		protected Object doInBackground(String... params)
		{
			CommunicationManager cm = WeatherCommunicationManager.getInstance();
	        		
			try
			{
				// The URL is stored before the fetches so onPostExecute can pass it on; the
				// position is stored only after both fetches succeed.
				this.locationURL = params[0];
				
        		// Both forecasts are requested for the same URL, hourly first; their return values
        		// are not kept here, and a failure in the first skips the second.
        		cm.getWeatherData(params[0], CommunicationManager.CRITERIA_HOURLY_FORECAST);
        		
        		cm.getWeatherData(params[0], CommunicationManager.CRITERIA_LONGTERM_FORECAST);
        		
        		this.selectedItemPosition = params[1];
			} 
			catch (WeatherException e)
			{
				if(e.getReasonCode() == WeatherException.IO_ERROR_CODE)
				{
					this.errorMessage = getResources().getString(R.string.CONNECTION_ERROR);
				}
				else if(e.getReasonCode() == WeatherException.PARSE_ERROR_CODE)
				{
					this.errorMessage = getResources().getString(R.string.INVALID_DATA_RECEIVED_FROM_SERVER);
				}
			}
			
	       return null;
		}
		
		@Override
		protected void onPostExecute(Object results)
		{
			if (dialog.isShowing()) 
			{
		        dialog.dismiss();
		    }
			if (this.errorMessage != null) 
		    {
		      	showAlertDialog(errorMessage);
		    } 
		    else 
		    {
		    	ListView list = (ListView) findViewById(R.id.search_location_list_view);
		    	
		    	// new Integer parses the saved string and unboxes to the int position of the row
		    	// that was tapped.
		    	SearchPlaceData itemData = (SearchPlaceData) list.getItemAtPosition(new Integer(selectedItemPosition));
		    	
		    	// addFavorite skips a place already listed, ignoring case, and trims the list back
		    	// to five entries.
		    	FavoritesManager.getInstance(SearchLocationActivity.this).addFavorite(new FavoritesData(itemData));
		    					
  				Intent modifyIntent = new Intent(SearchLocationActivity.this, WeatherDetailsTabActivity.class);
  				modifyIntent.putExtra("locationURL", this.locationURL);
  				startActivity(modifyIntent);
		    }
		}
	}
}
