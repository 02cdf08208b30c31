/*
 * Supplies rows for the search results list: each row shows "place, region, country", a country
 * flag decoded from a PNG in the app's assets, and a fixed right-arrow icon. getView reuses a
 * recycled row when given one and inflates search_location_list_item otherwise, then rebinds every
 * child view so nothing from a previous place is left. getCount and getItem read the list passed
 * to the constructor.
 */
package com.melvano.android.weather;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvano.android.weather.data.SearchPlaceData;
import com.melvano.android.weather.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SearchLocationListArrayAdapter extends ArrayAdapter<SearchPlaceData>
{
	private Context context;
	private List<SearchPlaceData> data;
	private static final String ASSETS_DIR = "images/";
	
	/**
	 * These hold the views of the row bound most recently; getView overwrites all three before
	 * using them.
	 */
	private ImageView locationIcon;
	private ImageView locationCountryIcon;
    private TextView locationName;
	
    public SearchLocationListArrayAdapter(Context ctx, int textViewResourceId, List<SearchPlaceData> list) 
    {
        super(ctx, textViewResourceId, list);
        context= ctx;
        data = list;
    }
    
	@Override
	public int getCount()
	{
		return data.size();
	};
	
	@Override
	public SearchPlaceData getItem(int index)
	{
		return this.data.get(index);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;
        if (row == null) 
        {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.search_location_list_item, parent, false);
        }

        SearchPlaceData placeData = getItem(position);

        this.locationIcon = (ImageView) row.findViewById(R.id.search_location_icon);
        this.locationName = (TextView) row.findViewById(R.id.search_location_name);
        this.locationCountryIcon = (ImageView) row.findViewById(R.id.search_location_country_icon);
        
        // The fields are joined as they come, so a null region shows as the text "null".
        this.locationName.setText(placeData.getPlace()+", "+placeData.getRegion()+ ", "+ placeData.getCountry());
        
        // This is the same lookup the favorites rows use: the name Util derives from the country,
        // say n, is read from images/n.png.
        String imgFilePath = ASSETS_DIR+ Util.getCountryImageName(context, placeData.getCountry())+ ".png";
       
        AssetManager assManager = this.context.getResources().getAssets();
        
        
        try
        {
        	InputStream in = assManager.open(imgFilePath);
        	
        	Bitmap bmp = BitmapFactory.decodeStream(in);
        	
        	// decodeStream returns null for data it cannot decode, which leaves the flag blank
        	// instead of throwing.
        	this.locationCountryIcon.setImageBitmap(bmp);
        	in.close();
         } 
        catch (IOException e)
        {
			// A missing flag image is logged and clears a recycled row's flag; the text and the
			// arrow are still set.
			e.printStackTrace();
			this.locationCountryIcon.setImageBitmap(null);
        }
        locationIcon.setImageResource(R.drawable.arrowright32);
        return row;
	}

}
