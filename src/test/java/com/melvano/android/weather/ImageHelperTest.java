/*
 * Plain JUnit test of ImageHelper, which is built from a sunrise and sunset pair and picks a
 * drawable from a forecast symbol and a period start time, giving day icons inside the sun hours
 * and night icons outside, with "-" for a sun time that does not occur.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;

import com.melvano.android.weather.util.ImageHelper;

import org.junit.Test;

public class ImageHelperTest {

	@Test
	public void symbolAndSunHoursPickDayOrNightIcon() {
		ImageHelper helper = new ImageHelper("08:45", "15:20");
		assertEquals(R.drawable.sunny_cloudy, helper.getImageName("Partly cloudy", "08:00"));
		assertEquals(R.drawable.sunny_rainy, helper.getImageName("rain showers", "15:00"));
		assertEquals(R.drawable.cloudy_night, helper.getImageName("Partly cloudy", "16:00"));
		assertEquals(R.drawable.snowy_night, helper.getImageName("Sleet", "07:00"));
		// With both sun times "-", even noon gets the night icon.
		assertEquals(R.drawable.night_clear, new ImageHelper("-", "-").getImageName("Fair", "12:00"));
		// Midnight sun: the sun rises and does not set.
		assertEquals(R.drawable.sunny, new ImageHelper("02:10", "-").getImageName("Fair", "23:00"));
	}
}
