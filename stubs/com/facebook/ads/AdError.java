// Stand-in for the Audience Network ads SDK (com.facebook.ads), which no registry serves here.
package com.facebook.ads;

/** The error that InterstitialAdListener.onError receives. */
public class AdError {
}
