// Stand-in for the sign-in service: its listeners only.
package com.google.firebase.auth;

import auth.AuthChangeListener;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    public final List<AuthChangeListener> d = new ArrayList<>();
}
