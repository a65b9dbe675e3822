/*
 * Builds the navigation drawer's rows from a list of menu titles; each row shows an icon chosen by
 * its title, plus the title text. The constructor fills the list with fourteen fixed entries, then
 * one of e-Raspadita, Raspadita or Supermatch depending on cached flags, then e-Keno if its flag
 * is on. The list is static, so getMenuItems returns what the most recently built adapter
 * produced, letting other code map a position back to its title. Row views are inflated fresh in
 * getItem, not reused.
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class DrawerListAdapter implements ListAdapter {

    /**
     * Each title is both a list entry and a switch key in getMenuIcon, so editing one changes the
     * label and the icon lookup together.
     */
    public static final String titleHome = "Inicio";
    public static final String titleMyAccount = "Mi Cuenta";
    public static final String titleMyTickets = "Mis boletas";
    public static final String titleConsulta = "   Consulta";
    public static final String title5OroBet = "Apostar 5 de Oro";
    public static final String title5OroResults = "Resultados 5 de Oro";
    public static final String titleQuinielaBet = "Apostar Quiniela";
    public static final String titleQuinielaResults = "Resultados Quiniela";
    public static final String titleTombolaBet = "Apostar Tómbola";
    public static final String titleTombolaResults = "Resultados Tómbola";
    public static final String titleCuatroSuerteBet = "Apostar 4 de la Suerte";
    public static final String titleSupermatch = "Supermatch";
    public static final String titleRaspadita = "Raspadita";

    public static final String titleERaspadita = "e-Raspadita";
    public static final String titleEKeno = "e-Keno";
    public static final String title5OroHowTo = "Como jugar 5 de Oro";
    public static final String titleQuinielaHowTo = "Como jugar Quiniela";
    public static final String titleTombolaHowTo = "Como jugar Tómbola";

    private Context context;

    /**
     * Shared by all instances; each constructor replaces it with a new list.
     */
    private static List<String> menuItems;

    public DrawerListAdapter(Context context) {
        this.context = context;
        menuItems = new ArrayList<String>();

        populateMenu();
    }

    /**
     * Titles without a case, such as Consulta and the results and how-to entries, fall through to
     * the default icon.
     */
    private Drawable getMenuIcon(String menuTitle) {
        switch (menuTitle) {
            case titleHome:
                return context.getResources().getDrawable(R.drawable.D3);
            case titleMyAccount:
                return context.getResources().getDrawable(R.drawable.U3);
            case titleMyTickets:
                return  context.getResources().getDrawable(R.drawable.Q3);
            case title5OroBet:
                return  context.getResources().getDrawable(R.drawable.Z3);
            case titleQuinielaBet:
                return   context.getResources().getDrawable(R.drawable.b4);
            case titleTombolaBet:
                return  context.getResources().getDrawable(R.drawable.h4);
            case titleCuatroSuerteBet:
                return  context.getResources().getDrawable(R.drawable.T3);
            case titleSupermatch:
                return  context.getResources().getDrawable(R.drawable.g4);
            case titleRaspadita:
                return  context.getResources().getDrawable(R.drawable.d4);
            case titleERaspadita:
                return  context.getResources().getDrawable(R.drawable.Y3);
            case titleEKeno:
                return  context.getResources().getDrawable(R.drawable.X3);
            default:
                return context.getResources().getDrawable(R.drawable.H3);
        }
    }

    private void populateMenu() {
        menuItems.add(titleHome);
        menuItems.add(titleMyAccount);
        menuItems.add(titleMyTickets);
        menuItems.add(titleConsulta);
        menuItems.add(title5OroBet);
        menuItems.add(title5OroResults);
        menuItems.add(title5OroHowTo);
        menuItems.add(titleQuinielaBet);
        menuItems.add(titleQuinielaResults);
        menuItems.add(titleQuinielaHowTo);
        menuItems.add(titleTombolaBet);
        menuItems.add(titleTombolaResults);
        menuItems.add(titleTombolaHowTo);
        menuItems.add(titleCuatroSuerteBet);

        // Null flags count as false. e-Raspadita wins when enabled; otherwise a verified player
        // gets Raspadita and anyone else Supermatch. Exactly one of the three is added, giving 15
        // items, or 16 with e-Keno.
        Boolean rasVirtualEnabled = CacheUtils.getInstance().getExtraBoolean("RaspaditaVirtualHabilitado");
        Boolean jugadorVerificado = CacheUtils.getInstance().getVerified();

        if (rasVirtualEnabled != null && rasVirtualEnabled) {
            menuItems.add(titleERaspadita);
        } else if (jugadorVerificado != null && jugadorVerificado) {
            menuItems.add(titleRaspadita);
        } else {
            menuItems.add(titleSupermatch);
        }

        Boolean kenoEnabled = CacheUtils.getInstance().getExtraBoolean("KenoVirtualHabilitado");

        if (kenoEnabled != null && kenoEnabled)
            menuItems.add(titleEKeno);
    }

    public static List<String> getMenuItems() {
        return menuItems;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Observers are not stored, so nothing is notified if the list changes after construction.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    /**
     * Returns a newly inflated row view rather than the title string; getView depends on this.
     */
    @Override
    public Object getItem(int position) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.k1, null);

        ImageView menuItemIcon = (ImageView)view.findViewById(R.id.S6);
        menuItemIcon.setImageDrawable(getMenuIcon(menuItems.get(position)));

        TextView menuItemTitle = (TextView)view.findViewById(R.id.Q3);
        menuItemTitle.setText(menuItems.get(position));

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so list views keep no rows for reuse and each
     * row is built through getItem.
     */
    public int getItemViewType(int position) {
        return -1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A view passed in is returned as it is, with no icon or title set on it.
        return convertView == null
                ? (View) getItem(position)
                : convertView;
    }

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Ids are the positions themselves.
     */
    public boolean hasStableIds() {
        return true;
    }

    public boolean isEmpty() {
        // False regardless of content; populateMenu always adds at least fifteen entries.
        return false;
    }
}
