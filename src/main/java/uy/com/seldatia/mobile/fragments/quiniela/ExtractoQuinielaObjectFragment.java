/*
 * Renders one pager page: the draw at the index in its arguments, read from the activity's static
 * ultimosSorteos list. It inflates a layout, sets a heading from the draw's weekday and formatted
 * date, then fills two blocks of twenty number fields. Each block is filled only when its first
 * number is non-null; otherwise its container and label are hidden. The page relies on the list
 * still holding the draws the adapter counted when it created this fragment.
 */
package uy.com.seldatia.mobile.fragments.quiniela;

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

public class ExtractoQuinielaObjectFragment extends Fragment {
    /**
     * Argument key for the zero-based index into getUltimosSorteos(). The pager adapter sets it to
     * the page position.
     */
    public static final String SORTEO_ID_ARG = "id_sorteo";
    
    /**
     * Holds the layout inflated on each onCreateView.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
   
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        rootView = inflater.inflate(
                R.layout.b0, container, false);
        
        bindViews(inflater, container, rootView);
        
        return rootView;
    }
    
    protected void bindViews(LayoutInflater inflater, ViewGroup container, View rootView) {
    	try {
            // A fragment created without arguments gets null here, so getInt throws and the catch
            // returns the bare inflated layout.
            Bundle args = getArguments();

            // Get Sorteo data passed as argument
            int sorteoId = args.getInt(SORTEO_ID_ARG);

            
            // Indexes the shared static list by position. If the list is null or shorter than the
            // index, get throws and the page stays unfilled.
            DatosQuinielaTombolaVespYNocDTO sorteoQuiniela = ExtractoQuinielaFragmentActivity.getUltimosSorteos().get(sorteoId);
            
            TextView dateWeekDayTextView = (TextView) rootView.findViewById(R.id.y5);
            // The heading reads "Sorteo del " followed by the weekday from the ISO date, a space,
            // and the formatted date: weekday W and formatted date F give "Sorteo del W F".
            dateWeekDayTextView.setText("Sorteo del " + BancaUiUtils.getWeekdayFromIsoDate(sorteoQuiniela.getFecha()) + " " + sorteoQuiniela.getFechaFormateada());

            // Only the first number decides this block. When it is non-null, the twenty fields
            // take getNro1 through getNro20 in order. When it is null, the container and label are
            // set to GONE, removing them from the layout.
            if(sorteoQuiniela.getNro1() != null) {
	            
	        	// VESPERTINO
	            ((TextView)rootView.findViewById(R.id.Gb)).setText(sorteoQuiniela.getNro1());
	            ((TextView)rootView.findViewById(R.id.mb)).setText(sorteoQuiniela.getNro2());
	            ((TextView)rootView.findViewById(R.id.rb)).setText(sorteoQuiniela.getNro3());
	            ((TextView)rootView.findViewById(R.id.tb)).setText(sorteoQuiniela.getNro4());
	            ((TextView)rootView.findViewById(R.id.vb)).setText(sorteoQuiniela.getNro5());
	            ((TextView)rootView.findViewById(R.id.xb)).setText(sorteoQuiniela.getNro6());
	            ((TextView)rootView.findViewById(R.id.zb)).setText(sorteoQuiniela.getNro7());
	            ((TextView)rootView.findViewById(R.id.Bb)).setText(sorteoQuiniela.getNro8());
	            ((TextView)rootView.findViewById(R.id.Db)).setText(sorteoQuiniela.getNro9());
	            ((TextView)rootView.findViewById(R.id.Qa)).setText(sorteoQuiniela.getNro10());
	            ((TextView)rootView.findViewById(R.id.Sa)).setText(sorteoQuiniela.getNro11());
	            ((TextView)rootView.findViewById(R.id.Ua)).setText(sorteoQuiniela.getNro12());
	            ((TextView)rootView.findViewById(R.id.Wa)).setText(sorteoQuiniela.getNro13());
	            ((TextView)rootView.findViewById(R.id.Ya)).setText(sorteoQuiniela.getNro14());
	            ((TextView)rootView.findViewById(R.id.ab)).setText(sorteoQuiniela.getNro15());
	            ((TextView)rootView.findViewById(R.id.cb)).setText(sorteoQuiniela.getNro16());
	            ((TextView)rootView.findViewById(R.id.eb)).setText(sorteoQuiniela.getNro17());
	            ((TextView)rootView.findViewById(R.id.gb)).setText(sorteoQuiniela.getNro18());
	            ((TextView)rootView.findViewById(R.id.ib)).setText(sorteoQuiniela.getNro19());
	            ((TextView)rootView.findViewById(R.id.nb)).setText(sorteoQuiniela.getNro20());
            } else {
            	((LinearLayout)rootView.findViewById(R.id.Ze)).setVisibility(View.GONE);
                ((TextView)rootView.findViewById(R.id.b9)).setVisibility(View.GONE);
            }
            
            // The Nocturno block is decided on its own by the same rule, so a draw can show either
            // block, both, or neither.
            if(sorteoQuiniela.getNro1Nocturno() != null) {

            	// NOCTURNO
                ((TextView)rootView.findViewById(R.id.lb)).setText(sorteoQuiniela.getNro1Nocturno());
                ((TextView)rootView.findViewById(R.id.qb)).setText(sorteoQuiniela.getNro2Nocturno());
                ((TextView)rootView.findViewById(R.id.sb)).setText(sorteoQuiniela.getNro3Nocturno());
                ((TextView)rootView.findViewById(R.id.ub)).setText(sorteoQuiniela.getNro4Nocturno());
                ((TextView)rootView.findViewById(R.id.wb)).setText(sorteoQuiniela.getNro5Nocturno());
                ((TextView)rootView.findViewById(R.id.yb)).setText(sorteoQuiniela.getNro6Nocturno());
                ((TextView)rootView.findViewById(R.id.Ab)).setText(sorteoQuiniela.getNro7Nocturno());
                ((TextView)rootView.findViewById(R.id.Cb)).setText(sorteoQuiniela.getNro8Nocturno());
                ((TextView)rootView.findViewById(R.id.Eb)).setText(sorteoQuiniela.getNro9Nocturno());
                ((TextView)rootView.findViewById(R.id.Ra)).setText(sorteoQuiniela.getNro10Nocturno());
                ((TextView)rootView.findViewById(R.id.Ta)).setText(sorteoQuiniela.getNro11Nocturno());
                ((TextView)rootView.findViewById(R.id.Va)).setText(sorteoQuiniela.getNro12Nocturno());
                ((TextView)rootView.findViewById(R.id.Xa)).setText(sorteoQuiniela.getNro13Nocturno());
                ((TextView)rootView.findViewById(R.id.Za)).setText(sorteoQuiniela.getNro14Nocturno());
                ((TextView)rootView.findViewById(R.id.bb)).setText(sorteoQuiniela.getNro15Nocturno());
                ((TextView)rootView.findViewById(R.id.db)).setText(sorteoQuiniela.getNro16Nocturno());
                ((TextView)rootView.findViewById(R.id.fb)).setText(sorteoQuiniela.getNro17Nocturno());
                ((TextView)rootView.findViewById(R.id.hb)).setText(sorteoQuiniela.getNro18Nocturno());
                ((TextView)rootView.findViewById(R.id.jb)).setText(sorteoQuiniela.getNro19Nocturno());
                ((TextView)rootView.findViewById(R.id.ob)).setText(sorteoQuiniela.getNro20Nocturno());
            } else {
            	((LinearLayout)rootView.findViewById(R.id.Ye)).setVisibility(View.GONE);
                ((TextView)rootView.findViewById(R.id.K8)).setVisibility(View.GONE);

            }
        }
        catch(Exception e) {}
    }
}
