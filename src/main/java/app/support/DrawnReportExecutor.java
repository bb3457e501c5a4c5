/*
 * Waits for the next draw through the decor view's tree observer. It then posts itself to the
 * view, and that posted run removes the listener and runs the saved task.
 */
package app.support;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

// Runs its task once, after the first frame of the activity is drawn
public final class DrawnReportExecutor implements Executor, Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    private Runnable task;

    public DrawnReportExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Runnable task) {
        // A second execute before a draw replaces the pending task, so only the latest task runs.
        this.task = task;
        activity.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public void onDraw() {
        // A listener can't remove itself inside onDraw, so that waits for the posted run
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
        // Clearing task before running it means any later posted run finds nothing and does
        // nothing.
        Runnable pending = task;
        task = null;
        if (pending != null) {
            pending.run();
        }
    }
}
