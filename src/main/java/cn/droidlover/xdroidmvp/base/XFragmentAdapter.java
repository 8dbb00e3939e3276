/*
 * Backs a pager with the fragment list and title array given at construction, storing references
 * to them rather than copies and looking up each page's fragment and title by its index.
 */
package cn.droidlover.xdroidmvp.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, with an optional title for each page.
 */
public class XFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public XFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Null when no titles were given or there is none for that page.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // E.g. with three fragments and two titles, page 2 gets a null title.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return null;
    }
}
