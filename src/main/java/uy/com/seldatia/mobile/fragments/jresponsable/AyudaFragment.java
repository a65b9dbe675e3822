package uy.com.seldatia.mobile.fragments.jresponsable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uy.com.seldatia.mobile.R;

/**
 * The help page of the Juego Responsable tab: fixed text from its layout.
 */
public class AyudaFragment extends Fragment {

    public static AyudaFragment newInstance() {
        return new AyudaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ayuda, container, false);
    }
}
