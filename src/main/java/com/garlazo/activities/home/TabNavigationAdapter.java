/*
 * Pages through a fragment list supplied by the caller. setFragmentList stores the list and tells
 * the pager to refresh. getCount reports the list's size, and getItem returns the fragment at a
 * position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
package com.garlazo.activities.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class TabNavigationAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public TabNavigationAdapter(FragmentManager manager) {
        super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // Returns zero before setFragmentList is called, so the pager asks for no items while the
        // list is null.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    public Fragment getItem(int pos) {
        return fragmentList.get(pos);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        this.notifyDataSetChanged();
    }

    public final String getFragmentTag(int position) {
        // Position 2, for example, gives "2-tag".
        return String.valueOf(position) + "-tag";
    }
}
