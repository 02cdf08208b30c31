package com.melvano.android.weather.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a forecast: the header values of its place (location, sunrise, sunset), the day
 * summary and its detailed periods.
 */
public class WeatherData {

	private String location;
	private String sunrise;
	private String sunset;
	private String date;
	private String tempRange;
	private String symbol;
	private String additionalDetails;

	private List<WeatherDetailedData> detailedDataList = new ArrayList<WeatherDetailedData>();

	/**
	 * The location is "city, country"; the city is the text before the first comma.
	 */
	public String getCity() {
		return location != null ? location.split(",")[0].trim() : null;
	}

	/**
	 * The country is the text after the last comma, or empty when there is none.
	 */
	public String getCountry() {
		return location != null && location.contains(",") ? location.substring(
				location.lastIndexOf(',') + 1).trim() : "";
	}

	public void addDetailsData(WeatherDetailedData wdData) {
		detailedDataList.add(wdData);
	}

	public List<WeatherDetailedData> getDetailedDataList() {
		return detailedDataList;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSunrise() {
		return sunrise;
	}

	public void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}

	public String getSunset() {
		return sunset;
	}

	public void setSunset(String sunset) {
		this.sunset = sunset;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTempRange(String tempRange) {
		this.tempRange = tempRange;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setAdditionalDetails(String additionalDetails) {
		this.additionalDetails = additionalDetails;
	}
}
