// Stand-in for the ads SDK's AdSettings supplier.
package com.google.android.gms.internal.ads;

import adsconfig.AdSettings;

public final class Uf implements bG {
    public final AdSettings settings;

    public Uf(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Object e() {
        return this.settings;
    }
}
