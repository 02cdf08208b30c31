/*
 * Maps a weather description and a forecast time to a drawable resource id. The constructor parses
 * sunrise and sunset once into whole hours, and getImageName asks isDay whether the time falls in
 * that window to pick day or night variants. Both isDay and the constructor rely on
 * getHourComponentFromTime.
 */
package com.melvano.android.weather.util;

import com.melvano.android.weather.R;

/**
 * Depending the weather description, this class helps to arrive a
 * weather icon.
 */
public class ImageHelper {

    private String CLOUDY = "Cloudy";
    private String PARTLY_CLOUDY = "Partly cloudy";
    private String PARTLY_SUNNY = "Partly sunny";
    private String RAIN = "Rain";
    private String RAIN_SHOWERS = "Rain showers";
    private String HEAVY_RAIN = "Heavy rain";
    private String SLEET = "Sleet";
    private String FAIR = "Fair";
    private String SNOW = "Snow";

    /**
     * When true, the hour fields stay 0 and isDay returns false for every time.
     */
    private boolean isNeverSunRise;

    private int sunRiseHour;
    private int sunSetHour;

    public ImageHelper(String sunRise, String sunSet) {
        // A sunRise of "-" means the sun never rises, and sunSet is then never parsed; a sunSet of
        // "-" alone means it does not set, so the day lasts from sunrise to midnight.
        if (sunRise.equals("-")) {
            // This for locations like north pole
            this.isNeverSunRise = true;
        } else {
            sunRiseHour = getHourComponentFromTime(sunRise);
            sunSetHour = sunSet.equals("-") ? 24 : getHourComponentFromTime(sunSet);
        }

    }

    /**
     * Descriptions match case-insensitively; Cloudy, Rain and Heavy rain ignore day or night, and
     * any unmatched description falls back to the same icons as Fair.
     */
    public int getImageName(String weatherDesc, String timeFrom) {
        int imageName = R.drawable.sunny;
        // Evaluated before matching, so timeFrom is parsed even when the chosen icon does not
        // depend on it.
        boolean isDay = isDay(timeFrom);
        if (weatherDesc.equalsIgnoreCase(FAIR)) {
            if (isDay) {
                imageName = R.drawable.sunny;
            } else {
                imageName = R.drawable.night_clear;
            }
        } else if (weatherDesc.equalsIgnoreCase(CLOUDY)) {
            imageName = R.drawable.cloudy;
        } else if (weatherDesc.equalsIgnoreCase(PARTLY_CLOUDY)) {
            if (isDay) {
                imageName = R.drawable.sunny_cloudy;
            } else {
                imageName = R.drawable.cloudy_night;
            }
        } else if (weatherDesc.equalsIgnoreCase(RAIN)){
        	imageName = R.drawable.drizzle;
        } else if (weatherDesc.equalsIgnoreCase(HEAVY_RAIN)) {
            imageName = R.drawable.rainy;
        } else if (weatherDesc.equalsIgnoreCase(RAIN_SHOWERS)) {
            if (isDay) {
                imageName = R.drawable.sunny_rainy;
            } else {
                imageName = R.drawable.rainy_night;
            }
        } else if (weatherDesc.equalsIgnoreCase(SNOW) || weatherDesc.equalsIgnoreCase(SLEET)) {
            if (isDay) {
                imageName = R.drawable.snow;
            } else {
                imageName = R.drawable.snowy_night;
            }
        }else {
            if (isDay) {
                imageName = R.drawable.sunny;
            } else {
                imageName = R.drawable.night_clear;
            }
        }
        return imageName;
    }

    public boolean isDay(String timeFrom) {
        if (isNeverSunRise) {
            return false;
        }
        int timeFromHourComponent = getHourComponentFromTime(timeFrom);
        // Both bounds are inclusive: with sunrise "06:10" and sunset "18:40" the window is hours 6
        // to 18, so "18:55" counts as day and "19:00" as night.
        return (timeFromHourComponent < sunRiseHour ||
                timeFromHourComponent > sunSetHour) ? false : true;
    }

    private int getHourComponentFromTime(String time) {
        // Keeps only the text before the first colon, so "07:30" gives 7; a string without a colon
        // makes substring throw, and a non-numeric prefix throws NumberFormatException.
        return new Integer(time.substring(0, time.indexOf(':')));
    }
}
