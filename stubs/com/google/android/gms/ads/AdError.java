// Stand-in for the ad SDK's error.
package com.google.android.gms.ads;

public class AdError {
}
