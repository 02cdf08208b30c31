package com.melvano.android.weather;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvano.android.weather.data.FavoritesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its users do, with Robolectric as its Android host: launches
 * WeatherAppMainActivity against the hosts given in forecast.server and meteogram.server, waits
 * for its downloads, prints what the screen shows and saves it to target/start-screen.png. The
 * README's start command runs it; the test command does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		WeatherAppMainActivity activity = Robolectric.buildActivity(WeatherAppMainActivity.class).setup().get();
		TextView location = (TextView) activity.findViewById(R.id.blue_panel_location_view_1);
		StandIn.waitFor(() -> location.length() > 0 || StandIn.alert() != null);

		ListView list = (ListView) activity.findViewById(R.id.favorites_list_view);
		System.out.println("Favorites:");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("  " + ((FavoritesData) list.getAdapter().getItem(i)).getPlace());
		}
		System.out.println("Blue panel:");
		for (int id : new int[] { R.id.blue_panel_location_view_1, R.id.blue_panel_temparature_VIEW_1,
				R.id.blue_panel_desc_VIEW_1, R.id.blue_panel_sun_rise_set_VIEW_1 }) {
			System.out.println("  " + ((TextView) activity.findViewById(id)).getText().toString().replace("\n", " / "));
		}
		if (StandIn.alert() != null) {
			System.out.println("Alert: " + StandIn.alert());
		}

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start-screen.png");
	}
}
