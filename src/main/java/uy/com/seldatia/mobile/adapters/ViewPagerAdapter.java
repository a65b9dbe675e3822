/*
 * Pages a ViewPager through fragments added in order with addFragment. That method appends each
 * fragment and its title to two parallel lists, so position n gives the nth fragment and the nth
 * title.
 */
package uy.com.seldatia.mobile.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;
       
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<Fragment>();
        this.titles = new ArrayList<String>();
    }
 
    @Override
    public int getCount() {
        return fragments.size();
    }
 
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
 
    /**
     * Adds to both lists together, which keeps their indexes aligned for getItem and getPageTitle.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
 
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
   
}
