/*
 * Lets the user build one quiniela bet line for the mode given in the "modalidad" extra, then
 * returns it to the calling activity as intent extras. onCreate inflates one row template per line
 * (two for RED) and passes each to buildRow, which hides columns by mode and wires wrap-around
 * up/down buttons. The submit button runs submit, which reads the rows back through buildLine,
 * checks them and sets RESULT_OK; for "SORPRESA" a Sí/No context menu comes first. modality, play
 * and showPlay are set in onCreate or the menu and read later by submit and buildLine.
 */
package uy.com.seldatia.mobile.activities.apostar.quiniela;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class ArmarLineaQuinielaActivity extends BaseStandardActivity {

    /**
     * The mode numbers are compared by order as well as by equality: buildRow hides digit1 below
     * ROW_MODE_2 and buildLine adds it above ROW_MODE_1, so renumbering them changes which digits
     * show.
     */
    private static int ROW_MODE_1 = 1;
    private static int ROW_MODE_2 = 2;
    private static int ROW_MODE_3 = 3;
    private static int ROW_MODE_RED = 4;
    private static int ROW_MODE_AZAR = 5;
    private static int ROW_MODE_SORPRESA = 6;

    /**
     * Rows are inserted at child index 1 and 2, and buildLine reads them back by those same
     * indexes.
     */
    private TableLayout table;
    private ConstraintLayout rowContainer;
    /**
     * Holds the row being set up in onCreate; buildLine later overwrites it with the row it reads.
     */
    private TableRow currentRow;
    private String modality;
    /**
     * Parsed from the "jugada" extra only for AZAR and the default mode, and unboxed in buildRow
     * and buildLine for those modes, so it must be set before buildRow runs.
     */
    private Integer play;
    /**
     * Sent as the "mostrar" extra in the default mode's result.
     */
    private boolean showPlay = false;

    private static String defaultStake = "20";


    /**
     * Sets up an inflated row in place and returns it. modalityNumber decides which digit columns
     * stay: mode 1 keeps digit2 only, modes 2 and RED keep digit1 and digit2, and modes 3, AZAR
     * and SORPRESA keep all three. rowNumber decides the prize range (row 1 is 1 to 20, row 2 is 5
     * to 20) and whether the stake field shows.
     */
    private TableRow buildRow(int modalityNumber, int rowNumber, TableRow tableRow) {
        final TextView digit0 = (TextView) tableRow.findViewById(R.id.Eh);
        final TextView digit1 = (TextView) tableRow.findViewById(R.id.Gh);
        final TextView digit2 = (TextView) tableRow.findViewById(R.id.Ph);
        final TextView prize = (TextView) tableRow.findViewById(R.id.Mh);
        final EditText stake = (EditText) tableRow.findViewById(R.id.R9);

        // Each row starts at the lower bound of its prize range, which the prize handlers below
        // keep.
        prize.setText(rowNumber == 1? "1" : "5");

        final Button agregarNumeroUnidad = (Button) tableRow.findViewById(R.id.b1);
        agregarNumeroUnidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit0.getText().toString());
                // Adds one modulo 10, so 9 becomes 10 % 10 = 0 and the digit wraps.
                value = (value + 1)%10;
                String digitValue = value.toString();
                digit0.setText(digitValue);
            }
        });

        final Button restarNumeroUnidad = (Button) tableRow.findViewById(R.id.W0);
        restarNumeroUnidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit0.getText().toString());
                String digitValue;
                // Going down from 0 wraps to 9, matching the modulo step of the up button.
                if (value == 0) {
                    digitValue = "9";
                } else {
                    value--;
                    digitValue = value.toString();
                }
                digit0.setText(digitValue);
            }
        });

        // digit0 and its buttons stay only in the three-digit modes 3, AZAR and SORPRESA.
        if (modalityNumber != ROW_MODE_3 && modalityNumber != ROW_MODE_AZAR && modalityNumber != ROW_MODE_SORPRESA) {
            agregarNumeroUnidad.setVisibility(View.GONE);
            restarNumeroUnidad.setVisibility(View.GONE);
            digit0.setVisibility(View.GONE);
        }

        // Same wrap-around up/down pair as above, acting on digit1.
        final Button agregarNumeroDecena = (Button) tableRow.findViewById(R.id.c1);
        agregarNumeroDecena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit1.getText().toString());
                value = (value + 1)%10;
                String digitValue = value.toString();
                digit1.setText(digitValue);
            }
        });

        final Button restarNumeroDecena = (Button) tableRow.findViewById(R.id.X0);
        restarNumeroDecena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit1.getText().toString());
                String digitValue;
                if (value == 0) {
                    digitValue = "9";
                } else {
                    value--;
                    digitValue = value.toString();
                }
                digit1.setText(digitValue);
            }
        });

        // Only mode 1 is below ROW_MODE_2, so it is the one mode that drops digit1 and shows a
        // single digit.
        if (modalityNumber < ROW_MODE_2) {
            agregarNumeroDecena.setVisibility(View.GONE);
            restarNumeroDecena.setVisibility(View.GONE);
            digit1.setVisibility(View.GONE);
        }

        // digit2 has no hide rule, so every mode shows it.
        final Button agregarNumeroCentena = (Button) tableRow.findViewById(R.id.e1);
        agregarNumeroCentena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit2.getText().toString());
                value = (value + 1)%10;
                String digitValue = value.toString();
                digit2.setText(digitValue);
            }
        });

        final Button restarNumeroCentena = (Button) tableRow.findViewById(R.id.Z0);
        restarNumeroCentena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(digit2.getText().toString());
                String digitValue;
                if (value == 0) {
                    digitValue = "9";
                } else {
                    value--;
                    digitValue = value.toString();
                }
                digit2.setText(digitValue);
            }
        });

        final Button agregarPremio = (Button) tableRow.findViewById(R.id.d1);
        agregarPremio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(prize.getText().toString());
                String premio;

                if (rowNumber == 1) {
                    // Row 1 cycles through 1 to 20: 7 gives 1 + 7 = 8, and 20 gives 1 + 0 = 1.
                    premio = Integer.valueOf(1 + (value % 20)).toString();
                } else {
                    // Row 2 cycles through 5 to 20, wrapping 20 back to 5.
                    if (value == 20) {
                        premio = "5";
                    } else {
                        premio = Integer.valueOf(value + 1).toString();
                    }
                }

                prize.setText(premio);
            }
        });

        final Button restarPremio = (Button) tableRow.findViewById(R.id.Y0);
        restarPremio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateDevice();
                Integer value = Integer.valueOf(prize.getText().toString());
                String premio;

                // Row 1 wraps 1 down to 20 and row 2 wraps 5 down to 20, so each down button walks
                // the same range its up button cycles.
                if (rowNumber == 1) {
                    if (value == 1) {
                        premio = "20";
                    } else {
                        premio = Integer.valueOf(value - 1).toString();
                    }
                } else {
                    if (value == 5) {
                        premio = "20";
                    } else {
                        premio = Integer.valueOf(value - 1).toString();
                    }
                }

                prize.setText(premio);
            }
        });

        // Only the first row carries a stake; buildLine reads it only for row 1.
        if (rowNumber == 2) {
            stake.setVisibility(View.GONE);
        }

        // In AZAR and SORPRESA the number comes from play and cannot be edited. Up buttons become
        // INVISIBLE, so they still take layout space, while down buttons are GONE. The prize
        // buttons are hidden too, so the prize stays at its start value of "1".
        if (modalityNumber == ROW_MODE_AZAR || modalityNumber == ROW_MODE_SORPRESA) {
            agregarNumeroUnidad.setVisibility(View.INVISIBLE);
            restarNumeroUnidad.setVisibility(View.GONE);
            agregarNumeroDecena.setVisibility(View.INVISIBLE);
            restarNumeroDecena.setVisibility(View.GONE);
            agregarNumeroCentena.setVisibility(View.INVISIBLE);
            restarNumeroCentena.setVisibility(View.GONE);
            agregarPremio.setVisibility(View.INVISIBLE);
            restarPremio.setVisibility(View.GONE);

            // Splits play into decimal digits: 347 gives 3, 4 and 7, and values below 100 get
            // leading zeros (47 gives 0, 4 and 7).
            Integer centena = play / 100;
            Integer decena = (play % 100) / 10;
            Integer unidad = (play % 100) % 10;

            // SORPRESA masks every digit with "?", so buildLine rebuilds that number from play
            // instead of reading these views.
            if (modalityNumber == ROW_MODE_SORPRESA) {
                digit0.setText("?");
                digit1.setText("?");
                digit2.setText("?");
            } else {
                // digit0 takes the hundreds, matching buildLine, which puts digit0 leftmost.
                digit0.setText(centena.toString());
                digit1.setText(decena.toString());
                digit2.setText(unidad.toString());
            }
        }

        return tableRow;
    }

    // Returns "number|prize", plus "|stake" for the first row
    private String buildLine(int modalityNumber, int rowNumber) {
        // Reads the row at table index rowNumber, the same index onCreate inserted it at. The
        // digit string keeps only the columns buildRow leaves visible for the mode; RED, for
        // example, gives digit1 then digit2, such as "47".
        currentRow = (TableRow) table.getChildAt(rowNumber);
        final TextView digit0 = (TextView) currentRow.findViewById(R.id.Eh);
        final TextView digit1 = (TextView) currentRow.findViewById(R.id.Gh);
        final TextView digit2 = (TextView) currentRow.findViewById(R.id.Ph);
        final TextView prize = (TextView) currentRow.findViewById(R.id.Mh);
        final EditText stake = (EditText) currentRow.findViewById(R.id.R9);

        String line = new String();
        String numbers;

        // The masked row cannot be read, so the number comes from play with leading zeros, e.g. 7
        // gives "007".
        if (modalityNumber == ROW_MODE_SORPRESA) {
            Integer centena = play / 100;
            Integer decena = (play % 100) / 10;
            Integer unidad = (play % 100) % 10;

            numbers = centena.toString() + decena.toString() + unidad.toString();
        } else {
            numbers = digit2.getText().toString();
            // Every mode above 1 (2, 3, RED and AZAR here) puts digit1 before digit2.
            if (modalityNumber > ROW_MODE_1) {
                numbers = digit1.getText().toString() + numbers;
            }

            if (modalityNumber == ROW_MODE_3 || modalityNumber == ROW_MODE_AZAR) {
                numbers = digit0.getText().toString() + numbers;
            }
        }

        // Mode 3 with digits 3, 4, 7 and prize 5 gives "347|5"; row 1 then adds the stake, as in
        // "347|5|20".
        line = numbers + "|" + prize.getText().toString();

        if (rowNumber == 1) {
            String mont = stake.getText().toString();
            // An empty or non-positive stake throws the message below. Text that is not a number,
            // or that overflows an int, makes Integer.valueOf throw. submit catches
            // NumberFormatException from both cases and shows its message.
            if (!mont.isEmpty() && Integer.valueOf(mont) > 0) {
                mont = mont.length() == 0 ? defaultStake : mont;
                line = line + "|" + mont;
            } else {
                throw new NumberFormatException("Debes ingresar un monto mayor a cero");
            }
        }

        return line;
    }

    /**
     * Each branch splits the line on "|" into number, prize and stake, then stores them as extras.
     * The bar is escaped because split takes a regex, where a bare "|" is alternation. A
     * NumberFormatException from buildLine skips setResult and finish, so the activity stays open
     * with a toast.
     */
    private void submit() {
        try {
            Intent result = new Intent();
            String[] row;

            if (modality.equals("1")) {
                row = buildLine(ROW_MODE_1, 1).split("\\|");
                result.putExtra("linea1", row[0]);
                result.putExtra("premio1", row[1]);
                result.putExtra("monto", row[2]);
            } else if (modality.equals("2")) {
                row = buildLine(ROW_MODE_2, 1).split("\\|");
                result.putExtra("linea1", row[0]);
                result.putExtra("premio1", row[1]);
                result.putExtra("monto", row[2]);
            } else if (modality.equals("3")) {
                row = buildLine(ROW_MODE_3, 1).split("\\|");
                result.putExtra("linea1", row[0]);
                result.putExtra("premio1", row[1]);
                result.putExtra("monto", row[2]);
            } else if (modality.equals("RED")) {
                String[] row1 = buildLine(ROW_MODE_RED, 1).split("\\|");
                String[] row2 = buildLine(ROW_MODE_RED, 2).split("\\|");

                result.putExtra("linea1", row1[0]);
                result.putExtra("premio1", row1[1]);
                result.putExtra("monto", row1[2]);

                result.putExtra("linea2", row2[0]);
                result.putExtra("premio2", row2[1]);

                // RED requires the first row's prize to be no higher than the second's, so prizes
                // 10 and 8 are rejected. Both rows are already built by this point, and returning
                // here leaves no result set and the activity open.
                if (Integer.valueOf(row1[1]) > Integer.valueOf(row2[1])) {
                    BancaUiUtils.showLongToast(this, "El premio para el segundo número, debe ser mayor o igual al premio para el primero");
                    return;
                }
            } else if (modality.equals("AZAR")) {
                row = buildLine(ROW_MODE_AZAR, 1).split("\\|");
                result.putExtra("linea1", row[0]);
                result.putExtra("premio1", row[1]);
                result.putExtra("monto", row[2]);
            } else {
                // Covers every modality not matched above, the same values that reach the default
                // case in onCreate.
                row = buildLine(ROW_MODE_SORPRESA, 1).split("\\|");
                result.putExtra("linea1", row[0]);
                result.putExtra("premio1", row[1]);
                result.putExtra("monto", row[2]);
                // Only this branch sends the Sí/No answer.
                result.putExtra("mostrar", showPlay);
            }

            // Reached only when every line parsed and, for RED, the prize order held.
            setResult(RESULT_OK, result);
            finish();
        } catch (NumberFormatException e) {
            BancaUiUtils.showLongToast(this, e.getMessage());
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);

        // showPlay is true only when "Sí" is chosen in this selection.
        showPlay = item.getTitle().equals("Sí");

        // showPlay is assigned before this call, so submit sends the answer just chosen.
        submit();

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.J1);
        // Takes the first child of the decor view's first LinearLayout child as a ViewStub, gives
        // it a background colour and sets it to full width with wrapped height.
        ViewGroup root = (ViewGroup) getWindow().getDecorView();
        ViewStub incl = (ViewStub) ((LinearLayout) root.getChildAt(0)).getChildAt(0);
        incl.setBackgroundResource(R.color.F0);
        incl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.showPlay = false;

        table = (TableLayout) findViewById(R.id.Gf);
        // Inflated without a parent. The row is then taken out of its container, because a view
        // that already has a parent cannot be added to the table.
        rowContainer = (ConstraintLayout) getLayoutInflater().inflate(R.layout.C1, null);
        currentRow = (TableRow) rowContainer.findViewById(R.id.Hf);

        if (currentRow.getParent() != null) {
            ((ViewGroup) currentRow.getParent()).removeView(currentRow);
        }

        Intent intent = getIntent();
        modality = intent.getStringExtra("modalidad");

        switch (modality) {
            case "1":
                table.addView(buildRow(ROW_MODE_1, 1, currentRow), 1);
                break;
            case "2":
                table.addView(buildRow(ROW_MODE_2, 1, currentRow), 1);
                break;
            case "3":
                table.addView(buildRow(ROW_MODE_3, 1, currentRow), 1);
                break;
            case "RED":
                table.addView(buildRow(ROW_MODE_RED, 1, currentRow), 1);

                // RED needs a second, separate row, so the template is inflated again instead of
                // reusing the first row, which is already in the table.
                rowContainer = (ConstraintLayout) getLayoutInflater().inflate(R.layout.C1, null);
                currentRow = (TableRow) rowContainer.findViewById(R.id.Hf);

                if (currentRow.getParent() != null) {
                    ((ViewGroup) currentRow.getParent()).removeView(currentRow);
                }

                table.addView(buildRow(ROW_MODE_RED, 2, currentRow), 2);
                break;
            case "AZAR":
                // play must be parsed before buildRow, which splits it into digits.
                play = Integer.valueOf(intent.getStringExtra("jugada"));
                table.addView(buildRow(ROW_MODE_AZAR, 1, currentRow), 1);
                break;
            default:
                // Handles SORPRESA and any other value not listed above.
                play = Integer.valueOf(intent.getStringExtra("jugada"));
                table.addView(buildRow(ROW_MODE_SORPRESA, 1, currentRow), 1);
        }

        final Button submitButton = (Button) findViewById(R.id.T0);
        // Registered so openContextMenu can show the Sí/No menu for SORPRESA.
        registerForContextMenu(submitButton);

        submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // SORPRESA submits only from onContextItemSelected once the user answers;
                    // every other modality submits directly.
                    if (modality.equals("SORPRESA")) {
                        openContextMenu(v);
                    } else {
                        submit();
                    }
                }
            });
        }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo)
    {
        // The menu is filled only for SORPRESA. Both items reuse the button's id and differ only
        // by order and title; onContextItemSelected compares the title against "Sí".
        if (modality.equals("SORPRESA")) {
            super.onCreateContextMenu(menu, v, menuInfo);
            menu.setHeaderTitle("¿Querés ver tu jugada antes de agregarla?");

            menu.add(0, v.getId(), 0, "Sí");
            menu.add(0, v.getId(), 1, "No");
        }
    }
}
