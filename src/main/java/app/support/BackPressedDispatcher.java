/*
 * Sends back presses to the one added callback, or to the fallback until a callback is added. When
 * invoker is set, it also registers a platform back callback that leads into the same
 * onBackPressed. A later addCallback replaces the earlier callback.
 */
package app.support;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackPressedDispatcher {
    private final Runnable fallback;
    private Runnable callback;
    private OnBackInvokedCallback invokerCallback;
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Runnable callback) {
        this.callback = callback;
        callbacksEnabled = true;
        updateInvokerCallback(true);
    }

    public void onBackPressed() {
        (callback != null ? callback : fallback).run();
    }

    // So that API 33+ back gestures reach the enabled callbacks
    public void updateInvokerCallback(boolean enabled) {
        // With no invoker nothing is registered, and a caller that sets invoker later must call
        // this again to register.
        if (invoker == null) {
            return;
        }
        // A non-null invokerCallback marks a live registration, so repeated enable or disable
        // calls register or unregister at most once.
        if (enabled && invokerCallback == null) {
            invokerCallback = this::onBackPressed;
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokerCallback);
        } else if (!enabled && invokerCallback != null) {
            invoker.unregisterOnBackInvokedCallback(invokerCallback);
            invokerCallback = null;
        }
    }
}
