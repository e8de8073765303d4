/*
 * Routes a fragment back stack change to one of four static handlers, picked by the selector given
 * at construction, so one listener class can serve several different screens.
 */
package com.garlazo.activities.pos;

import androidx.fragment.app.FragmentManager;

import com.garlazo.activities.profile.update.dialogs.UserProfileActivity;
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.KnowledgeBaseBaseFragment;
import com.zoho.livechat.android.ui.activities.ChatActivity;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * 0 targets the point-of-sale activity, 1 the profile activity and 2 the knowledge base
     * fragment. Any other value, for example 5, falls to the chat activity handler.
     */
    public final int selector;
    /**
     * Must be an instance of the type the selector picks, because onBackStackChanged casts it. A
     * mismatch throws ClassCastException on the first back stack change.
     */
    public final Object target;

    public BackStackChangeListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onBackStackChanged() {
        switch (selector) {
            case 0:
                PosActivity.onViewLaidOut((PosActivity) this.target);
                return;
            case 1:
                UserProfileActivity.refreshProfileOptions((UserProfileActivity) this.target);
                return;
            case 2:
                KnowledgeBaseBaseFragment.z((KnowledgeBaseBaseFragment) this.target);
                return;
            default:
                ChatActivity.onBackStackChanged((ChatActivity) this.target);
                return;
        }
    }
}
