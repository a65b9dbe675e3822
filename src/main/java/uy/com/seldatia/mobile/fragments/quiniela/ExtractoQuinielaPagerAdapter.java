/*
 * Supplies the pager with one ExtractoQuinielaObjectFragment per draw in the activity's static
 * ultimosSorteos list, passing only the position so each fragment looks up its draw in that same
 * list. Count and titles are read from the list on each call, so it must be non-null whenever the
 * pager asks for them.
 */
package uy.com.seldatia.mobile.fragments.quiniela;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ExtractoQuinielaPagerAdapter extends FragmentStatePagerAdapter {
	    public ExtractoQuinielaPagerAdapter(FragmentManager fm) {
	        super(fm);
	    }

	    @Override
	    public Fragment getItem(int i) {
	        Fragment fragment = new ExtractoQuinielaObjectFragment();
	        Bundle args = new Bundle();
	        args.putInt(ExtractoQuinielaObjectFragment.SORTEO_ID_ARG, i);
	        fragment.setArguments(args);
	        return fragment;
	    }

	    @Override
	    public int getCount() {
	        return ExtractoQuinielaFragmentActivity.getUltimosSorteos().size();
	    }

	    @Override
	    public CharSequence getPageTitle(int position) {
	        return ExtractoQuinielaFragmentActivity.getUltimosSorteos().get(position).getFechaFormateada();
	    }
}
