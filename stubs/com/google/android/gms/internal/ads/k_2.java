// Stand-in for an ads SDK class that the app only names.
package com.google.android.gms.internal.ads;

public final class k_2 {
}
