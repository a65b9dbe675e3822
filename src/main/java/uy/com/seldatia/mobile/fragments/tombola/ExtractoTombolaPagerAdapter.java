/*
 * Builds one pager page per entry in the activity's static list. The count and titles are read
 * from that list on each call, and every page is a new ExtractoTombolaObjectFragment that carries
 * only its position.
 */
package uy.com.seldatia.mobile.fragments.tombola;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ExtractoTombolaPagerAdapter extends FragmentStatePagerAdapter {
    public ExtractoTombolaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The list must be non-null here; the activity creates this adapter only after its list is
        // set to a non-null value.
        return ExtractoTombolaFragmentActivity.getSorteos().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return ExtractoTombolaFragmentActivity.getSorteos().get(position)
                .getFechaFormateada();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new ExtractoTombolaObjectFragment();
        Bundle args = new Bundle();

        // Our object is just an integer :-P
        args.putInt(ExtractoTombolaObjectFragment.ID_SORTEO_ARG, i);
        fragment.setArguments(args);

        return fragment;
    }
}
