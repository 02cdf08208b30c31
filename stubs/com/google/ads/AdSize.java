/*
 * Stand-in for the ad service's banner size (the ad service is not rebuilt here). It only carries
 * the banner's height in dp.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(50);

	private final int height;

	private AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
