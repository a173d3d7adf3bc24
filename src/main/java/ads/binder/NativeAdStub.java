/*
 * Requests native template and native overlay ads over the binder held by the P5 base. Both
 * methods write the context, ad unit id, size and a style or options wrapper in that order. Each
 * passes the parcel to w1 with a different number, 2 or 3, and decodes the reply through
 * ObjectWrapperResultFactory.fromParcel.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.P5;

public final class NativeAdStub extends P5 {
   public NativeAdStub(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }

   public final ObjectWrapperResult createNativeTemplateAd(ObjectWrapper context, String adUnitId, int adSize, ObjectWrapper nativeTemplateStyle) throws RemoteException {
      Parcel param = this.S2();
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      param.writeInt(adSize);
      // Same parameter layout as createNativeOverlayAd; only the number passed to w1 tells the two
      // requests apart.
      ObjectWrapperCodec.writeInterface(param, nativeTemplateStyle);

      Parcel response = this.w1(param, 2);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }

   public final ObjectWrapperResult createNativeOverlayAd(ObjectWrapper context, String adUnitId, int adSize, ObjectWrapper nativeOverlayAdOptions) throws RemoteException {
      Parcel param = this.S2();
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      param.writeInt(adSize);
      ObjectWrapperCodec.writeInterface(param, nativeOverlayAdOptions);

      Parcel response = this.w1(param, 3);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }
}
