// Stand-in for the lifecycle library's value holder, which no registry serves.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.support.DispatchRunnable;

public class y_2 {
    public static final Object k = new Object();
    public final Object a_3 = new Object();
    public Object f = k;
    private volatile Object value;

    // A value posted before the last is applied replaces it, and posts nothing more
    public void postValue(Object value) {
        boolean post;
        synchronized (a_3) {
            post = f == k;
            f = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 3));
        }
    }

    public void h(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
