/*
 * Binds a list of WeatherDetailedData items to rows of the weather_details_list_item layout,
 * showing each item's time range, description, temperature and a weather image. One ImageHelper is
 * built from the sunrise and sunset times given to the constructor, and it picks the image for
 * every row, so all rows of one adapter share those two times.
 */
package com.melvano.android.weather;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvano.android.weather.data.WeatherDetailedData;
import com.melvano.android.weather.util.ImageHelper;

import java.util.List;

public class TabListArrayAdapter extends ArrayAdapter<WeatherDetailedData> {
	private Context context;

	private ImageView image;

	private TextView temparature;

	private TextView desc;

	private TextView time;

	private List<WeatherDetailedData> data = null;

	private static final String ASSETS_DIR = "images/";

	private static final String tag = "CountryArrayAdapter";

	private ImageHelper imageHelper = null;

	public TabListArrayAdapter(Context context, int layoutResourceId,
			List<WeatherDetailedData> data, String sunRiseTime,
			String sunSetTime) {
		// The list passed to super is also kept in data, and getCount and getItem read that field
		// directly.
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		imageHelper = new ImageHelper(sunRiseTime, sunSetTime);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public WeatherDetailedData getItem(int index) {
		return data.get(index);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		// A row is inflated only when the list view has no recycled row to reuse; a recycled row
		// keeps its views, and every value on it is overwritten below.
		if (row == null) {
			Log.d(tag, "Starting XML Row Inflation ... ");
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.weather_details_list_item, parent,
					false);

			Log.d(tag, "Successfully completed XML Row Inflation!");
		}
		WeatherDetailedData dataItem = getItem(position);
		image = (ImageView) row.findViewById(R.id.weather_details_image);
		time = (TextView) row.findViewById(R.id.weather_details_time_view);
		temparature = (TextView) row
				.findViewById(R.id.weather_details_temparature);
		desc = (TextView) row.findViewById(R.id.weather_details_desc);
		time.setText(dataItem.getTimeRange());
		desc.setText(dataItem.getAdditionalDetails());
		// Descriptions of 44 to 49 characters get text size 11. Shorter and longer ones get the
		// layout's size 12, which a recycled row may have lost.
		if (desc.getText().length() > 43 && desc.getText().length() < 50) {
			desc.setTextSize(11);
		} else {
			desc.setTextSize(12);
		}

		temparature.setText(dataItem.getTemparatureDisplay());
		// The image resource id comes from the item's symbol and start time, judged against this
		// adapter's sunrise and sunset.
		image.setImageResource(imageHelper.getImageName(dataItem.getSymbol(),
				dataItem.getTimeFrom()));

		return row;
	}

}
