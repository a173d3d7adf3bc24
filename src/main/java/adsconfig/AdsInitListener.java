/*
 * One callback with no arguments and no result, for code that waits on initialisation.
 */
package adsconfig;

/**
 * Told once the ads SDK has finished initialising.
 */
public interface AdsInitListener {
    void onInitialized();
}
