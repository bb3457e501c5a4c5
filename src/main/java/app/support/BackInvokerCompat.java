/*
 * Returns a HostActivity's back-invoked dispatcher through a single static call.
 */
package app.support;

import android.window.OnBackInvokedDispatcher;

// Kept apart so that only API 33+ loads OnBackInvokedDispatcher
public final class BackInvokerCompat {
    public static OnBackInvokedDispatcher getDispatcher(HostActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
