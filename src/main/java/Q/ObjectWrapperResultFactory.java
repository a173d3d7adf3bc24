package Q;

import android.os.IBinder;
import android.os.Parcel;

import f1.ObjectWrapperResult;

public final class ObjectWrapperResultFactory {
    /**
     * Reads the returned binder and recycles the reply.
     */
    public static ObjectWrapperResult fromParcel(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new ObjectWrapperResult(binder);
    }
}
