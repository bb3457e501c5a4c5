/*
 * Pairs a dialog with a dismiss listener. Both references are fixed at construction and exposed as
 * public fields.
 */
package common;

import android.content.DialogInterface;

public final class DialogController {
    public final DialogInterface dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogController(DialogInterface dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
