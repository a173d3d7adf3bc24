/*
 * One shared settings object whose Flags member reads a q8 flag by calling its s() method and
 * returning that value unchanged as an Object.
 */
package adsconfig;

import com.google.android.gms.internal.ads.q8;

/**
 * The ads client's settings; flags answer each flag's current value.
 */
public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Object read(q8 flag) {
            return flag.s();
        }
    }
}
