/*
 * Provides a two-page pager in which position 0 is the credit summary and the other position is
 * the cash summary. Each page fragment is created fresh whenever the pager asks for it.
 */
package com.garlazo.activities.profile.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class SummaryPageAdapter extends FragmentStatePagerAdapter {
    public SummaryPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        // Any position other than 0 yields a cash page. getCount limits positions to 0 and 1.
        if (position == 0) {
            return new CreditSummaryFragment();
        }
        return new CashSummaryFragment();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return 2;
    }

    /**
     * Asks the pager to refresh. Because getItemPosition is not overridden here, the default keeps
     * the existing pages in place.
     */
    public void reload() {
        notifyDataSetChanged();
    }
}
