/*
 * Backs the boleta ViewPager with a list of fragments added in order before the adapter is set on
 * the pager. getItem returns them by position, and getPageTitle numbers them from 1, or shows "Tu
 * Boleta" when there is only one. setPrimaryItem records the fragment the pager currently shows,
 * which the activity's listeners read through getPrimaryFragment.
 */
package uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VerMisBoletasPagerAdapter extends FragmentPagerAdapter {
	private int currentIndex;
	private Fragment primaryFragment;
	
	private boolean cincoOro = false;

	private List<Fragment> fragments = new ArrayList<Fragment>();

	public VerMisBoletasPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * The last page stores its own position and any other page stores one less: with 3 pages,
	 * position 2 gives 2 and position 1 gives 0.
	 */
	private void updateCurrentIndex(int index) {
		if (index == getCount() - 1) {
			this.currentIndex = index;
		} else {
			this.currentIndex = index - 1;
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		this.currentIndex = position;

		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		updateCurrentIndex(position);

		if (getCount() == 1) {
			return "Tu Boleta";
		} else {
			return "Boleta " + (position + 1);
		}
	}

	public void addFragment(Fragment boletaFragment) {
		this.fragments.add(boletaFragment);
	}
	
	public void setCincoOro(boolean bool){
		this.cincoOro = bool;
	}

	/**
	 * Null until the pager first calls setPrimaryItem.
	 */
	public Fragment getPrimaryFragment() {
		return primaryFragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
		this.primaryFragment = (Fragment) object;
	}

}
