/*
 * Fetches place searches and forecasts by HTTP POST and caches the parsed results in memory inside
 * one shared instance. getWeatherData and getLocations check their map first. On a miss, or when
 * the cached list is empty, they call a server method that posts form fields, reads the whole
 * reply as text and hands it to a parser. The parsers split the reply into lines, then into '#'
 * fields, then into '@' subfields, and map each position to a setter. refreshLocalCache empties
 * both maps, so the next calls go to the server again.
 */
package com.melvano.android.weather.communication;

import com.melvano.android.weather.data.SearchPlaceData;
import com.melvano.android.weather.data.WeatherData;
import com.melvano.android.weather.data.WeatherDetailedData;
import com.melvano.android.weather.exception.WeatherException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Obtained only through getInstance, since the constructor is private; both caches live as long as
 * that instance.
 */
public class WeatherCommunicationManager implements CommunicationManager {

	/**
	 * Created lazily on the first getInstance call and reused by every later call.
	 */
	private static WeatherCommunicationManager instance ; 	

	/**
	 * Keyed by location and criteria joined with '-', so "bergen" and "daily" give the key
	 * "bergen-daily".
	 */
	private Map<String, List<WeatherData>> forecastDataCache; 
	/**
	 * Keyed by the raw search text passed to getLocations.
	 */
	private Map<String, List<SearchPlaceData>> locationDataCache; 

	private WeatherCommunicationManager() {
		forecastDataCache = new HashMap<String, List<WeatherData>>(); 
		locationDataCache = new HashMap<String, List<SearchPlaceData>>(); 
	}

	public static WeatherCommunicationManager getInstance() {
		if(instance == null) {
			instance = new WeatherCommunicationManager();
		}

		return instance;
	}

	@Override
	public List<WeatherData> getWeatherData(String location, String criteria)
			throws WeatherException {

		List<WeatherData> wdList = null;

		// An empty cached list counts as a miss, so a request that produced no items is sent to
		// the server again on the next call.
		if(forecastDataCache.containsKey(location + "-" + criteria)) {
			wdList = forecastDataCache.get(location + "-" + criteria);
			if(wdList != null && !wdList.isEmpty()){
				// Cache hits return a copy, so callers that add or remove items don't alter the
				// cached list.
				return new ArrayList<WeatherData>(wdList);
			}
		}

		wdList = getWeatherDataFromServer(location, criteria);
		// The result is cached whether or not it is empty; a later call reuses it only if it has
		// items.
		forecastDataCache.put(location + "-" + criteria, wdList);

		return wdList;
	}

	@Override
	public List<SearchPlaceData> getLocations(String location) throws WeatherException {

		List<SearchPlaceData> locationList = null;

		if(locationDataCache.containsKey(location)) {
			locationList = locationDataCache.get(location);
			if(locationList != null && !locationList.isEmpty()) {
				return new ArrayList<SearchPlaceData>(locationList);
			}
		}

		locationList = getLocationDataFromServer(location);
		locationDataCache.put(location, locationList);

		return locationList;
	}

	@Override
	public void refreshLocalCache() {
		// Both caches are replaced together, so the next getWeatherData and getLocations calls
		// fetch from the server.
		forecastDataCache = null ; 
		forecastDataCache = new HashMap<String, List<WeatherData>>(); 

		locationDataCache = null ; 
		locationDataCache = new HashMap<String, List<SearchPlaceData>>(); 
	}
	
	private List<SearchPlaceData> getLocationDataFromServer(String location)
			throws WeatherException {

		InputStream istream = null;
		StringBuilder strBuilder = new StringBuilder();
		List<SearchPlaceData> locationList = new ArrayList<SearchPlaceData>();

		try {

			HttpClient httpClient = new DefaultHttpClient();
			// The base address comes from the forecast.server system property, with a built-in
			// default when it is unset; the search path is appended to it.
			HttpPost httpPost = new HttpPost(System.getProperty("forecast.server", "http://forecast-engine.example") + "/location");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(1);
			// The search text goes in a single form field "q", encoded as UTF-8 by the entity.
			nameValuePairs.add(new BasicNameValuePair("q", location));

			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			HttpResponse response = httpClient.execute(httpPost);

			istream = response.getEntity().getContent();
			final BufferedReader in = new BufferedReader(

					new InputStreamReader(istream,
							"UTF-8"));

			String line = "";
			// Each line is ended again with "\n" so the parser can split on it; String.split drops
			// the trailing empty item this leaves after the last line.
			while ((line = in.readLine()) != null) {
				strBuilder.append(line);
				strBuilder.append("\n");
			}
			locationList = parseSearchLocationsResponse(strBuilder.toString()) ; 

		} catch (final MalformedURLException e) {
			// URL and I/O failures both reach callers as a WeatherException carrying status 400.
			throw new WeatherException(HttpStatus.SC_BAD_REQUEST);
		} catch (final IOException e) {
			throw new WeatherException(HttpStatus.SC_BAD_REQUEST);
		} finally {
			try {
				istream.close();
			} catch (final RuntimeException e) {

			} catch (final IOException e) {

			}
		}
		return locationList;
	}

	private List<WeatherData> getWeatherDataFromServer(String location, String criteria)
			throws WeatherException {

		InputStream istream = null;
		StringBuilder strBuilder = new StringBuilder();
		List<WeatherData> wdList = new ArrayList<WeatherData>();

		try {

			HttpClient httpClient = new DefaultHttpClient();
			// Same request shape as the place search, but sent to the forecast path with a second
			// field, criteria.
			HttpPost httpPost = new HttpPost(System.getProperty("forecast.server", "http://forecast-engine.example") + "/forecast");
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("q", location));
			nameValuePairs.add(new BasicNameValuePair("criteria", criteria));

			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			HttpResponse response = httpClient.execute(httpPost);

			istream = response.getEntity().getContent();
			final BufferedReader in = new BufferedReader(

					new InputStreamReader(istream,
							"UTF-8"));

			String line = "";
			while ((line = in.readLine()) != null) {
				strBuilder.append(line);
				strBuilder.append("\n");
			}
			// The parser throws a WeatherException with status 500 when the text lacks the
			// separators it expects.
			wdList = parseWebResponse(strBuilder.toString()) ; 

		} catch (final MalformedURLException e) {
			throw new WeatherException(HttpStatus.SC_BAD_REQUEST);
		} catch (final IOException e) {
			throw new WeatherException(HttpStatus.SC_BAD_REQUEST);
		} finally {
			try {
				istream.close();
			} catch (final RuntimeException e) {

			} catch (final IOException e) {

			}
		}
		return wdList;
	}

	/**
	 * Prepare expected list of SearchPlaceData objects from web response 
	 * @param response
	 * @return List<SearchPlaceData>
	 * @throws WeatherException
	 */
	private List<SearchPlaceData> parseSearchLocationsResponse(String response) throws WeatherException{
		
		List<SearchPlaceData> list = null ; 
		
		// A reply with no '#' anywhere is reported as a server error (500) rather than as an empty
		// result, so this method never returns null.
		if (response != null && response.contains("#")) {
			
			list = new ArrayList<SearchPlaceData>();
			String[] lineItems = response.split("\n");
			
			for (String lineItem : lineItems) {
				SearchPlaceData oData = new SearchPlaceData();

				int index = 0;
				// Fields by position are place, region, country, place type and url; extra fields
				// are ignored and missing ones stay unset. For example
				// "Bergen#Vestland#Norway#City#/place/x" fills all five.
				String[] cItems = lineItem.split("#");
				for (final String cItem : cItems) {

					switch (index++) {

					case 0:
						oData.setPlace(cItem);
						break;
					case 1:
						oData.setRegion(cItem);
						break;
					case 2:
						oData.setCountry(cItem);
						break;
					case 3:
						oData.setPlaceType(cItem);
						break;
					case 4:
						oData.setUrl(cItem);
						break;
					default:
						break;
					}
				}

				// Lines rejected by SearchPlaceData.isValidData are dropped without error.
				if(oData.isValidData()) {
					list.add(oData);
				}
			}

		} else {
			throw new WeatherException(HttpStatus.SC_INTERNAL_SERVER_ERROR);
		}

		return list ;
	}

	/**
	 * Prepare expected list of WeatherData objects from web response 
	 * @param response
	 * @return List<WeatherData>
	 * @throws WeatherException
	 */
	private List<WeatherData> parseWebResponse(String response) throws WeatherException {

		List<WeatherData> list = null ; 
		
		// A forecast reply needs both separators: '#' between fields and '@' inside them.
		if (response != null && response.contains("#") && response.contains("@")) {

			// Header values are carried forward. Each header line overwrites them, and every
			// forecast line after it copies the current values; forecast lines that come before
			// any header get nulls.
			String location = null;
			String sunrise = null;
			String sunset = null;

			WeatherData wData;
			list = new ArrayList<WeatherData>();
			String[] lineItems = response.split("\n");
			for (String lineItem : lineItems) {
				System.out.println(lineItem);
				// Any line containing '@' is a forecast line; every other line, blank ones
				// included, is read as a header.
				if (lineItem.contains("@")) {
					wData = new WeatherData();
					wData.setLocation(location);
					wData.setSunrise(sunrise);
					wData.setSunset(sunset);

					int index = 0;
					WeatherDetailedData wdData;

					// The first '#' segment holds the day summary, and each later segment holds
					// one detailed period. For example
					// "Mon@5-9@sun@calm#06@12@cloud@N@3@7@1012@light@0@true" gives date "Mon",
					// range "5-9" and one detailed entry from "06" to "12".
					for (final String string : lineItem.split("#")) {

						switch (index++) {
						case 0:
							map2WeatherData(string, wData);
							break;
						default:
							wdData = map2DetailedData(string);
							wData.addDetailsData(wdData);
							break;
						}
					}

					list.add(wData);

				} else {
					// Header fields in order: location, sunrise, sunset. A line with fewer fields is
					// invalid data (500).
					String[] items = lineItem.split("#");
					if (items.length < 3) {
						throw new WeatherException(HttpStatus.SC_INTERNAL_SERVER_ERROR);
					}
					location = items[0];
					sunrise = items[1];
					sunset = items[2];
				}
			}
		} else {
			throw new WeatherException(HttpStatus.SC_INTERNAL_SERVER_ERROR);
		}
		return list ;
	}

	/**
	 * Fills the summary fields of wData by '@' position: date, temperature range, symbol,
	 * additional details; fields after the fourth are ignored.
	 */
	private void map2WeatherData(String string, WeatherData wData) {

		int index = 0;
		for (final String item : string.split("@")) {

			switch (index++) {
			case 0:
				wData.setDate(item);
				break;
			case 1:
				wData.setTempRange(item);
				break;
			case 2:
				wData.setSymbol(item);
				break;
			case 3:
				wData.setAdditionalDetails(item);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds one period from '@' fields in the same order that WeatherDetailedData.toString writes
	 * them; missing trailing fields stay null.
	 */
	private WeatherDetailedData map2DetailedData(String item) {
		int index = 0;
		String[] items = item.split("@");
		WeatherDetailedData wdData = new WeatherDetailedData();

		for (final String string : items) {

			switch (index++) {
			case 0:
				wdData.setTimeFrom(string);
				break;
			case 1:
				wdData.setTimeTo(string);
				break;
			case 2:
				wdData.setSymbol(string);
				break;
			case 3:
				wdData.setWindDirection(string);
				break;
			case 4:
				wdData.setWindSpeed(string);
				break;
			case 5:
				wdData.setTemparature(string);
				break;
			case 6:
				wdData.setPressure(string);
				break;
			case 7:
				wdData.setWindSpeedDescription(string);
				break;
			case 8:
				wdData.setPrecipitation(string);
				break;
			case 9:
				// parseBoolean yields true only for "true" in any letter case; anything else,
				// including an empty field, gives false.
				wdData.setDay(Boolean.parseBoolean(string));
				break;
			default:
				break;
			}
		}

		return wdData;
	}
}
