// Stand-in for androidx.activity's ComponentDialog.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class j_2 extends Dialog {
    public j_2(Context context) {
        super(context);
    }

    /**
     * The dialog's own back press.
     */
    public static void b(j_2 dialog) {
        dialog.onBackPressed();
    }
}
