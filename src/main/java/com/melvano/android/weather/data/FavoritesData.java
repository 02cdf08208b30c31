/*
 * Holds a saved place copied from a search result, plus a flag marking the default favorite.
 */
package com.melvano.android.weather.data;

public class FavoritesData {

	private String place;
	private String region;
	private String country;
	private String placeType;
	private String url;

	private boolean isDefaultFavorite;

	/**
	 * Copies the five place fields; the default flag starts false.
	 */
	public FavoritesData(SearchPlaceData spData) {
		setPlace(spData.getPlace());
		setRegion(spData.getRegion());
		setCountry(spData.getCountry());
		setPlaceType(spData.getPlaceType());
		setUrl(spData.getUrl());
	}

	public FavoritesData() {

	}

	/**
	 * Valid only when both place and url hold non-whitespace text.
	 */
	public boolean isValidData() {
		return (getPlace() != null && getPlace().trim().length() != 0)
				&& (getUrl() != null && getUrl().trim().length() != 0);
	}

	@Override
	public String toString() {
		// Region and place type are left out, and the url is the rewritten one from getUrl, so a
		// stored "/sted/x" gives "Bergen#/place/x#Norway#false".
		return getPlace() + "#" + getUrl() + "#" + getCountry() + "#"
				+ isDefaultFavorite;
	}

	public boolean isDefaultFavorite() {
		return isDefaultFavorite;
	}

	public void setDefaultFavorite(boolean isDefaultFavorite) {
		this.isDefaultFavorite = isDefaultFavorite;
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

		/* Replace the Norwegian "sted" path segment with "place" */
		return url != null ? url.replace("/sted/", "/place/") : url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
