/*
 * Robolectric tests of HostActivity's lifecycle. They check its context and back-dispatch parts,
 * back handling, ViewModel retention across recreate, cancelling pending input on stop, and a
 * fully-drawn report on the first frame.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.lifecycle.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    /**
     * setup() drives create, start, resume and visible, so each test begins with a resumed
     * activity.
     */
    private final ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    private final HostActivity activity = controller.get();

    /**
     * Fires one draw pass on the decor view, then idles the main looper so anything posted from
     * the draw runs. Returns whether reportFullyDrawn was called.
     */
    private static boolean drawFrame(HostActivity drawn) {
        drawn.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(drawn).getReportFullyDrawn();
    }

    @Test
    public void launchReachesResumedWithItsParts() {
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertSame(activity, activity.contextHelper.context);
        assertSame(activity.getOnBackInvokedDispatcher(), activity.backDispatcher.invoker);
    }

    @Test
    public void backFinishesUnlessACallbackTakesIt() {
        // This is a separate activity with no callbacks, so the default back handling finishes it.
        HostActivity plain = Robolectric.buildActivity(HostActivity.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        boolean[] handled = {false};
        // With a callback registered, back goes to the callback and the activity stays open.
        activity.backDispatcher.addCallback(() -> handled[0] = true);
        activity.onBackPressed();
        assertTrue(handled[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreateKeepsViewModelsUntilFinalDestroy() {
        boolean[] cleared = {false};
        ViewModelStore store = activity.getViewModelStore();
        store.put("model", new ViewModel() {
            @Override
            protected void onCleared() {
                cleared[0] = true;
            }
        });
        // A config-change recreate hands the same ViewModelStore to the new instance without
        // clearing it. Destroying the old instance drops its helper's context.
        HostActivity recreated = controller.recreate().get();
        assertSame(store, recreated.getViewModelStore());
        assertFalse(cleared[0]);
        assertNull(activity.contextHelper.context);

        // This final destroy is not a config change, so the store is cleared. After it, a drawn
        // frame reports nothing.
        controller.pause().stop().destroy();
        assertTrue(cleared[0]);
        assertNull(recreated.contextHelper.context);
        assertFalse(drawFrame(recreated));
    }

    @Test
    public void stopCancelsPendingInputEvents() {
        boolean[] cancelled = {false};
        activity.setContentView(new View(activity) {
            @Override
            public void onCancelPendingInputEvents() {
                super.onCancelPendingInputEvents();
                cancelled[0] = true;
            }
        });
        // Stopping must reach the content view's onCancelPendingInputEvents.
        controller.pause().stop();
        assertTrue(cancelled[0]);
    }

    @Test
    public void firstFrameReportsFullyDrawn() {
        // Nothing is reported before the first draw.
        assertFalse(shadowOf(activity).getReportFullyDrawn());
        assertTrue(drawFrame(activity));
    }
}
