/*
 * Writes a wrapper's binder to a parcel, or a null binder when the wrapper is null.
 */
package ads.binder;

import android.os.Parcel;

public final class ObjectWrapperCodec {
    public static void writeInterface(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
