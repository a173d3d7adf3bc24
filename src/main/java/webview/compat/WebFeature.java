/*
 * Pairs a numeric id and a public name with the internal name that support is checked by.
 */
package webview.compat;

/**
 * A WebView feature: supported when the WebView lists its internal name.
 */
public class WebFeature {
    public final int id;
    public final String publicName;
    public final String internalName;

    public WebFeature(int id, String publicName, String internalName) {
        this.id = id;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isSupported() {
        // Needs an exact, case-sensitive string match against the shared supported set.
        return WebFeatureSets.supportedFeatures.contains(this.internalName);
    }
}
