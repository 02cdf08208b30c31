/*
 * Stand-in for the ad service's ad request (the ad service is not rebuilt here). It carries
 * nothing.
 */
package com.google.ads;

public class AdRequest {
}
