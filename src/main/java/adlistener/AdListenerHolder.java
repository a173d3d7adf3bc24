package adlistener;

/**
 * Builder of an AdRequest.
 */
public final class AdListenerHolder {
}
