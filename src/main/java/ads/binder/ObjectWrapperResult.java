/*
 * Wraps the binder from a remote reply as an IInterface; asBinder hands back that same binder,
 * which may belong to another process.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder a remote call returned.
 */
public final class ObjectWrapperResult implements IInterface {
    public final IBinder binder;

    public ObjectWrapperResult(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
