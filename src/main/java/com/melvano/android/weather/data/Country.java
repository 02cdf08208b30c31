/*
 * Plain country record with public fields; toString returns only the name, so list widgets display
 * the name.
 */
package com.melvano.android.weather.data;

public class Country {
		
	public String name;
	public String code;
	public String resourceId;
	
	public Country() {
		
	}
	
	public Country(String name, String code, String resourceFilePath) {
		this.name = name;
		this.code = code;
		this.resourceId = resourceFilePath;
	}
	
	@Override
	public String toString() {
		return name;
	}	
}
