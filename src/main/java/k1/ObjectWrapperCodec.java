package k1;

import android.os.Parcel;

import f1.ObjectWrapper;

public final class ObjectWrapperCodec {
    public static void writeInterface(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
