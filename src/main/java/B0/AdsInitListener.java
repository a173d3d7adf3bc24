package B0;

/**
 * Told once the ads SDK has finished initialising.
 */
public interface AdsInitListener {
    void onInitialized();
}
