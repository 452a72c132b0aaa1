/*
 * Supplies a ViewPager with fragments and tab titles by page position; the fragment list sets the
 * page count, so the title list needs at least as many entries.
 */
package cn.talrator.merchant.library.mvp.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * tab页签
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fg;
    private List<String> mTitleList;


    public FragmentAdapter(FragmentManager fm) {
        // Only the page on screen is moved to RESUMED and the others stop at STARTED, so
        // BaseFragment's onResume works as a visibility signal.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }


    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        this(fm);
        this.fg = fragments;
        this.mTitleList = titleList;
    }


    @Override
    public int getCount() {
        return fg.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fg.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }


}
