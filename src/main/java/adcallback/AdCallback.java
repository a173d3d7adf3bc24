/*
 * Carries one owner object; the splash screen passes itself as that owner.
 */
package adcallback;

public final class AdCallback {
    public final Object owner;

    public AdCallback(Object owner) {
        this.owner = owner;
    }
}
