/*
 * Shows a single draw taken from the activity's static list. The fragment reads its index from the
 * arguments bundle and looks up that entry through ExtractoTombolaFragmentActivity.getSorteos().
 * It writes a heading from the draw's weekday and formatted date, then fills twenty text views
 * from the getNroN values and twenty more from the getNroNNocturno values. A series whose first
 * number is null has its container and label hidden instead. Any failure while binding is
 * swallowed, so the inflated layout is returned as far as it was filled.
 */
package uy.com.seldatia.mobile.fragments.tombola;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaVespYNocDTO;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class ExtractoTombolaObjectFragment extends Fragment {
    /**
     * Bundle key for the zero-based index into getSorteos(); the pager adapter sets it to the page
     * position.
     */
    public static final String ID_SORTEO_ARG = "id_sorteo";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        View rootView = inflater.inflate(R.layout.d0, container, false);
        // Binding runs before the view is returned, so the page is already filled when the pager
        // attaches it.
        bindSorteo(inflater, container, rootView);
        return rootView;
    }
    protected void bindSorteo(LayoutInflater inflater, ViewGroup container,
            View rootView) {

        // The catch below swallows every exception, including null arguments, a null list, an
        // out-of-range index or a null date in the heading. The page then keeps whatever was set
        // before the failure.
        try {
            Bundle args = getArguments();
            // Bundle.getInt returns 0 when the key is absent, so a fragment built without
            // arguments would show the first draw.
            int idSorteo = args.getInt(ID_SORTEO_ARG);

            // The index is resolved against the static list as it is now, not as it was when the
            // adapter counted pages. If the list was replaced in the meantime, the same index can
            // point at a different draw or fall out of range.
            DatosQuinielaTombolaVespYNocDTO currentSorteo = ExtractoTombolaFragmentActivity.getSorteos()
                    .get(idSorteo);

            ((TextView) rootView.findViewById(R.id.y5)).setText("Sorteo del "
                    + BancaUiUtils.getWeekdayFromIsoDate(currentSorteo
                            .getFecha()) + " " + currentSorteo.getFechaFormateada());

            //si hay datos vespertinos
            if (currentSorteo.getNro1() != null) {
            ((TextView) rootView.findViewById(R.id.Gb)).setText(currentSorteo.getNro1());
            
            ((TextView) rootView.findViewById(R.id.mb)).setText(currentSorteo.getNro2());
            ((TextView) rootView.findViewById(R.id.rb)).setText(currentSorteo.getNro3());
            ((TextView) rootView.findViewById(R.id.tb)).setText(currentSorteo.getNro4());
            ((TextView) rootView.findViewById(R.id.vb)).setText(currentSorteo.getNro5());
            ((TextView) rootView.findViewById(R.id.xb)).setText(currentSorteo.getNro6());
            ((TextView) rootView.findViewById(R.id.zb)).setText(currentSorteo.getNro7());
            ((TextView) rootView.findViewById(R.id.Bb)).setText(currentSorteo.getNro8());
            ((TextView) rootView.findViewById(R.id.Db)).setText(currentSorteo.getNro9());
            ((TextView) rootView.findViewById(R.id.Qa)).setText(currentSorteo.getNro10());
            ((TextView) rootView.findViewById(R.id.Sa)).setText(currentSorteo.getNro11());
            ((TextView) rootView.findViewById(R.id.Ua)).setText(currentSorteo.getNro12());
            ((TextView) rootView.findViewById(R.id.Wa)).setText(currentSorteo.getNro13());
            ((TextView) rootView.findViewById(R.id.Ya)).setText(currentSorteo.getNro14());
            ((TextView) rootView.findViewById(R.id.ab)).setText(currentSorteo.getNro15());
            ((TextView) rootView.findViewById(R.id.cb)).setText(currentSorteo.getNro16());
            ((TextView) rootView.findViewById(R.id.eb)).setText(currentSorteo.getNro17());
            ((TextView) rootView.findViewById(R.id.gb)).setText(currentSorteo.getNro18());
            ((TextView) rootView.findViewById(R.id.ib)).setText(currentSorteo.getNro19());
            ((TextView) rootView.findViewById(R.id.nb)).setText(currentSorteo.getNro20());
            } else {
                ((LinearLayout) rootView.findViewById(R.id.Ze)).setVisibility(View.GONE);
                ((TextView) rootView.findViewById(R.id.b9)).setVisibility(View.GONE);
            }
            
            // This check is independent of the one above, so a draw may show either series alone.
            // For example, if getNro1() is null and getNro1Nocturno() is not, the first block is
            // hidden and only the second is filled.
            if (currentSorteo.getNro1Nocturno() != null) {
                ((TextView) rootView.findViewById(R.id.lb)).setText(currentSorteo.getNro1Nocturno());
                ((TextView) rootView.findViewById(R.id.qb)).setText(currentSorteo.getNro2Nocturno());
                ((TextView) rootView.findViewById(R.id.sb)).setText(currentSorteo.getNro3Nocturno());
                ((TextView) rootView.findViewById(R.id.ub)).setText(currentSorteo.getNro4Nocturno());
                ((TextView) rootView.findViewById(R.id.wb)).setText(currentSorteo.getNro5Nocturno());
                ((TextView) rootView.findViewById(R.id.yb)).setText(currentSorteo.getNro6Nocturno());
                ((TextView) rootView.findViewById(R.id.Ab)).setText(currentSorteo.getNro7Nocturno());
                ((TextView) rootView.findViewById(R.id.Cb)).setText(currentSorteo.getNro8Nocturno());
                ((TextView) rootView.findViewById(R.id.Eb)).setText(currentSorteo.getNro9Nocturno());
                ((TextView) rootView.findViewById(R.id.Ra)).setText(currentSorteo.getNro10Nocturno());
                ((TextView) rootView.findViewById(R.id.Ta)).setText(currentSorteo.getNro11Nocturno());
                ((TextView) rootView.findViewById(R.id.Va)).setText(currentSorteo.getNro12Nocturno());
                ((TextView) rootView.findViewById(R.id.Xa)).setText(currentSorteo.getNro13Nocturno());
                ((TextView) rootView.findViewById(R.id.Za)).setText(currentSorteo.getNro14Nocturno());
                ((TextView) rootView.findViewById(R.id.bb)).setText(currentSorteo.getNro15Nocturno());
                ((TextView) rootView.findViewById(R.id.db)).setText(currentSorteo.getNro16Nocturno());
                ((TextView) rootView.findViewById(R.id.fb)).setText(currentSorteo.getNro17Nocturno());
                ((TextView) rootView.findViewById(R.id.hb)).setText(currentSorteo.getNro18Nocturno());
                ((TextView) rootView.findViewById(R.id.jb)).setText(currentSorteo.getNro19Nocturno());
                ((TextView) rootView.findViewById(R.id.ob)).setText(currentSorteo.getNro20Nocturno());
            } else {
                ((LinearLayout) rootView.findViewById(R.id.Ye)).setVisibility(View.GONE);
                ((TextView) rootView.findViewById(R.id.K8)).setVisibility(View.GONE);
            }            
        } catch (Exception e) {
        }

    }

}
