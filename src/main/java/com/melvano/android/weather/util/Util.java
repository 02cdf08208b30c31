/*
 * Static helpers for the activities: a network check through the system ConnectivityManager, and a
 * lookup from a country name to its flag image name over a country list read from a raw resource
 * on first use and then kept in a static field.
 */
package com.melvano.android.weather.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melvano.android.weather.R;
import com.melvano.android.weather.data.Country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Util {

	/**
	 * Null until the first getCountryImageName call loads it; every later lookup reuses the same
	 * list.
	 */
	private static List<Country> countries;

	/**
	 * True when the device reports a connected active network.
	 */
	public static boolean isInternetEnabled(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The flag image name of a country, from the "name,code,image" lines of res/raw/countries;
	 * null for a country that is not listed.
	 */
	public static String getCountryImageName(Context context, String country) {
		if (countries == null) {
			countries = loadCountries(context);
		}
		for (Country c : countries) {
			// The match ignores case, so "norway" finds "Norway", and the first listed match wins;
			// a null country matches nothing and gives null.
			if (c.name.equalsIgnoreCase(country)) {
				return c.resourceId;
			}
		}
		return null;
	}

	private static List<Country> loadCountries(Context context) {
		List<Country> list = new ArrayList<Country>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context
					.getResources().openRawResource(R.raw.countries), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// A line with more or fewer than three comma-separated fields is skipped,
				// including a blank line or a name that itself holds a comma.
				String[] items = line.split(",");
				if (items.length == 3) {
					list.add(new Country(items[0], items[1], items[2]));
				}
			}
			in.close();
		} catch (IOException e) {
			// A read failure is only printed, and the list read so far, possibly empty, is
			// returned and kept.
			e.printStackTrace();
		}
		return list;
	}
}
