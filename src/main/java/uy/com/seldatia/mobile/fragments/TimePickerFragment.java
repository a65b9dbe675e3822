/*
 * Shows a time picker dialog that starts at the hour and minute given to the constructor, and
 * writes the picked time as HH:mm into a target TextView. Only the view's id is kept in the saved
 * state. After recreation the view is found again in the host activity the first time a time is
 * set, so the result still reaches the same field.
 */
package uy.com.seldatia.mobile.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Date;

import uy.com.seldatia.mobile.utils.UtilsFechas;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public final static String timePickerTag = "timePicker";

    private static final String KEY_TEXT_VIEW_ID = "textViewId";

    private TextView textView;
    private int textViewId = View.NO_ID;
    private int hour;
    private int minute;

    public TimePickerFragment() {

    }

    /**
     * hour is in the 0–23 range TimePickerDialog expects; the fields stay 0 when the no-argument
     * constructor is used.
     */
    public TimePickerFragment(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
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
        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the view's id, or the id restored earlier if the view was never found, so it
        // survives repeated recreation.
        outState.putInt(KEY_TEXT_VIEW_ID, textView != null ? textView.getId() : textViewId);
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Builds today's date at the picked hour and minute with zero seconds and milliseconds;
        // hour 9, minute 5 is shown as 09:05.
        Date date = UtilsFechas.createTimeToday(hour, minute, 0, 0);

        CharSequence showText = UtilsFechas.formatDateWithPattern(date, "HH:mm");
        // Lazy lookup after recreation, done only while the fragment is attached to an activity.
        if (textView == null && textViewId != View.NO_ID && getActivity() != null) {
            textView = (TextView) getActivity().findViewById(textViewId);
        }
        if (textView != null) {
            textView.setText(showText);
        }
    }
}
