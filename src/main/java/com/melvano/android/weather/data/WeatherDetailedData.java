/*
 * Holds one forecast period's values as text plus a day flag, with helpers that format them for
 * display. Its toString writes the ten fields joined by '@' in the order that
 * WeatherCommunicationManager.map2DetailedData reads them back.
 */
package com.melvano.android.weather.data;

public class WeatherDetailedData {
	private String timeFrom;
	private String timeTo;
	private String symbol;
	private String windDirection;
	private String windSpeed;
	private String temparature;
	private String pressure;
	
	private String windSpeedDescription;
	private String precipitation;
	private boolean day;

	public String getWindSpeedDescription() {
		return windSpeedDescription;
	}

	public void setWindSpeedDescription(String windSpeedDescription) {
		this.windSpeedDescription = windSpeedDescription;
	}

	public String getPrecipitation() {

		return precipitation;
	}

	public void setPrecipitation(String precipitation) {

		this.precipitation = precipitation;
	}

	public boolean isDay() {
		return day;
	}

	public void setDay(boolean day) {
		this.day = day;
	}

	public String getTimeRange() {
		
		// For example "06" and "12" give "06 - 12".
		return getTimeFrom() + " - " + getTimeTo();
	}
	
	public String getTemparatureDisplay() {

		// Returns the stored temperature text unchanged, the same value as getTemparature.
		return temparature;
	}
	
	public String getAdditionalDetails() {
		
		// Three lines: wind description, speed and direction; then symbol and precipitation
		// followed by a trailing comma; then pressure with "hPa". Null fields appear as "null".
		return getWindSpeedDescription() + ", " + getWindSpeed() + " from "
				+ getWindDirection() + "\n" + getSymbol() + ", "
				+ getPrecipitation() + ", " + "\n" + getPressure() + " hPa";
	}
	
	public String getTimeFrom() {
		return timeFrom;
	}

	public void setTimeFrom(String timeFrom) {
		this.timeFrom = timeFrom;
	}

	public String getTimeTo() {
		return timeTo;
	}

	public void setTimeTo(String timeTo) {
		this.timeTo = timeTo;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getWindDirection() {
		return windDirection;
	}

	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}

	public String getWindSpeed() {
		return windSpeed;
	}

	public void setWindSpeed(String windSpeed) {
		this.windSpeed = windSpeed;
	}

	public String getTemparature() {
		return temparature;
	}

	public void setTemparature(String temparature) {
		this.temparature = temparature;
	}

	public String getPressure() {
		return pressure;
	}

	public void setPressure(String pressure) {
		this.pressure = pressure;
	}

	@Override
	public String toString() {
		// A period parsed from "06@12@cloud@N@3@7@1012@light@0@true" writes back the same text.
		return getTimeFrom() + "@" + getTimeTo() + "@" + getSymbol() + "@"
				+ getWindDirection() + "@" + getWindSpeed() + "@"
				+ getTemparature() + "@" + getPressure() + "@"
				+ getWindSpeedDescription() + "@" + getPrecipitation() + "@"
				+ isDay();
	}
}
