/*
 * Holds one process-wide kw instance, created when the class first loads.
 */
package adsconfig;

import com.google.android.gms.internal.ads.kw;

public final class AdConfig {
    public static final kw sharedClient = new kw();
}
