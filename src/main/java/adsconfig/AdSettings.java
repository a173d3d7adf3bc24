/*
 * An empty settings type that CoreSession keeps beside its context.
 */
package adsconfig;

public final class AdSettings {
}
