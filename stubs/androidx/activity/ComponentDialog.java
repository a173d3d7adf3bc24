// Stand-in for androidx.activity's ComponentDialog.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Back presses go straight to Dialog here, unlike androidx, which routes them through its
 * OnBackPressedDispatcher first.
 */
public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    /**
     * The dialog's own back press.
     */
    public static void handleBackPressed(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
