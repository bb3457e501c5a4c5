/*
 * A plain Activity that serves as its own LifecycleOwner and ViewModelStoreOwner. Each framework
 * callback is forwarded to a LifecycleRegistry, back presses go through a BackPressedDispatcher
 * with a DispatchRunnable fallback, and the view model store is handed across configuration
 * changes in a NonConfigState. onCreate also records the activity in contextHelper and queues
 * reportFullyDrawn on drawnExecutor.
 */
package app.support;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class HostActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ContextHelper contextHelper = new ContextHelper();
    public final DrawnReportExecutor drawnExecutor = new DrawnReportExecutor(this);
    public ViewModelStore viewModelStore;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final BackPressedDispatcher backDispatcher = new BackPressedDispatcher(new DispatchRunnable(this, 0));

    public HostActivity() {
        // Adds four ActivityLifecycleObserver instances, kinds 0 to 3, before any event is
        // dispatched, so each one sees events from ON_CREATE on.
        for (int kind = 0; kind <= 3; kind++) {
            lifecycleRegistry.addObserver(new ActivityLifecycleObserver(this, kind));
        }
    }

    /**
     * Lets a caller reach Activity's own onBackPressed, which the override below replaces with
     * backDispatcher.
     */
    public static void callSuperOnBackPressed(HostActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contextHelper.context stays null until this point.
        contextHelper.context = this;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        drawnExecutor.execute(this::reportFullyDrawn);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Down events reach observers before the framework's own pause, stop or destroy runs, the
        // mirror of the up events, which follow super.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        NonConfigState state = new NonConfigState();
        // Only the view model store is carried across, whatever value it has at that moment.
        state.viewModelStore = viewModelStore;
        return state;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
