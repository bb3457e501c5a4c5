// Stand-in for Play services' API client base, over a local binder.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.tasks.Task;

public class l_2 {
    public static IBinder serviceBinder = new Binder();
    private final Context context;
    private final i_2 api;

    public l_2(Context context, i_2 api, Object options, k_2 settings) {
        this.context = context;
        this.api = api;
    }

    public final Task doBestEffortWrite(v_2 call) {
        Task task = new Task();
        // Runs the call immediately, unlike Play services, which queues it asynchronously.
        call.c.accept(api.builder.buildClient(context, serviceBinder), task);
        return task;
    }
}
