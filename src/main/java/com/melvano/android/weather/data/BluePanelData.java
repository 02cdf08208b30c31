/*
 * Flattens one WeatherData into display strings for a summary panel. City, country and sun times
 * come from the day itself, and every other value comes from its first detailed period. The
 * constructor does all the copying, the string builders combine the copied fields, and the source
 * object is kept for callers that need the full data.
 */
package com.melvano.android.weather.data;

public class BluePanelData {
	
	private String city;
	private String country;
	private String sunRise;
	private String sunSet;
	private String winddesc ; 
	private String windSpeed ; 
	private String precipitation ;
	private String temparature ; 
	private String pressure ;
	private String imageName ; 
	private String timeFrom ; 
	private String timeTo ; 
	
	private WeatherData wData ; 
	
	/**
	 * Needs at least one detailed entry, because get(0) on an empty list throws
	 * IndexOutOfBoundsException. Values are copied once, so later changes to weatherData's
	 * detailed list are not reflected in these fields.
	 */
	public BluePanelData(WeatherData weatherData) {
		
		setCity(weatherData.getCity());
		setCountry(weatherData.getCountry());
		setSunRise(weatherData.getSunrise());
		setSunSet(weatherData.getSunset());
		setWinddesc(weatherData.getDetailedDataList().get(0).getWindSpeedDescription());
		setWindSpeed(weatherData.getDetailedDataList().get(0).getWindSpeed());
		setPrecipitation(weatherData.getDetailedDataList().get(0).getPrecipitation());
		setTemparature(weatherData.getDetailedDataList().get(0).getTemparature());
		setPressure(weatherData.getDetailedDataList().get(0).getPressure());
		setImageName(weatherData.getDetailedDataList().get(0).getSymbol());
		setTimeFrom(weatherData.getDetailedDataList().get(0).getTimeFrom());
		setTimeTo(weatherData.getDetailedDataList().get(0).getTimeTo());
		
		wData = weatherData ; 
	}
	
	public String getLocationString(){
		// City and country on separate lines.
		return getCity() + "\n" + getCountry() ;
	}
	
	public String getDescString(){
		// For example "Breeze", "5 m/s", "0 mm" and "1012" give "Breeze, 5 m/s,\n0 mm, 1012 hPa";
		// temperature and the time range are not included.
		return getWinddesc() + ", " +  getWindSpeed() + ",\n" + getPrecipitation() + ", " + getPressure() + " hPa" ;
	}

	
	public String getSunriseAndsetString(){
		// Two lines, with a trailing space after the sunset value.
		return "Sunrise: " + getSunRise() +  "\n" + "Sunset: " + getSunSet()  + " " ;
	}
	
	
	public WeatherData getwData() {
		return wData;
	}

	public void setwData(WeatherData wData) {
		this.wData = wData;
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

	public String getWinddesc() {
		return winddesc;
	}

	public void setWinddesc(String winddesc) {
		this.winddesc = winddesc;
	}

	public String getWindSpeed() {
		return windSpeed;
	}

	public String getPressure() {
		return pressure;
	}

	public void setPressure(String pressure) {
		this.pressure = pressure;
	}

	public void setWindSpeed(String windSpeed) {
		this.windSpeed = windSpeed;
	}

	public String getPrecipitation() {
		return precipitation;
	}

	public void setPrecipitation(String precipitation) {
		this.precipitation = precipitation;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getSunRise() {
		return sunRise;
	}

	public void setSunRise(String sunRise) {
		this.sunRise = sunRise;
	}

	public String getSunSet() {
		return sunSet;
	}

	public void setSunSet(String sunSet) {
		this.sunSet = sunSet;
	}

	public String getTemparature() {
		return temparature;
	}

	public void setTemparature(String temparature) {
		this.temparature = temparature;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
}
