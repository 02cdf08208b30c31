/*
 * Robolectric tests of FavoritesManager's ordering and its storage round trip. Each test starts
 * from a cleared singleton and compares the order of places through StandIn.places. The expected
 * lists show five built-in favorites (Oslo, London, Paris, New York, Berlin), each new favorite
 * going in front and the list held at five.
 */
package com.melvano.android.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melvano.android.weather.data.FavoritesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesManagerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// destroy drops the singleton's in-memory favorites, so each test begins from the built-in
		// list rather than from what an earlier test left.
		FavoritesManager.getInstance(context).destroy();
	}

	private static FavoritesData favorite(String place) {
		FavoritesData data = new FavoritesData();
		data.setPlace(place);
		data.setUrl("/place/" + place + "/");
		data.setCountry("Spain");
		return data;
	}

	@Test
	public void addingSixthDropsTheLastButKeepsTheDefault() {
		FavoritesManager manager = FavoritesManager.getInstance(context);
		manager.addFavorite(favorite("Madrid"));
		// Madrid goes first, and Berlin, the fifth built-in, falls off the end.
		assertEquals(List.of("Madrid", "Oslo", "London", "Paris", "New York"), StandIn.places(manager));

		// Index 4 is New York, which becomes the default.
		manager.setDefaultFavorite(manager.getFavorites().get(4));
		manager.addFavorite(favorite("Sevilla"));
		// Adding "Sevilla" drops Paris, the last entry that is not the default, so New York stays
		// at the end; the lowercase "sevilla" must then change nothing.
		manager.addFavorite(favorite("sevilla"));
		assertEquals(List.of("Sevilla", "Madrid", "Oslo", "London", "New York"), StandIn.places(manager));
	}

	@Test
	public void storedFavoritesReadBackTheSame() {
		FavoritesManager manager = FavoritesManager.getInstance(context);
		manager.addFavorite(favorite("Madrid"));
		// A new London object, not the listed one, is passed in; the read-back expects the listed
		// London at index 2 to become the default rather than a new entry being added.
		manager.setDefaultFavorite(favorite("London"));
		manager.storeFavorites();
		// destroy after storeFavorites makes the next getInstance read the stored list instead of
		// reusing memory.
		manager.destroy();

		List<FavoritesData> read = FavoritesManager.getInstance(context).getFavorites();
		assertEquals(List.of("Madrid", "Oslo", "London", "Paris", "New York"), StandIn.places(FavoritesManager.getInstance(context)));
		assertEquals("/place/Madrid/", read.get(0).getUrl());
		assertEquals("Spain", read.get(0).getCountry());
		assertTrue(read.get(2).isDefaultFavorite());
		// Exactly one entry may carry the default flag after the round trip.
		assertEquals(1, read.stream().filter(FavoritesData::isDefaultFavorite).count());
	}
}
