/*
 * Creates an ad loader for a context, format string and AdSdkProxy.
 */
package ads.binder;

import android.content.Context;

import com.google.android.gms.internal.ads.k_2;

public interface AdLoaderFactory {
   k_2 createLoader(Context context, String adFormat, AdSdkProxy adSdkProxy);
}
