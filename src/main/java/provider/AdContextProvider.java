/*
 * Supplier that builds a new CoreSession on each e() call from the Context and AdSettings returned
 * by the two suppliers given to the constructor.
 */
package provider;

import core.CoreSession;

import adsconfig.AdSettings;

import android.content.Context;

import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Uf;
import com.google.android.gms.internal.ads.XF;
import com.google.android.gms.internal.ads.bG;

public final class AdContextProvider implements XF {
    public final bG contextSupplier;
    public final bG settingsSupplier;

    public AdContextProvider(Mf mf, Uf uf) {
        this.contextSupplier = mf;
        this.settingsSupplier = uf;
    }

    @Override // com.google.android.gms.internal.ads.XF
    public final Object e() {
        // The casts throw ClassCastException if a supplier returns another type.
        return new CoreSession((Context) this.contextSupplier.e(), (AdSettings) this.settingsSupplier.e());
    }
}
