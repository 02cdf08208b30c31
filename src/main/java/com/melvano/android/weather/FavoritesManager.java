/*
 * Keeps one shared list of up to five favorite places, filled from SharedPreferences and falling
 * back to five built-in cities for any empty slot. The constructor builds the defaults before
 * loading the stored list, because loading reads from the defaults. Callers add, delete or mark a
 * default entry in memory and must call storeFavorites to write the list back under the keys pref1
 * to pref5 in list order. destroy drops the instance, so the next getInstance reads preferences
 * again.
 */
package com.melvano.android.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvano.android.weather.data.FavoritesData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoritesManager
{
	/**
	 * This is the live list in display order; index 0 is the newest favorite and is saved under
	 * pref1.
	 */
	private List<FavoritesData> favList;
	
	/**
	 * There are five built-in places; loadStoredFavorites takes slot i from here whenever stored
	 * key i is missing or blank.
	 */
	private List<FavoritesData> defaultFavorites;
	
	private Context context;

	// Named object to hold application specific data
	private final String PREFS_STORE_NAME = "satz.weather.favorites";

	private final String PREF1 = "pref1";

	private final String PREF2 = "pref2";

	private final String PREF3 = "pref3";

	private final String PREF4 = "pref4";

	private final String PREF5 = "pref5";

	private static FavoritesManager instance = null;
	
	private FavoritesManager(Context ctx)
	{
		this.context = ctx;
		
		loadDefaultFavorites();

		this.favList = new ArrayList<FavoritesData>();
		
		loadStoredFavorites();
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static FavoritesManager getInstance(Context ctx)
	{
		if(FavoritesManager.instance == null)
		{
			FavoritesManager.instance = new FavoritesManager(ctx);
		}
		return instance;
	}
	
	public void destroy()
	{
		FavoritesManager.instance = null;
	}
	
	public List<FavoritesData> getFavorites()
	{
		// The constructor has already loaded, so this reload runs only after every favorite was
		// deleted, and it refills the empty list.
		if (this.favList == null ||  this.favList.isEmpty())
		{
			loadStoredFavorites();
		}
		
		return this.favList;
	}

	public void addFavorite(FavoritesData fData)
	{
		if ( fData != null)
		{
			if(!isFavoriteAlreadyExists(fData))
			{
				// New places go to the front, so the oldest one sits at the end and is the one
				// trimmed below; a place matching an existing one, ignoring case, is not added.
				this.favList.add(0, fData);
			}
		}

		// One removal per call is enough because each call adds at most one entry. Example: with
		// six entries where index 5 is the default, index 4 is removed instead, so the default
		// becomes the fifth entry.
		if (this.favList.size() > 5)
		{
			// Keep at most five favorites: drop the sixth one,
			// or the fifth one if the sixth is the default favorite
			if(!this.favList.get(5).isDefaultFavorite())
			{
				this.favList.remove(5);
			}
			else
			{
				this.favList.remove(4);
			}
		}
	}
	
	public void deleteFavorite(FavoritesData fData)
	{
		if ( fData != null)
		{
			// Removing through the iterator avoids a ConcurrentModificationException; every entry
			// whose place matches exactly, case included, is removed.
			Iterator<FavoritesData> it = this.favList.iterator();
			
			while(it.hasNext())
			{
				FavoritesData itemData = it.next();
				
				if(itemData.getPlace().equals(fData.getPlace()))
				{
					it.remove();
				}
			}
		}
	}

	public void setDefaultFavorite(FavoritesData fData)
	{
		if(fData != null)
		{
			Iterator<FavoritesData> it = this.favList.iterator();
			
			while(it.hasNext())
			{
				FavoritesData itemData = it.next();
				
				if(itemData.getPlace().equals(fData.getPlace()))
				{
					itemData.setDefaultFavorite(true);
				}
				else 
				{
					itemData.setDefaultFavorite(false);
				}
			}
		}
	}
	
	public void storeFavorites() 
	{
		SharedPreferences settings = this.context.getSharedPreferences(PREFS_STORE_NAME, 0);
		// Describe our shared data as key-values
		SharedPreferences.Editor editor = settings.edit();

		// All five keys are blanked first, so a list shorter than five leaves no value from an
		// earlier save in the unused keys.
		editor.putString(PREF1, "");
		editor.putString(PREF2, "");
		editor.putString(PREF3, "");
		editor.putString(PREF4, "");
		editor.putString(PREF5, "");

		if (this.favList != null && !this.favList.isEmpty())
		{
			if(this.favList.get(0) != null)
			{
				// Each entry is saved as its toString form, which loadStoredFavorites later splits
				// on '#'.
				editor.putString(PREF1, this.favList.get(0).toString());
			}
			
			if(this.favList.size()>1 && this.favList.get(1) != null)
			{
				editor.putString(PREF2, this.favList.get(1).toString());
			}
			
			if(this.favList.size()>2 && this.favList.get(2) != null)
			{
				editor.putString(PREF3, this.favList.get(2).toString());
			}
			
			if(this.favList.size()>3 && this.favList.get(3) != null)
			{
				editor.putString(PREF4, this.favList.get(3).toString());
			}
			
			if(this.favList.size()>4 && this.favList.get(4) != null)
			{
				editor.putString(PREF5, this.favList.get(4).toString());
			}
		}
		
		editor.commit();
	}

	private void loadStoredFavorites()
	{
		// Configure the saved data prefs
		SharedPreferences settings = this.context.getSharedPreferences(PREFS_STORE_NAME, 0);

		// This appends to favList without clearing it; both callers run it only when the list is
		// empty.
		String favDataString = settings.getString(PREF1, null);
		
		// A blank or one-character value counts as an empty slot and gets the matching default. A
		// value that parses but fails isValidData is dropped with no replacement, so the list can
		// end up shorter than five. The same rule repeats for pref2 to pref5.
		if(favDataString == null || favDataString.trim().length()<=1)
		{
			// Get the 1st default favorite
			this.favList.add(this.defaultFavorites.get(0));
		}
		else
		{
			FavoritesData fData = mapStoredData2FavoritesDataObj(favDataString);
			if(fData != null && fData.isValidData())
			{
				this.favList.add(fData);	
			}
		}
		
		favDataString = settings.getString(PREF2, null);
		
		if(favDataString == null || favDataString.trim().length()<=1)
		{
			// Get the 2nd default favorite
			this.favList.add(this.defaultFavorites.get(1));
		}
		else
		{
			FavoritesData fData = mapStoredData2FavoritesDataObj(favDataString);
			if(fData != null && fData.isValidData())
			{
				this.favList.add(fData);	
			}
		}
		
		favDataString = settings.getString(PREF3, null);
		
		if(favDataString == null || favDataString.trim().length()<=1)
		{
			// Get the 3rd default favorite
			this.favList.add(this.defaultFavorites.get(2));
		}
		else
		{
			FavoritesData fData = mapStoredData2FavoritesDataObj(favDataString);
			if(fData != null && fData.isValidData())
			{
				this.favList.add(fData);	
			}
		}
		
		favDataString = settings.getString(PREF4, null);
		
		if(favDataString == null || favDataString.trim().length()<=1)
		{
			// Get the 4th default favorite
			this.favList.add(this.defaultFavorites.get(3));
		}
		else
		{
			FavoritesData fData = mapStoredData2FavoritesDataObj(favDataString);
			if(fData != null && fData.isValidData())
			{
				this.favList.add(fData);	
			}
		}
		
		favDataString = settings.getString(PREF5, null);
		
		if(favDataString == null || favDataString.trim().length()<=1)
		{
			// Get the 5th default favorite
			this.favList.add(this.defaultFavorites.get(4));
		}
		else
		{
			FavoritesData fData = mapStoredData2FavoritesDataObj(favDataString);
			if(fData != null && fData.isValidData())
			{
				this.favList.add(fData);	
			}
		}
	}

	// Stored format: place#url[#country[#isDefault]]
	private FavoritesData mapStoredData2FavoritesDataObj(String favDataString)
	{
		FavoritesData fData = null;
		
		// Fields 0 and 1 are read unconditionally. Example:
		// "Oslo#/place/Norway/Oslo/Oslo/Oslo/#Norway#true" gives place Oslo, that URL, country
		// Norway and the default flag; any fourth field other than "true", ignoring case, gives
		// false.
		if(favDataString != null && favDataString.trim().length()>1)
		{
			fData = new FavoritesData();
			
			String[] strArr1 = favDataString.split("#");
			if(strArr1 != null)
			{
				fData.setUrl(strArr1[1]);
				fData.setPlace(strArr1[0]);
			}
			
			if(strArr1.length>2)
			{
				fData.setCountry(strArr1[2]);
			}
			if(strArr1.length>3)
			{
				fData.setDefaultFavorite(Boolean.parseBoolean(strArr1[3]));
			}
		}
		return fData;
	}
	
	private boolean isFavoriteAlreadyExists(FavoritesData fd)
	{
		boolean alreadyExists = false;
		
		for(FavoritesData fData : this.favList)
		{
			// The comparison ignores case, so adding "oslo" when "Oslo" is stored counts as a
			// duplicate.
			if(fData.getPlace().equalsIgnoreCase(fd.getPlace()))
			{
				alreadyExists = true;
				
				break;
			}
		}
		
		return alreadyExists;
	}
	
	private void loadDefaultFavorites()
	{
		// The order here fixes which default fills which slot: Oslo fills pref1's slot and Berlin
		// fills pref5's.
		this.defaultFavorites = new ArrayList<FavoritesData>();
		
		// Add Oslo
		FavoritesData fData1 = new FavoritesData();
		fData1.setCountry("Norway");
		fData1.setPlace("Oslo");
		fData1.setUrl("/place/Norway/Oslo/Oslo/Oslo/");
		this.defaultFavorites.add(fData1);
		
		// Add London
		FavoritesData fData2 = new FavoritesData();
		fData2.setCountry("United Kingdom");
		fData2.setPlace("London");
		fData2.setUrl("/place/United_Kingdom/England/London~2643743/");
		this.defaultFavorites.add(fData2);
		
		// Add Paris
		FavoritesData fData3 = new FavoritesData();
		fData3.setCountry("France");
		fData3.setPlace("Paris");
		fData3.setUrl("/place/France/\u00cele-de-France/Paris~2988507/");
		this.defaultFavorites.add(fData3);
		
		// Add New York
		FavoritesData fData4 = new FavoritesData();
		fData4.setCountry("United States");
		fData4.setPlace("New York");
		fData4.setUrl("/place/United_States/New_York/New_York~5128581/");
		this.defaultFavorites.add(fData4);
		
		// Add Berlin
		FavoritesData fData5 = new FavoritesData();
		fData5.setCountry("Germany");
		fData5.setPlace("Berlin");
		fData5.setUrl("/place/Germany/Berlin/Berlin~2950159/");
		this.defaultFavorites.add(fData5);
	}
}
