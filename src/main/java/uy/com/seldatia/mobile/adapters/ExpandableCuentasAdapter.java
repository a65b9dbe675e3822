/*
 * Shows a player's accounts as an expandable list. Each group is a list of strings holding a
 * title, a numeric status and an id text, and its children are shown as country, bank and currency
 * rows. The children are looked up in a map keyed by that same group list. The status decides the
 * group row's icons and whether the pay button is enabled, and clicks are reported by group
 * position to the hosting context, which must implement CallBackListener. removeGroup drops a
 * group and its children together; the adapter notifies no observers itself.
 */
package uy.com.seldatia.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class ExpandableCuentasAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<List<String>> groups;
    /**
     * Keys are the group lists themselves, compared with List.equals. A group must not change
     * after it is put in the map, and two groups with equal contents share one entry.
     */
    private HashMap<List<String>, List<String>> childrenMap;
    private CallBackListener listener;

    public ExpandableCuentasAdapter(Context context, List<List<String>> groups, HashMap<List<String>, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.childrenMap = children;

        // The cast throws ClassCastException when the context does not implement CallBackListener.
        this.listener = (CallBackListener) context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A group with no entry in the map makes get return null, and this call then throws
        // NullPointerException.
        return this.childrenMap.get(this.groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String textChild = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.m1, null);
        }

        TextView txtType = (TextView) convertView.findViewById(R.id.w8);

        // Labels follow child order: 0 country, 1 bank, 2 currency. A later child keeps whatever
        // label the inflated or reused view already has.
        if (childPosition == 0)
            txtType.setText("País: ");
        else if (childPosition == 1)
            txtType.setText("Banco: ");
        else if (childPosition == 2)
            txtType.setText("Moneda: ");

        TextView txtValue = (TextView) convertView.findViewById(R.id.Fi);
        txtValue.setText(textChild);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.childrenMap.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Expected layout: index 0 is the title, 1 the status as a decimal string, 2 the id text.
        List<String> group = (List<String>) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.n1, null);
        }

        TextView groupTextView = (TextView) convertView.findViewById(R.id.x8);
        groupTextView.setText(group.get(0));

        ImageView typeIcon = (ImageView) convertView.findViewById(R.id.J1);
        ImageView statusIcon = (ImageView) convertView.findViewById(R.id.O6);
        final Button payButton = (Button) convertView.findViewById(R.id.k2);
        // A new listener is set on every bind, so a reused row reports its current groupPosition.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onButtonClick(groupPosition);
            }
        });

        TextView idTextView = (TextView) convertView.findViewById(R.id.q8);

        // Integer.valueOf throws NumberFormatException if the status string is not a number.
        int status = Integer.valueOf(group.get(1));
        String idText = group.get(2);

        idTextView.setText(idText);

        // Unboxed only in status 3, where a null value would throw NullPointerException.
        Boolean isJugadorAbonado = CacheUtils.getInstance().getPaid();

        // Statuses 1 and 3 show a clickable type icon (delete and edit); statuses 2 and 4 hide it.
        // Status 3 enables pay only when the player is not marked paid, so getPaid() true gives a
        // disabled button. Statuses 3 and 4 share one status icon.
        switch (status) {
            case 1 :
                statusIcon.setBackgroundResource(R.drawable.j3);
                statusIcon.setVisibility(View.VISIBLE);
                payButton.setEnabled(true);
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setBackgroundResource(R.drawable.B3);
                typeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDeleteClick(groupPosition);
                    }
                });
                break;
            case 2 :
                statusIcon.setBackgroundResource(R.drawable.s3);
                statusIcon.setVisibility(View.VISIBLE);
                typeIcon.setVisibility(View.GONE);
                payButton.setEnabled(false);
                break;
            case 3 :
                payButton.setEnabled(!isJugadorAbonado);
                statusIcon.setBackgroundResource(R.drawable.C3);
                statusIcon.setVisibility(View.VISIBLE);
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setBackgroundResource(R.drawable.e3);
                typeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEditClick(groupPosition);
                    }
                });
                break;
            case 4 :
                payButton.setEnabled(true);
                statusIcon.setBackgroundResource(R.drawable.C3);
                statusIcon.setVisibility(View.VISIBLE);
                typeIcon.setVisibility(View.GONE);
                break;
            default :
                payButton.setEnabled(false);
                statusIcon.setVisibility(View.GONE);
                typeIcon.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    /**
     * Ids are positions, which shift after removeGroup, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public String getGroupTitle(int groupPosition) {
        List<String> group = this.groups.get(groupPosition);

        return group.get(0);
    }

    public Object getChildrenOf(int groupPosition) {
        // Returns the children list stored in the map for that group, typed as Object.
        return this.childrenMap.get(this.groups.get(groupPosition));
    }

    public void removeChildren(int groupPosition) {
        childrenMap.remove(groups.get(groupPosition));
    }

    public void removeGroup(int groupPosition) {
        // Children are removed first because their key is found through groups.get, which would
        // point to a different group once this one is gone.
        removeChildren(groupPosition);
        groups.remove(groupPosition);
    }

    public interface CallBackListener {
        void onButtonClick(int groupPosition);
        void onEditClick(int groupPosition);
        void onDeleteClick(int groupPosition);
    }
}
