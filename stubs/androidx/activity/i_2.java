// Stand-in for androidx.activity's ComponentActivity.
package androidx.activity;

import android.app.Activity;

public class i_2 extends Activity {
}
