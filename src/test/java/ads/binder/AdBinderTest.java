/*
 * Checks the ad binder stubs against a fake remote that decodes each transaction into a short text
 * line, and also checks the context provider and the version holder. Each expected string starts
 * with the transaction code, whether the sent context was this test's context, and the name. It
 * then gives the call's number fields and, for most calls, whether the options object arrived.
 */
package ads.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import adsconfig.AdSettings;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Uf;

import core.CoreSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.AdContextProvider;

import versioning.VersionHolder;

@RunWith(RobolectricTestRunner.class)
public class AdBinderTest {
    /**
     * Both the stubs and the fake remote are built with this interface token, so enforceInterface
     * passes.
     */
    private static final String DESCRIPTOR = "ads.test.Loader";
    private final ObjectWrapper context = new ObjectWrapper();
    private final ObjectWrapper options = new ObjectWrapper();
    private final Binder returned = new Binder();

    /** Reads each call back in the order the stubs write it; a call with no context gets no binder back. */
    private final class Remote extends Binder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the stub wrote a different interface token, which fails the call.
            data.enforceInterface(DESCRIPTOR);
            IBinder sentContext = data.readStrongBinder();
            String call = code + " " + (sentContext == context) + " " + data.readString();
            // Code 7 carries an int and a long, code 4 only an int, and every other code an int
            // followed by a binder.
            if (code == 7) {
                call += " " + data.readInt() + " " + data.readLong();
            } else {
                call += " " + data.readInt() + (code == 4 ? "" : " " + (data.readStrongBinder() == options));
            }
            this.calls.add(call);
            reply.writeNoException();
            // Mirrors the contract under test: a call that sent no context gets a null binder
            // back, and the assertions expect the stub to return null for it.
            reply.writeStrongBinder(sentContext == null ? null : returned);
            return true;
        }
    }

    @Test
    public void loaderCallsSendTheirFieldsInOrderWithTheirCodes() throws Exception {
        Remote remote = new Remote();
        AdLoaderStub stub = new AdLoaderStub(remote, DESCRIPTOR, 0);
        assertSame(this.returned, stub.createBannerAd(this.context, "banner", 3).asBinder());
        assertSame(this.returned, stub.createInterstitialAd(this.context, "interstitial", 4).asBinder());
        assertSame(this.returned, stub.createNativeAd(this.context, "native", 5, this.options).asBinder());
        // The boolean arrives as int 1, and the shift sets a bit above 32, so the expected long
        // proves all 64 bits were sent.
        assertNull(stub.createRewardedAd(null, "rewarded", true, 1L << 40));
        // Banner reports false because a binder is read in the options slot but it is not the
        // options object.
        assertEquals(List.of("2 true banner 3 false", "4 true interstitial 4", "8 true native 5 true",
                "7 false rewarded 1 " + (1L << 40)), remote.calls);
    }

    @Test
    public void nativeCallsSendTheirFieldsInOrderAndThrowARemoteException() throws Exception {
        Remote remote = new Remote();
        NativeAdStub stub = new NativeAdStub(remote, DESCRIPTOR, 0);
        assertSame(this.returned, stub.createNativeTemplateAd(this.context, "template", 6, this.options).asBinder());
        assertNull(stub.createNativeOverlayAd(null, "overlay", 7, this.options));
        assertEquals(List.of("2 true template 6 true", "3 false overlay 7 true"), remote.calls);

        assertThrows(IllegalStateException.class, () -> new AdLoaderStub(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Writes an exception header into the reply, which the stub turns back into the
                // same exception type.
                reply.writeException(new IllegalStateException("refused"));
                return true;
            }
        }, DESCRIPTOR, 0).createBannerAd(this.context, "banner", 3));
    }

    @Test
    public void contextProviderBuildsANewSessionFromItsSuppliersOnEveryCall() {
        Context application = RuntimeEnvironment.getApplication();
        AdSettings settings = new AdSettings();
        AdContextProvider provider = new AdContextProvider(new Mf(application), new Uf(settings));
        CoreSession first = (CoreSession) provider.e();
        assertSame(application, first.context);
        assertSame(settings, first.settings);
        // Two calls must give two distinct sessions, so the provider does not cache one.
        assertNotSame(first, provider.e());
    }

    @Test
    public void versionHolderAnswersTheRunningSdk() {
        // Compares with 35, the SDK level this Robolectric run reports.
        assertEquals(35, VersionHolder.INSTANCE.getSdkVersion());
    }
}
