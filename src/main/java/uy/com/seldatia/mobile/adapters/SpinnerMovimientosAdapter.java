package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import uy.com.seldatia.mobile.R;

//Adaptador para el elemento principal del spinner (que se muestra cuando esta "cerrada la lista de opciones")
public class SpinnerMovimientosAdapter extends SpinnerBasicAdapter {

    /**
     * Only the closed spinner view differs. Dropdown rows come from SpinnerBasicAdapter and show
     * the real items.
     */
    public SpinnerMovimientosAdapter(Context c, List<String> items) {
        super(c, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item;
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        // Position 0 always shows the fixed "Depositar/Retirar" label, whatever item 0 in the list
        // holds.
        if (position == 0) { //Asumimos que siempre queremos poner esto en el 0
            t.setTextColor(Color.BLUE);
            // The OR keeps the existing paint flags and adds underline.
            t.setPaintFlags(t.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Runs after setTextColor, so a colour defined in style n9 would replace the blue.
            t.setTextAppearance(context, R.style.n9);
            item = "Depositar/Retirar";
        } else {
            item = (String) getItem(position);
            t.setTextColor(Color.BLACK);
        }
        t.setText(item);
        return t;
    }
}
