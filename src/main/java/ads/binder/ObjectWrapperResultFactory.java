/*
 * Turns a reply parcel into an ObjectWrapperResult.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

public final class ObjectWrapperResultFactory {
    /**
     * Reads the returned binder and recycles the reply.
     */
    public static ObjectWrapperResult fromParcel(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled straight after the read, so callers must not touch it after this
        // call; a null binder gives null instead of a wrapper.
        reply.recycle();
        return binder == null ? null : new ObjectWrapperResult(binder);
    }
}
