/*
 * Holds the view model store that HostActivity retains across configuration changes.
 */
package app.support;

import androidx.lifecycle.ViewModelStore;

public final class NonConfigState {
    public ViewModelStore viewModelStore;
}
