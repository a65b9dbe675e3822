/*
 * Pager adapter for five-of-gold draws, with one page per entry in
 * ExtractoOroFragmentActivity.getUltimosSorteos() and the draw's formatted date as the tab title.
 * Each page is a fresh ExtractoOroObjectFragment that receives its position through the argument
 * bundle.
 */
package uy.com.seldatia.mobile.fragments.cincodeoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;


public class ExtractoOroPagerAdapter extends FragmentStatePagerAdapter{

	public ExtractoOroPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = new ExtractoOroObjectFragment();
		Bundle args = new Bundle();
		
		// The position goes into the arguments rather than a field, so a fragment that the state
		// adapter recreates still finds its draw.
		args.putInt(ExtractoOroObjectFragment.ARG_SORTEO_ID, i);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public int getCount() {
		return ExtractoOroFragmentActivity.getUltimosSorteos().size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return ExtractoOroFragmentActivity.getUltimosSorteos().get(position).getFechaFormateada();
	}

}
