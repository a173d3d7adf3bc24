/*
 * Defines the two known features and lists them in all, in id order.
 */
package webview.compat;

public final class WebFeatures {
    public static final WebFeature multiProcess = new WebFeature(0, "MULTI_PROCESS", "MULTI_PROCESS");
    public static final WebFeature multiProfile = new MultiProcessFeatureChecker(1, "MULTI_PROFILE", "MULTI_PROFILE");
    public static final WebFeature[] all = {multiProcess, multiProfile};
}
