/*
 * Reports an ad format's version code and reads named flags for a context.
 */
package ads.binder;

import android.content.Context;

public interface AdSdkProxy {
   int getVersionCode(Context context, String adFormatString);

   int queryFlag(Context context, String flagName, boolean isDynamite);
}
