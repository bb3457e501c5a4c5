/*
 * Callback that receives the FirebaseAuth instance whose state changed.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthChangeListener {
    void onChanged(FirebaseAuth auth);
}
