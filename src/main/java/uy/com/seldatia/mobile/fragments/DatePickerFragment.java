/*
 * Shows a date picker dialog that starts at the year, month and day given to the constructor, and
 * writes the picked date as dd/MM/yyyy into a target TextView. The view itself is not kept across
 * recreation. Only its id goes into the saved state, and after recreation the view is looked up
 * again in the host activity on the first date set.
 */
package uy.com.seldatia.mobile.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Date;

import uy.com.seldatia.mobile.utils.UtilsFechas;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public final static String datePickerTag = "datePicker";

    private static final String KEY_TEXT_VIEW_ID = "textViewId";

    private TextView textView;
    private int textViewId = View.NO_ID;
    private int year;
    private int month;
    private int day;

    public DatePickerFragment() {

    }

    /**
     * month is 1-based here. onCreateDialog subtracts one because DatePickerDialog counts months
     * from 0, so 3 opens on picker index 2.
     */
    public DatePickerFragment(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            textViewId = savedInstanceState.getInt(KEY_TEXT_VIEW_ID, View.NO_ID);
        }
        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month-1, day);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live view's id if there is one, and otherwise the id restored earlier, so the
        // id survives several recreations in a row.
        outState.putInt(KEY_TEXT_VIEW_ID, textView != null ? textView.getId() : textViewId);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker reports months from 0, so the month is shifted back to 1-based before
        // building the date; picker month 11 becomes 12.
        Date date = UtilsFechas.createDate(day, month+1, year);
        CharSequence showText = UtilsFechas.formatDateWithPattern(date, "dd/MM/yyyy");
        // Lazy lookup after recreation, when only the saved id is known and the activity is still
        // attached.
        if (textView == null && textViewId != View.NO_ID && getActivity() != null) {
            textView = (TextView) getActivity().findViewById(textViewId);
        }
        if (textView != null) {
            textView.setText(showText);
        }
    }
}
