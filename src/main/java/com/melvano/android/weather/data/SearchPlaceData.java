package com.melvano.android.weather.data;

/**
 * One place found by a search, as the server lists it.
 */
public class SearchPlaceData {

	private String place;
	private String region;
	private String country;
	private String placeType;
	private String url;

	/**
	 * Needs a non-blank place and url, as a favorite does.
	 */
	public boolean isValidData() {
		return (getPlace() != null && getPlace().trim().length() != 0)
				&& (getUrl() != null && getUrl().trim().length() != 0);
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPlaceType() {
		return placeType;
	}

	public void setPlaceType(String placeType) {
		this.placeType = placeType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
