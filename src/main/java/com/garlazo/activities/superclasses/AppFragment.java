package com.garlazo.activities.superclasses;

import androidx.fragment.app.Fragment;

import com.garlazo.session.SessionManager;

/**
 * Base fragment that hands subclasses the session manager, as AppActivity does for activities.
 * It is set when the instance is built, so subclass field initialisers may use it.
 */
public abstract class AppFragment extends Fragment {
    protected SessionManager sessionManager = SessionManager.getInstance();
}
