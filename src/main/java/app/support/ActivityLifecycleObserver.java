/*
 * Reacts to lifecycle events of one HostActivity, and the kind value fixed at construction picks
 * the behaviour. Kind 0 cancels pending input when the activity stops. Kind 1 tears down state
 * when it is destroyed. Kind 2 restores or creates the view-model store and then unregisters
 * itself. Every other kind hands the back-invocation dispatcher to the activity's back dispatcher
 * on create. Each handler reads and writes fields of the shared activity.
 */
package app.support;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

// Observes the host activity's lifecycle; kind selects which handler runs
public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged: 0, 1 and 2 have their own cases, and any other value
     * falls to the default back-dispatcher case.
     */
    public final int kind;
    public final HostActivity activity;

    public ActivityLifecycleObserver(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                if (event == Lifecycle.Event.ON_STOP) {
                    // cancel pending input events on activity stop
                    Window window = activity.getWindow();
                    // peekDecorView returns null when no decor view exists yet, so a stop before
                    // the window is built does nothing instead of creating a view.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                break;
            }
            case 1: {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Drops the helper's context reference so nothing reached through the helper
                    // keeps the destroyed activity.
                    activity.contextHelper.context = null;
                    // On a configuration change the store survives for the recreated activity, so
                    // view models are cleared only on a final destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    // The drawn executor is hooked to the decor view both as a posted callback and
                    // as a draw listener, so both are removed to keep it from running after
                    // destroy.
                    DrawnReportExecutor drawnExecutor = activity.drawnExecutor;
                    Activity hostActivity = drawnExecutor.activity;
                    hostActivity.getWindow().getDecorView().removeCallbacks(drawnExecutor);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawnExecutor);
                }
                break;
            }
            case 2: {
                // No event filter here: the first event delivered fills the store, taking the one
                // carried over in the last non-configuration instance, else a new empty store.
                if (activity.viewModelStore == null) {
                    NonConfigState nonConfigState = (NonConfigState) activity.getLastNonConfigurationInstance();
                    if (nonConfigState != null) {
                        activity.viewModelStore = nonConfigState.viewModelStore;
                    }
                    if (activity.viewModelStore == null) {
                        activity.viewModelStore = new ViewModelStore();
                    }
                }
                // Removing itself after the first event makes this kind run at most once per
                // registration on lifecycleRegistry.
                activity.lifecycleRegistry.removeObserver(this);
                break;
            }
            default: {
                if (event == Lifecycle.Event.ON_CREATE) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // API 33+: hand the activity's back invoked dispatcher to the back dispatcher
                        BackPressedDispatcher backDispatcher = activity.backDispatcher;
                        // The source is cast to HostActivity, so this case expects the lifecycle
                        // owner to be that activity.
                        backDispatcher.invoker = BackInvokerCompat.getDispatcher((HostActivity) source);
                        // Runs after the invoker is assigned and passes the current
                        // callbacksEnabled flag, so the update sees the new invoker.
                        backDispatcher.updateInvokerCallback(backDispatcher.callbacksEnabled);
                    }
                }
                break;
            }
        }
    }
}
