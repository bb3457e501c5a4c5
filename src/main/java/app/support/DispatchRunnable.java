/*
 * Wraps a target object and an integer kind, so that a single Runnable class can carry many
 * unrelated deferred actions. run casts the target to the type its kind expects and performs that
 * one action. Kinds 0 to 9 have their own cases, and every other kind drains a ClientTransport. A
 * target that does not match its kind fails with a ClassCastException at the cast. The instance
 * holds no state beyond the two final fields.
 */
package app.support;

import android.text.TextUtils;

import androidx.lifecycle.y_2;

import auth.AuthChangeListener;

import com.google.firebase.auth.FirebaseAuth;

import common.ActionQueue;
import common.DialogController;

import defaults.StateDefaults;

import java.io.IOException;
import java.util.Iterator;

import state.Phase;
import state.PhaseController;

import transport.BufferedSocketSink;
import transport.ClientTransport;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // The failures caught below are swallowed only on an exact message match: the
                    // post-onSaveInstanceState IllegalStateException and the NullPointerException
                    // from a missing fragment host handler. Any other message is rethrown.
                    HostActivity.callSuperOnBackPressed((HostActivity) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 1:
                DialogController dialogController = (DialogController) target;
                // Hands the stored dialog to the controller's own dismiss listener, as a dismissal
                // would.
                dialogController.dismissListener.onDismiss(dialogController.dialog);
                return;
            case 2:
                ((ActionQueue) target).runPending(true);
                return;
            case 3:
                Object value;
                // take the posted value under the lock, then apply it
                synchronized (((y_2) target).a_3) {
                    value = ((y_2) target).f;
                    ((y_2) target).f = y_2.k;
                }
                ((y_2) target).h(value);
                return;
            case 4:
                // Affects the thread executing this run, so the wrapped task starts at default
                // priority whatever priority the thread had before.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                ((Runnable) target).run();
                return;
            case 5:
                FirebaseAuth firebaseAuth = (FirebaseAuth) target;
                // The iterator is raw, so each element is cast on use; an element that is not an
                // AuthChangeListener throws ClassCastException partway through the notifications.
                Iterator it = firebaseAuth.d.iterator();
                while (it.hasNext()) {
                    ((AuthChangeListener) it.next()).onChanged(firebaseAuth);
                }
                return;
            case 6:
                PhaseController phaseController = (PhaseController) target;
                // The phase moves back to Initial with the default value only when canReset allows
                // it; otherwise the call does nothing.
                if (phaseController.canReset()) {
                    phaseController.moveTo(Phase.Initial, StateDefaults.INITIAL_VALUE);
                }
                return;
            case 7:
                SharedUtils.rejectNonNull(target);
                throw null;
            case 8:
                throw null;
            case 9:
                BufferedSocketSink socketSink = (BufferedSocketSink) target;
                // Flushing the buffer, closing the sink and closing the socket each sit in their
                // own try. A failure in one step still lets the later steps run, and every
                // IOException goes to the exception handler instead of leaving run.
                try {
                    // Writes only when a sink exists and the buffer holds data; a size of 0 skips
                    // the write but still closes.
                    if (socketSink.sink != null && socketSink.buffer.size > 0L) {
                        socketSink.sink.write(socketSink.buffer, socketSink.buffer.size);
                    }
                } catch (IOException e) {
                    socketSink.exceptionHandler.onException(e);
                }
                try {
                    if (socketSink.sink != null) {
                        socketSink.sink.close();
                    }
                } catch (IOException e) {
                    socketSink.exceptionHandler.onException(e);
                }
                try {
                    if (socketSink.socket != null) {
                        socketSink.socket.close();
                    }
                } catch (IOException e) {
                    socketSink.exceptionHandler.onException(e);
                }
                return;
            default:
                drainQueue();
                return;
        }
    }

    private void drainQueue() {
        // The reader task is submitted before the lock is taken. The limit is raised to
        // Integer.MAX_VALUE and the pending streams are started while transport.lock is held.
        ClientTransport transport = (ClientTransport) target;
        transport.executor.execute(transport.readerTask);
        synchronized (transport.lock) {
            transport.streamLimit = Integer.MAX_VALUE;
            transport.startPendingStreams();
        }
    }
}
