// Stand-in for Play services' Task.
package com.google.android.gms.tasks;

public final class Task {
    private boolean successful;
    private Exception exception;

    /**
     * Drops the result, unlike Play services' Task.
     */
    public void setResult(Object result) {
        successful = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }
}
