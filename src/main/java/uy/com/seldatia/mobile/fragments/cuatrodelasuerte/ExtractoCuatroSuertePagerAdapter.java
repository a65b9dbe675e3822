/*
 * Pager adapter for four-of-luck draws, taking the page count and tab titles from
 * ExtractoCuatroSuerteFragmentActivity.getSorteos(). Each page is a new
 * ExtractoCuatroSuerteObjectFragment that receives its position through the argument bundle.
 */
package uy.com.seldatia.mobile.fragments.cuatrodelasuerte;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;


public class ExtractoCuatroSuertePagerAdapter extends FragmentStatePagerAdapter{

	public ExtractoCuatroSuertePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = new ExtractoCuatroSuerteObjectFragment();
		Bundle args = new Bundle();
		
		args.putInt(ExtractoCuatroSuerteObjectFragment.ARG_SORTEO_ID, i);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public int getCount() {
		// getSorteos must not be null while this adapter is attached; retryLocation only creates
		// it after checking that the list is non-empty.
		return ExtractoCuatroSuerteFragmentActivity.getSorteos().size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return ExtractoCuatroSuerteFragmentActivity.getSorteos().get(position).getFechaFormateada();
	}

}
