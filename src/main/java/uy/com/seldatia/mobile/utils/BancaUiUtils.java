/*
 * Static UI helpers for screens: number and date formatting for display, Spanish weekday names,
 * and dialogs, popups, snackbars and toasts. Each interactive dialog casts the given Activity, or
 * Fragment, to CallBackListener and reports the user's choice as onPositiveAction or
 * onNegativeAction with an int request code. At most one progress dialog, one snackbar and one
 * toast are tracked, each in a static weak reference; every show method first dismisses the
 * tracked item of its kind, and dismissAll clears all three. The weak references do not keep a
 * dialog or its Activity alive, so a collected item is simply skipped when dismissing.
 */
package uy.com.seldatia.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import uy.com.seldatia.mobile.R;

public class BancaUiUtils {

    /**
     * Tracks the current progress dialog; set by the showProgressDialog* methods and cleared by
     * dismissAlertDialog.
     */
    private static WeakReference<AlertDialog> alertDialogRef = new WeakReference<>(null);
    private static WeakReference<Snackbar> snackbarRef = new WeakReference<>(null);
    private static WeakReference<Toast> toastRef = new WeakReference<>(null);

    /**
     * Casts to int before formatting, so decimals are dropped toward zero: 1234567.89 gives
     * "1.234.567" with the default locale's grouping. Values beyond the int range saturate at
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    public static String formatAmount(double amount) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format((int) amount);
    }

    /**
     * The pattern has no decimal places, so only '.' grouping shows: 1234567 gives "1.234.567", 0
     * gives "0", -5000 gives "-5.000".
     */
    public static String formatInteger(int number) {
        DecimalFormat decimal = new DecimalFormat("#,##0");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        decimal.setDecimalFormatSymbols(dfs);
        return  decimal.format(number);
    }

    /**
     * Reorders a year-month-day string into day/month/year. Tokens are copied as-is, with no
     * padding or checks; fewer than three tokens throws NoSuchElementException, and any extra
     * tokens are ignored.
     */
    public static String toDisplayDate(String date) {
        StringTokenizer st = new StringTokenizer(date, "-");
        String year = st.nextToken();
        String month = st.nextToken();
        String day = st.nextToken();
        return day + "/" + month + "/" + year;
    }

    /**
     * Cancels after dismissing so a dialog that is not showing is still released, then clears the
     * reference so a second call does nothing.
     */
    public static void dismissAlertDialog() {
        AlertDialog alertDialog = alertDialogRef.get();
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog.cancel();
            alertDialogRef.clear();
        }
    }

    /**
     * Expects day, month, year in that order. The calendar starts at the current time and is
     * lenient, so day 31 of a 30-day month rolls into the next month's first day. The time of day
     * does not change the weekday.
     */
    public static String getWeekdayFromDate(String date, String delimiter) {
        StringTokenizer st = new StringTokenizer(date, delimiter);
        int day = Integer.valueOf(st.nextToken());
        int month = Integer.valueOf(st.nextToken());
        int year = Integer.valueOf(st.nextToken());

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);

        return getWeekdayName(calendar);
    }
    /**
     * Returns the Spanish name of the calendar's weekday; the empty default is only returned if
     * DAY_OF_WEEK is outside Calendar's seven constants.
     */
    public static String getWeekdayName(Calendar calendar) {
        String day = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                day = "Lunes";
                break;
            case Calendar.TUESDAY:
                day = "Martes";
                break;
            case Calendar.WEDNESDAY:
                day = "Miércoles";
                break;
            case Calendar.THURSDAY:
                day = "Jueves";
                break;
            case Calendar.FRIDAY:
                day = "Viernes";
                break;
            case Calendar.SATURDAY:
                day = "Sábado";
                break;
            case Calendar.SUNDAY:
                day = "Domingo";
                break;
        }
        return day;
    }
    /**
     * Prefixes the first three letters of the weekday and a dot, and appends "hs." with no space,
     * for example "Mié.dd/MM/yyyy HH:mmhs.". Uses the default time zone.
     */
    public static String formatDateWithWeekday(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String formattedDate = sdf.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String day = getWeekdayName(calendar).substring(0, 3);
        day += ".";
        formattedDate = day + formattedDate + "hs.";
        return formattedDate;
    }
    public static void hideKeyboard(Activity activity) {
        // Only when a view has focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)   activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    /**
     * overridePendingTransition must follow startActivity directly to apply to this transition.
     */
    public static void startActivityWithTransition(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.m, R.anim.n);
    }
    public static void startActivityForResultWithTransition(Activity activity,  Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.m, R.anim.n);
    }

    /**
     * The activity must implement CallBackListener or the cast throws. dimPopupBackground runs
     * after showAtLocation because the popup's window container exists only once it is shown. Each
     * button dismisses the popup before calling back: g1 sends onPositiveAction(4), o1 sends
     * onNegativeAction(6) and j2 sends onPositiveAction(5), always with null results.
     */
    public static void showOptionsPopup( Activity activity, LinearLayout relativeLayout) {
        BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;

        final PopupWindow popup = new PopupWindow(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popup.setAnimationStyle(android.R.style.Animation_Dialog);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(true);
        popup.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);
        BancaUiUtils.dimPopupBackground(popup);

        Button profileButton = (Button) relativeLayout.findViewById(R.id.g1);
        Button changePasswordButton = (Button) relativeLayout.findViewById(R.id.o1);
        Button closeSessionButton = (Button) relativeLayout.findViewById(R.id.j2);

        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                listener.onPositiveAction(4, null);
            }
        });
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                listener.onNegativeAction(6, null);
            }
        });
        closeSessionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                listener.onPositiveAction(5, null);
            }
        });
    }

    /**
     * A null text shows nothing and leaves any current toast in place.
     */
    public static void showLongToast(Activity activity, String text) {
        if (text != null)
            BancaUiUtils.showToast(activity, text, Toast.LENGTH_LONG);
    }
    /**
     * Accepts digits only, up to maxLength characters, and returns the entered text as the only
     * element of results. Closing by back or an outside touch makes no callback.
     */
    public static void showInputDialog(Activity activity, String label, final int maxLength, final int requestCode) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        input.setFilters(filterArray);

        builder.setView(input).setMessage(label);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Object[] results = new Object[1];
                results[0] = input.getText().toString();
                listener.onPositiveAction(requestCode, results);
            }});
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * Shows a message without any callback; any earlier dialog is left alone.
     */
    public static void showMessageDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * The dismiss listener runs on every kind of closing, whether the button, back or an outside
     * touch, so onPositiveAction(requestCode, null) fires in each case, after the dialog is gone.
     */
    public static void showDialogWithCallback(Activity activity, String message, String title, final int requestCode) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onPositiveAction(requestCode, null);
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * objectsToReturn is handed back unchanged to whichever button is pressed. Back or an outside
     * touch closes the dialog without calling either callback.
     */
    public static void showOkCancelDialog(Activity activity, String title, String message,
                                            final int requestCode, final Object[] objectsToReturn) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setTitle(title).setMessage(message);

        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onPositiveAction(requestCode, objectsToReturn);
            }});
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNegativeAction(requestCode, objectsToReturn);
            }});

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * Only non-null arguments show their TextView, centred; null ones keep the visibility set in
     * the layout. The key listener consumes every key, and back dismisses the dialog.
     */
    public static void showErrorDialog(Activity activity,
                                       String cedula, String beneficiario, String servicio, String documento,
                                       String emision, String importe, String itemsInfo) {
        RelativeLayout rl = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.V, null);
        if (cedula!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.Cj);
            tv.setText(cedula);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (beneficiario!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.Bj);
            tv.setText(beneficiario);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (servicio!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.Dj);
            tv.setText(servicio);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (importe!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.Ej);
            tv.setText(importe);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (documento!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.Aj);
            tv.setText(documento);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (emision!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.yj);
            tv.setText(emision);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        if (itemsInfo!=null) {
            TextView tv = (TextView) rl.findViewById(R.id.zj);
            tv.setText(itemsInfo);
            tv.setGravity(Gravity.CENTER);
            tv.setVisibility(View.VISIBLE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setMessage("Atención: se produjeron errores");

        builder.setView(rl).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * Dismisses the tracked dialog first so only one progress dialog is tracked. It cannot be
     * cancelled by the user, so it stays until dismissAlertDialog or dismissAll.
     */
    public static void showProgressDialog(Context context) {
        dismissAlertDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.t3);
        builder.setView(R.layout.I1);

        AlertDialog dialog = builder.create();
        alertDialogRef = new WeakReference<>(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Needs an Activity as the context for its layout inflater, or the cast throws. The message
     * goes into the bj text view of the inflated layout.
     */
    public static void showProgressDialogWithMessage(Context context, String message) {
        dismissAlertDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.s3);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.I1, null);
        TextView tv = ((TextView) view.findViewById(R.id.bj));
        tv.setText(message);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        alertDialogRef = new WeakReference<>(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Cancelling the previous toast keeps rapid calls from queueing one toast behind another.
     */
    private static void showToast(Context context, String text, int duration) {
        dismissToast();
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
        toastRef = new WeakReference<>(toast);
    }

    /**
     * Same as showOkCancelDialog, but the Fragment receives the callbacks and the Activity only
     * supplies the dialog's context.
     */
    public static void showFragmentOkCancelDialog(final Fragment fragmento, Activity activity, String label,
                                                  String titulo, final int requestCode, final Object[] objectsToReturn) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) fragmento;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setTitle(titulo).setMessage(label);

        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onPositiveAction(requestCode, objectsToReturn);
            }});
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNegativeAction(requestCode, objectsToReturn);
            }});

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * With no view, the snackbar anchors to the activity's content root. LENGTH_INDEFINITE keeps
     * it until OK is pressed or another snackbar replaces it.
     */
    public static void showSnackbar(View view, Activity activity, String text) {
        if (view!=null) {
            BancaUiUtils.showSnackbar(view, text, Snackbar.LENGTH_INDEFINITE);
        } else {
            View vroot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            BancaUiUtils.showSnackbar(vroot, text, Snackbar.LENGTH_INDEFINITE);
        }
    }
    /**
     * The duration of 10000 is a custom time in milliseconds, and lines limits how many text lines
     * show.
     */
    public static void showSnackbarWithLines(View view, Activity activity, String text, int lines) {
        if (view!=null) {
            BancaUiUtils.showSnackbarWithLines(view, text, 10000, lines);
        } else {
            View vroot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            BancaUiUtils.showSnackbarWithLines(vroot, text, 10000, lines);
        }

    }
    /**
     * Replaces any tracked snackbar before showing. The OK action dismisses it; text is capped at
     * 10 lines and the snackbar is stretched to full width before show.
     */
    private static void showSnackbar(View anchorView, String text, int duration) {

        dismissSnackbar();
        final Snackbar snackbar = Snackbar
                .make(anchorView, text, duration)
                ;
        snackbarRef = new WeakReference<>(snackbar);

        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);

        textView.setMaxLines(10);
        sbView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();

    }
    /**
     * Same steps as showSnackbar except the line cap comes from maxlines.
     */
    private static void showSnackbarWithLines(View anchorView, String text, int duration, int maxlines) {

        dismissSnackbar();
        final Snackbar snackbar = Snackbar
                .make(anchorView, text, duration)
                ;
        snackbarRef = new WeakReference<>(snackbar);

        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);

        textView.setMaxLines(maxlines);
        sbView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();

    }
    public static void disableGridScrolling(GridView grid) {
        grid.setOnTouchListener(new View.OnTouchListener() {

            // Consume move events so the grid does not scroll
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other events return false, so taps still reach the grid and its item clicks.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
    }
    /**
     * Must be called after the popup is shown. From API 23 the content sits one level deeper, so
     * the window root is two parents up; before that it is the direct parent. Assigning flags sets
     * FLAG_DIM_BEHIND as the only flag, and dimAmount 0.6 lies between no dimming at 0 and fully
     * opaque at 1.
     */
    public static void dimPopupBackground(PopupWindow popup) {
        View container;
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popup.getContentView().getParent().getParent();
        } else {
            container = (View) popup.getContentView().getParent();
        }
        Context context = popup.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.6f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Maps period codes to labels: 1 to "7", 2 to "30", 3 to "90", 4 to "180", 5 to "indefinido",
     * 6 to "diario"; any other code gives "".
     */
    public static String getPeriodLabel(int period) {
        String label = "";
        switch (period) {
            case 1:
                label = "7";
                break;
            case 2:
                label = "30";
                break;
            case 3:
                label = "90";
                break;
            case 4:
                label = "180";
                break;
            case 5:
                label = "indefinido";
                break;
            case 6:
                label = "diario";
                break;
        }
        return label;
    }

    /**
     * The third token, the day, comes first, then month and year, then a space and the fourth
     * token. At least four "-"-separated tokens are needed or nextToken throws.
     */
    public static String toDisplayDateTime(String dateTime) {
        StringTokenizer st = new StringTokenizer(dateTime, "-");
        String year = st.nextToken();
        String month = st.nextToken();
        String day = st.nextToken() + "/" + month + "/" + year;
        day += " " + st.nextToken();
        return day;
    }

    public static void showShortToast(Activity activity, String text) {
        if (text != null)
            BancaUiUtils.showToast(activity, text, Toast.LENGTH_SHORT);
    }

    /**
     * Same steps as startActivityWithTransition.
     */
    public static void startActivityWithAnimation(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.m, R.anim.n);
    }

    /**
     * Character.isDigit also accepts non-ASCII Unicode digits. Example: "+1 (23) 4-5" gives
     * "12345", and a string with no digits gives "".
     */
    public static String extractDigits(String number) {
        String result = "";
        for (int i=0; i<number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                result += number.charAt(i);
            }
        }
        return result;
    }

    /**
     * The buttons map in reverse: "Estoy seguro" calls onNegativeAction and "Reintentar" calls
     * onPositiveAction. Outside touches and cancelling are off, so back, handled by the key
     * listener, is the only other way out and also reports negative. Every other key is consumed.
     */
    public static void showRetryDialog(Activity activity, String title, String message, final int requestCode) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.c);

        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton("Estoy seguro", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNegativeAction(requestCode, null);
            }
        });
        builder.setNegativeButton("Reintentar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onPositiveAction(requestCode, null);
            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    listener.onNegativeAction(requestCode, null);
                }
                return true;
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    public static void showProgressDialogKeepingCurrent(Context context, String message) {
        // Any existing dialog is not dismissed. The reference now points only at this one, and
        // dismissing it also closes the earlier one.
        final AlertDialog previous = alertDialogRef.get();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.s3);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.I1, null);
        TextView tv = ((TextView) view.findViewById(R.id.bj));
        tv.setText(message);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        alertDialogRef = new WeakReference<>(dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (previous != null && previous.isShowing()) {
                    previous.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Uses a custom 6000 ms duration and the 10-line cap of the private showSnackbar.
     */
    public static void showLongSnackbar(View view, Activity activity, String text) {
        if (view!=null) {
            BancaUiUtils.showSnackbar(view, text, 6000);
        } else {
            View vroot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            BancaUiUtils.showSnackbar(vroot, text, 6000);
        }
    }

    /**
     * The activity must implement CallBackListener. Choices are matched by their text in the same
     * options array, so changing a label changes both the display and the match.
     */
    public static void showPhotoChooser(Activity activity) {
        final BancaUiUtils.CallBackListener listener = (BancaUiUtils.CallBackListener) activity;
        final String[] options = { "Sacar Foto", "Elegir de Galería", "Cancelar" };
        ArrayAdapter<String> optionArrayAdapter = new ArrayAdapter<String>(activity,
                android.R.layout.select_dialog_item, android.R.id.text1, options) {
            @SuppressWarnings("deprecation")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                // Two leading spaces separate the label from the row edge; the icon goes on the
                // right.
                textView.setText("  " + options[position]);
                textView.setTextSize(17);
                Drawable image = null;
                if (position == 0) {
                    image = activity.getApplicationContext().getResources().getDrawable(android.R.drawable.ic_menu_camera);
                } else if (position == 1) {
                    image = activity.getApplicationContext().getResources().getDrawable(android.R.drawable.ic_menu_gallery);
                } else if (position == 2) {
                    image = activity.getApplicationContext().getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
                }
                // setCompoundDrawables draws only with explicit bounds, hence the 150x150 pixel
                // box.
                image.setBounds(0, 0, 150, 150);
                textView.setCompoundDrawables(null, null, image, null);
                return view;
            }
        };
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.c);
        alertDialog.setTitle("Seleccione una Opción");
        alertDialog.setAdapter(optionArrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "Sacar Foto" reports onPositiveAction(7), "Elegir de Galería" reports
                // onPositiveAction(8), and "Cancelar" only dismisses.
                if (options[which].equals("Sacar Foto")) {
                    dialog.dismiss();
                    listener.onPositiveAction(7, null);
                } else {
                    boolean gallery = options[which].equals("Elegir de Galería");
                    dialog.dismiss();
                    if (gallery) {
                        listener.onPositiveAction(8, null);
                    }
                }
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every key; back dismisses without a callback.
                if (keyCode==KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        alertDialog.show();
    }

    /**
     * Pads only a one-character number below 10: "5" gives "05", while "05", "12" and "-1" are
     * returned unchanged and null gives null. Input that is not a number throws
     * NumberFormatException.
     */
    public static String padWithZero(String month) {
        String mm = null;
        int m=0;
        if (month != null) {
            m = Integer.parseInt(month);
            if (m < 10 && month.length() == 1) {
                mm = "0" + m;
            } else {
                mm = month;
            }
        }
        return mm;
    }

    private static void dismissToast() {
        Toast toast = toastRef.get();
        if (toast != null) {
            toast.cancel();
            toastRef.clear();
        }
    }
    /**
     * Clears the reference even when the snackbar has already hidden itself, so later calls find
     * nothing to dismiss.
     */
    private static void dismissSnackbar() {
        Snackbar snackbar = snackbarRef.get();
        if (snackbar != null) {
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }
            snackbarRef.clear();
        }
    }

    /**
     * Closes the tracked progress dialog, snackbar and toast; dialogs shown by the other methods
     * are not tracked and stay open.
     */
    public static void dismissAll() {
        BancaUiUtils.dismissAlertDialog();
        BancaUiUtils.dismissSnackbar();
        BancaUiUtils.dismissToast();
    }

    /**
     * Like getWeekdayFromDate but reads year, month, day split on "-", with the same lenient
     * calendar.
     */
    public static String getWeekdayFromIsoDate(String date) {
        StringTokenizer st = new StringTokenizer(date, "-");
        int year = Integer.valueOf(st.nextToken());
        int month = Integer.valueOf(st.nextToken());
        int day = Integer.valueOf(st.nextToken());

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);

        return getWeekdayName(calendar);
    }

    // Returns the fourth "-"-separated token
    public static String getFourthField(String uriTemplate) {
        // StringTokenizer skips empty tokens, so "a--b-c-d" still yields "d". Fewer than four
        // tokens throws NoSuchElementException.
        StringTokenizer st = new StringTokenizer(uriTemplate, "-");
        st.nextToken();
        st.nextToken();
        st.nextToken();

        return st.nextToken();
    }

    /**
     * Activities or fragments passed to the dialog helpers must implement this. requestCode tells
     * which prompt answered, and results is null unless the helper passes values back.
     */
    public static abstract interface CallBackListener {
        public abstract void onPositiveAction(int requestCode, Object[] results);
        public abstract void onNegativeAction(int requestCode, Object[] results);
    }
}
