/*
 * Builds ad creation calls over an IBinder handed to the P5 base class. Each method writes its
 * arguments into the parcel from S2 in a fixed order, passes it to w1 with a number that differs
 * per method (2, 4, 8 or 7), and decodes the reply with ObjectWrapperResultFactory.fromParcel.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.P5;

public final class AdLoaderStub extends P5 {
   public AdLoaderStub(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }

   public final ObjectWrapperResult createBannerAd(ObjectWrapper context, String adUnitId, int adSize) throws RemoteException {
      Parcel param = this.S2();
      // Parcel values are read back in the order they were written, so this order of context, unit
      // id and size must match the receiving side; reordering breaks decoding.
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      param.writeInt(adSize);

      Parcel response = this.w1(param, 2);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }

   public final ObjectWrapperResult createInterstitialAd(ObjectWrapper context, String adUnitId, int flags) throws RemoteException {
      Parcel param = this.S2();
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      param.writeInt(flags);

      Parcel response = this.w1(param, 4);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }

   public final ObjectWrapperResult createNativeAd(ObjectWrapper context, String adUnitId, int adSize, ObjectWrapper nativeAdOptions) throws RemoteException {
      Parcel param = this.S2();
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      param.writeInt(adSize);
      // The options wrapper goes last, after the size, while the other methods end with plain
      // values.
      ObjectWrapperCodec.writeInterface(param, nativeAdOptions);

      Parcel response = this.w1(param, 8);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }

   public final ObjectWrapperResult createRewardedAd(ObjectWrapper context, String adUnitId, boolean immersiveMode, long timeout) throws RemoteException {
      Parcel param = this.S2();
      ObjectWrapperCodec.writeInterface(param, context);
      param.writeString(adUnitId);
      // The boolean travels as an int, 1 for true and 0 for false, followed by the timeout as a
      // long.
      param.writeInt(immersiveMode ? 1 : 0);
      param.writeLong(timeout);

      Parcel response = this.w1(param, 7);
      ObjectWrapperResult result = ObjectWrapperResultFactory.fromParcel(response);
      return result;
   }
}
