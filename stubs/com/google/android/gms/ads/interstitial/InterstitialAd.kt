// Stands in for the Google Mobile Ads interstitial (play-services-ads), an ad service not served
// here. HomeFragment only declares a field of this type; the stand-in does nothing.
package com.google.android.gms.ads.interstitial

/**
 * Empty here, while the library's class loads and shows ads.
 */
class InterstitialAd
