/*
 * A Binder that is its own IInterface, so a local object can be written to a parcel as a strong
 * binder.
 */
package ads.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local object handed across a binder call.
 */
public class ObjectWrapper extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
