/*
 * Supplies rows for a list of favorite places: each row shows the place name, a country flag
 * decoded from a PNG in the app's assets, and a fixed right-arrow icon. getView reuses a recycled
 * row when the list passes one and inflates favorites_list_item otherwise, then rebinds every
 * child view, so nothing from a previous place is left on the row. getCount and getItem read the
 * same list given to the constructor, so changes made to that list show up on the next layout.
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

import com.melvano.android.weather.data.FavoritesData;
import com.melvano.android.weather.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FavoritesListArrayAdapter extends ArrayAdapter<FavoritesData> 
{
	private Context context;
	private List<FavoritesData> data;
	private static final String ASSETS_DIR = "images/";
	
	/**
	 * These hold the views of whichever row was bound last; each getView call overwrites all three
	 * before using them.
	 */
	private ImageView favoriteIcon;
	private ImageView favoriteCountryIcon;
    private TextView favoriteName;
	
    public FavoritesListArrayAdapter(Context ctx, int textViewResourceId, List<FavoritesData> list) 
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
	public FavoritesData getItem(int index)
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
            row = inflater.inflate(R.layout.favorites_list_item, parent, false);
        }

        FavoritesData favData = getItem(position);

        this.favoriteIcon = (ImageView) row.findViewById(R.id.favorite_icon);
        this.favoriteCountryIcon = (ImageView) row.findViewById(R.id.favorite_country_icon);
        this.favoriteName = (TextView) row.findViewById(R.id.favorite_name);
        
        this.favoriteName.setText(favData.getPlace());
        
        // The flag path is the assets folder plus the name Util derives from the country, so a
        // derived name n is read from images/n.png.
        String imgFilePath = ASSETS_DIR+ Util.getCountryImageName(context, favData.getCountry())+ ".png";
       
        AssetManager assManager = this.context.getResources().getAssets();
        
        try
        {
        	InputStream in = assManager.open(imgFilePath);
        	
        	Bitmap bmp = BitmapFactory.decodeStream(in);
        	
        	this.favoriteCountryIcon.setImageBitmap(bmp);
        	in.close();
         } 
        catch (IOException e)
        {
			// A missing flag image is logged and clears a recycled row's flag; the name and the
			// arrow are still set.
			e.printStackTrace();
			this.favoriteCountryIcon.setImageBitmap(null);
        }
        favoriteIcon.setImageResource(R.drawable.arrowright32);
        return row;
	}

}
