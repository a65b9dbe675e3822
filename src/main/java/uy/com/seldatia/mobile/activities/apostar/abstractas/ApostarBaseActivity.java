/*
 * Base for the betting screens: it lists, saves and reloads previous plays kept in the
 * preferences, turns a bet result into either a pending screen change or a snackbar, and tells
 * from the cached draw schedule whether a draw is in its closed window. Previous plays flow from
 * preferences through loadJugadasAnteriores into the shared jugadas field, then jugadasToStrings,
 * then createAdapter into a spinner. showResultado only stores an Intent in the shared intent
 * field; onBalanceRefreshed later starts it and clears it, so a result screen opens only after a
 * balance refresh. onCreate resets jugadas and starts two ObtenerEstadoBoolLlavesTask runs, each
 * given one key with the default "false".
 */
package uy.com.seldatia.mobile.activities.apostar.abstractas;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.activities.inicio.BaseActivity;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultApuestaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ResultBoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;
import uy.com.seldatia.mobile.componentes.NothingSelectedSpinnerAdapter;
import uy.com.seldatia.mobile.dto.services.apuestas.CincoOroAbonoDTO;
import uy.com.seldatia.mobile.dto.services.apuestas.JugadaDTO;
import uy.com.seldatia.mobile.factories.DTOToJSONFactory;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;

/*
 * Common behavior shared by the betting activities.
 * */
public abstract class ApostarBaseActivity extends BaseActivity {
    //  Quiniela types constants
    protected static int MODO_QUINIELA = 0x1;
    protected static int MODO_TOMBOLA = 0x2;

    protected Location ubicacion;
    /**
     * Set through setAbonoCincoOro and sent as the "abonosCincoOro" extra on the result intent
     * that showResultado builds.
     */
    private CincoOroAbonoDTO abonoCincoOro = null;
    /**
     * Pending navigation to the tickets screen; non-null only between showResultado finding an
     * accepted ticket and the next onBalanceRefreshed.
     */
    protected Intent intent = null;
    /**
     * Previous plays last loaded by getJugadasAnterioresStrings; jugadasToStrings reads this
     * field, and onCreate starts it empty.
     */
    protected ArrayList<JugadaDTO> jugadas;
    /**
     * saveJugadas keeps at most this many plays for every preference key, not only for oro.
     */
    private static final int MAX_JUGADAS_ORO = 5;

    /**
     * Adds at most one message per ticket, listing all its rejected numbers; a null ticket or an
     * empty or null list leaves mensajes unchanged. The list passed in is changed in place and
     * returned. Example: game 2 with rejected "12" and "34" builds " - NOCTURNO 12 - NOCTURNO 34"
     * after the fixed text.
     */
    private ArrayList<String> appendRejectedLines(ArrayList<String> mensajes, BoletaConFacturacionDTO entry) {
        if (entry != null){
            if (entry.getListaNroRechazados() != null && entry.getListaNroRechazados().size() != 0) {
                String tipo="";
                for (String linea : entry.getListaNroRechazados()) {

                    // Codes 1 and 3 are the afternoon draws and 2 and 4 the night draws, the same
                    // codes esSorteoCerrado uses. Any other code adds the line with no prefix.
                    if (entry.getJuego() == 1 || entry.getJuego() == 3){ // vespertinas
                        tipo = tipo + " - VESPERTINO ";
                    } else
                        if(entry.getJuego() == 2 || entry.getJuego() == 4){ // nocturnas
                            tipo = tipo + " - NOCTURNO ";
                        }
                    tipo = tipo  + linea ;
                }
                mensajes.add("Una o varias de las lineas fueron rechazadas: " + tipo);
            }
        }
        return mensajes;
    }

    /**
     * An accepted ticket counts only if it names an agency, a banca or a unique code; entry itself
     * must not be null.
     */
    private boolean hasSalesOrigin(BoletaConFacturacionDTO entry) {
        return entry.getAgencia() != null || entry.getBanca() != null || entry.getCodigoUnico() != null;
    }

    /**
     * Starts the result screen stored by showResultado once; clearing the field keeps later
     * refreshes from opening it again.
     */
    @Override
    public void onBalanceRefreshed() {
        if (intent != null){
            BancaUiUtils.startActivityWithTransition(this, intent);
            intent = null;
        }
    }

    public CincoOroAbonoDTO getAbonoCincoOro() {
        return abonoCincoOro;
    }

    /**
     * Looks the spinner up in the current layout, so it must run after the content view is set or
     * findViewById gives null. The adapter is wrapped so a "nothing selected" row from
     * spinner_nothing_selected shows until the user picks a play.
     */
    protected Spinner createSpinner(int spinnerId, ArrayList<String> jugadas) {
        new Spinner(this);
        Spinner spinner = (Spinner) findViewById(spinnerId);
        ArrayAdapter<CharSequence> adapter = createAdapter(jugadas);
        spinner.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_nothing_selected, this));
        return spinner;
    }

    /**
     * Same wrapping as createSpinner, for a spinner the caller already holds.
     */
    protected Spinner setupSpinner(Spinner spinner, ArrayList<String> jugadas) {
        ArrayAdapter<CharSequence> adapter = createAdapter(jugadas);
        spinner.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_nothing_selected, this));
        return spinner;
    }

    /**
     * Builds the texts from the jugadas field, which getJugadasAnterioresStrings fills just before
     * calling this; a null or empty field gives an empty list.
     */
    protected ArrayList<String> jugadasToStrings(ArrayList<JugadaDTO> jugadasAnteriores) {
        ArrayList<String> strings = new ArrayList<String>();
        if (jugadas != null && jugadas.size() > 0) {
            for (JugadaDTO jugadaDTO : jugadas) {
                strings.add(jugadaDTO.getJugadaString());
            }
        }
        return strings;
    }

    /**
     * Stores the first five plays as JSON texts joined by "[-]", every one serialized with
     * getJsonJugadaOro. Example: seven plays give five JSON texts and four separators; an empty
     * list saves an empty string. subList is a view of lista, not a copy.
     */
    protected void saveJugadas(List<JugadaDTO> lista, String preferenceConstant) {
        List<JugadaDTO> listaTemp = lista;
        if (listaTemp.size() > MAX_JUGADAS_ORO) {
            listaTemp = listaTemp.subList(0, MAX_JUGADAS_ORO);
        }
        StringBuffer jugadasString = new StringBuffer("");
        for (JugadaDTO dto : listaTemp) {
            // The separator goes before every item but the first, told apart by the buffer still
            // being empty.
            if (!jugadasString.toString().equals("")) {
                jugadasString.append("[-]");
            }
            jugadasString.append(DTOToJSONFactory.getJsonJugadaOro(dto));
        }
        DeviceUtils.savePreference(preferences, preferenceConstant, jugadasString.toString());
    }

    /**
     * Sorts each ticket of the result: resultado 1 with no error is accepted, resultado -1 or an
     * error adds its message, and any other value adds nothing. Rejected lines are checked on
     * every ticket, accepted or not.
     */
    protected void showResultado(ResultApuestaDTO result, String msgToShow) {
        ArrayList<BoletaConFacturacionDTO> boletas = new ArrayList<BoletaConFacturacionDTO>();
        ArrayList<String> mensajes = new ArrayList<String>();
        for (ResultBoletaDTO boletaDTO : result.getListaBoletas()) {
            if (boletaDTO.getResultado() == 1 && !boletaDTO.isErrorBoleta()) {
                // Accepted tickets without an agency, banca or unique code are left out of the
                // list sent on.
                if (hasSalesOrigin(boletaDTO.getBoleta())) {
                    boletas.add(boletaDTO.getBoleta());
                }
            } else if (boletaDTO.getResultado() == -1 || boletaDTO.isErrorBoleta()) {
                mensajes.add(boletaDTO.getMensaje());
            }
              mensajes = appendRejectedLines(mensajes, boletaDTO.getBoleta());
        }
        StringBuilder strBuilder = null;
        if (mensajes != null && !mensajes.isEmpty()) {
            strBuilder = new StringBuilder();
            // Joins the messages with a leading "-" each and a newline between them, e.g. "A" and
            // "B" give "-A\n-B".
            for (int i = 0; i < mensajes.size(); i++) {
                strBuilder.append("-");
                strBuilder.append(mensajes.get(i));
                // No newline after the last message.
                int maxIndex = mensajes.size() - 1;
                if (i < maxIndex) {
                    strBuilder.append("\n");
                }
            }

        }
        // With at least one kept ticket the messages ride along in msgToShow to the tickets
        // screen; otherwise only the messages are shown and msgToShow is dropped.
        if (!boletas.isEmpty()) {
            if (strBuilder != null && !strBuilder.toString().isEmpty()) {
                msgToShow += "\n";
                msgToShow += strBuilder.toString();
            }
            // Only stored here; onBalanceRefreshed starts it.
            intent = new Intent(this, VerMisBoletasActivity.class);
            intent.putExtra("modoApuesta", true);
            intent.putExtra("ListaBoletas", boletas);
            intent.putExtra("showMessage", msgToShow);
            intent.putExtra("abonosCincoOro", getAbonoCincoOro());
        } else {
            if (strBuilder != null && !strBuilder.toString().isEmpty()) {
                BancaUiUtils.showSnackbar(null, this, strBuilder.toString());
            }
        }
    }

    public void setAbonoCincoOro(final CincoOroAbonoDTO abono) {
        abonoCincoOro = abono;
    }

    /*
     * Creates the adapter for the spinner
     * @param jugadas
     * @return
     */
    protected ArrayAdapter<CharSequence> createAdapter(ArrayList<String> jugadas) {
        // Backed by a new ArrayList so add can grow it.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
                android.R.layout.simple_spinner_item, new ArrayList<CharSequence>());

        // An empty list gives a single placeholder row instead of an empty spinner.
        if (jugadas != null && jugadas.size() == 0) {
            adapter.add("No existen jugadas anteriores");
        } else {
            for (String jugada : jugadas) {
                adapter.add(jugada);
            }
        }

        // The closed spinner uses simple_spinner_item, the open list spinner_dropdown_item.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return adapter;
    }

    /**
     * Reads the stored string for the key, splits it into records with ParserUtils.splitRecords
     * and parses each with the parser for that key: ORO and CUATRO_SUERTE share the loto parser,
     * QUINIELA and TOMBOLA have their own. A missing or empty split gives an empty list. The
     * result is sorted by JugadaDTO's own ordering.
     */
    protected ArrayList<JugadaDTO> loadJugadasAnteriores(String jugadasOroAnterioresConstant) {
        ArrayList<JugadaDTO> jugadasAnterioresList = new ArrayList<JugadaDTO>();
        //Obtengo la lista anterior del Device Utils , si es que la hay.
        String jugadasAnteriores = DeviceUtils.getPreference(preferences, jugadasOroAnterioresConstant);

        List<String> lista = ParserUtils.splitRecords(jugadasAnteriores);

        if (lista == null || lista.size() == 0) {
            return jugadasAnterioresList;
        } else {
            // Declared outside the loop, so each record gets the value from the parser picked for
            // the key.
            JugadaDTO jugada = null;
            for (String jugadaString : lista) {
                if (jugadasOroAnterioresConstant.equals("JUGADAS_ANTERIORES_ORO") || jugadasOroAnterioresConstant.equals("JUGADAS_ANTERIORES_CUATRO_SUERTE")) {
                    jugada = JSONToDTOFactory.getJugadaLotoDTO(jugadaString);
                }
                if (jugadasOroAnterioresConstant.equals("JUGADAS_ANTERIORES_QUINIELA")) {
                    jugada = JSONToDTOFactory.getJugadaQuinielaDTO(jugadaString);
                }
                if (jugadasOroAnterioresConstant.equals("JUGADAS_ANTERIORES_TOMBOLA")) {
                    jugada = JSONToDTOFactory.getJugadaTombolaDTO(jugadaString);
                }
                jugadasAnterioresList.add(jugada);
            }
            //noinspection unchecked
            Collections.sort(jugadasAnterioresList);
        }
        return jugadasAnterioresList;
    }

    /**
     * Loads only when the preference exists; it also replaces the jugadas field as a side effect.
     * Without the preference the field keeps its old value and an empty list is returned.
     */
    protected ArrayList<String> getJugadasAnterioresStrings(String jugadasOroAnterioresConstant) {
        ArrayList<String> jugadasStringList = new ArrayList<String>();
        if (DeviceUtils.hasPreference(preferences, jugadasOroAnterioresConstant)) {
            jugadas = loadJugadasAnteriores(jugadasOroAnterioresConstant);
            jugadasStringList = jugadasToStrings(jugadas);
        }
        return jugadasStringList;
    }

    /**
     * Modes 1–4 are the afternoon and night quiniela and tombola draws, and 5 is oro. True while
     * the draw no longer takes bets (between its two limits). With no cached schedule, or an
     * unknown mode, the draw is not reported closed.
     */
    protected boolean esSorteoCerrado(int modoApuesta){
        // Current time read once, so every check below compares against the same instant.
        Date fechaActual = new Date();
        boolean result = false;
        // The schedule comes from the shared cache; with none cached every mode reports open.
        HorariosSorteosDTO horariosSorteos = CacheUtils.getInstance().getDrawSchedule();
        if(horariosSorteos != null){
            switch (modoApuesta) {
                case 1: // quiniela vespertina
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(fechaActual);
                    // There is no afternoon draw on Saturday and Sunday (device calendar), so none
                    // is closing.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                            || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        return false;
                    }
                    if(horariosSorteos.getLimInfApuestasQuinielaV()!=null && horariosSorteos.getLimSupApuestasQuinielaV()!=null){
                        try {
                            // Limits are stored as twelve-digit "yyyyMMddHHmm" texts.
                            Date fechaInfApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimInfApuestasQuinielaV());
                            Date fechaSupApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimSupApuestasQuinielaV());
                            Calendar calaux = Calendar.getInstance();
                            // Only the hour and minute of each parsed limit go on to
                            // UtilsFechas.getFechaActualHora; the date part of the schedule is not
                            // used for modes 1 to 4.
                            calaux.setTime(fechaInfApu);
                            fechaInfApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                            calaux = Calendar.getInstance();
                            calaux.setTime(fechaSupApu);
                            fechaSupApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                            // Both bounds are exclusive, so at exactly the start or end minute
                            // the draw is not reported closed.
                            if (fechaActual.after(fechaInfApu) && fechaActual.before(fechaSupApu)){
                                result = true;
                            }
                        } catch (ParseException e) {
                            // unparseable schedule: not reported closed
                        }
                    }

                    break;
                case 2: // quiniela nocturna
                    cal = Calendar.getInstance();
                    cal.setTime(fechaActual);
                    // Sunday is the only day without a night draw.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        return false;
                    }
                    if(horariosSorteos.getLimInfApuestasQuinielaN()!=null && horariosSorteos.getLimSupApuestasQuinielaN()!=null){
                        try {
                        // Same parsing and hour-and-minute step as the afternoon quiniela, using
                        // the night limits.
                        Date fechaInfApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimInfApuestasQuinielaN());
                        Date fechaSupApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimSupApuestasQuinielaN());
                        Calendar calaux = Calendar.getInstance();
                        calaux.setTime(fechaInfApu);
                        fechaInfApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                        calaux = Calendar.getInstance();
                        calaux.setTime(fechaSupApu);
                        fechaSupApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                        if (fechaActual.after(fechaInfApu) && fechaActual.before(fechaSupApu)){
                            result = true;
                        }
                        } catch (ParseException e) {
                            // unparseable schedule: not reported closed
                        }
                    }

                    break;
                case 3: // tombola vespertina
                    cal = Calendar.getInstance();
                    cal.setTime(fechaActual);
                    // Same weekend rule as the afternoon quiniela.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                            || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        return false;
                    }
                    if(horariosSorteos.getLimInfApuestasTombolaV()!=null && horariosSorteos.getLimSupApuestasTombolaV()!=null){
                        try {
                            Date fechaInfApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimInfApuestasTombolaV());
                            Date fechaSupApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimSupApuestasTombolaV());
                            Calendar calaux = Calendar.getInstance();
                            calaux.setTime(fechaInfApu);
                            fechaInfApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                            calaux = Calendar.getInstance();
                            calaux.setTime(fechaSupApu);
                            fechaSupApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                            if (fechaActual.after(fechaInfApu) && fechaActual.before(fechaSupApu)){
                                result = true;
                            }
                        } catch (ParseException e) {
                            // unparseable schedule: not reported closed
                        }
                    }
                    break;
                case 4: // tombola nocturna
                    cal = Calendar.getInstance();
                    cal.setTime(fechaActual);
                    // Same Sunday rule as the night quiniela.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        return false;
                    }
                    if(horariosSorteos.getLimInfApuestasTombolaN()!=null && horariosSorteos.getLimSupApuestasTombolaN()!=null){
                        try {
                        Date fechaInfApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimInfApuestasTombolaN());
                        Date fechaSupApu = new SimpleDateFormat("yyyyMMddHHmm").parse(horariosSorteos.getLimSupApuestasTombolaN());
                        Calendar calaux = Calendar.getInstance();
                        calaux.setTime(fechaInfApu);
                        fechaInfApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                        calaux = Calendar.getInstance();
                        calaux.setTime(fechaSupApu);
                        fechaSupApu = UtilsFechas.getFechaActualHora(calaux.get(Calendar.HOUR_OF_DAY), calaux.get(Calendar.MINUTE), 0, 0);
                        if (fechaActual.after(fechaInfApu) && fechaActual.before(fechaSupApu)){
                            result = true;
                        }
                        } catch (ParseException e) {
                            // unparseable schedule: not reported closed
                        }
                    }
                    break;
                case 5: // oro
                    String horarioOro = horariosSorteos.getLimInfApuestasOro();
                    String horarioOroFin = horariosSorteos.getLimSupApuestasOro();
                    if(horarioOro!=null && horarioOroFin!=null){
                        try {
                            // Unlike modes 1 to 4, oro compares the full parsed date and time of
                            // both limits, and no weekday rule applies.
                            Date fechainfsorteo = new SimpleDateFormat("yyyyMMddHHmm").parse(horarioOro);
                            Date fechasupsorteo = new SimpleDateFormat("yyyyMMddHHmm").parse(horarioOroFin);
                            if (fechaActual.after(fechainfsorteo) && fechaActual.before(fechasupsorteo)){
                                result = true;
                            }
                        } catch (ParseException e) {
                            // unparseable schedule: not reported closed
                        }
                    }

                    break;
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so jugadasToStrings has a list before any previous plays are loaded.
        jugadas = new ArrayList<JugadaDTO>();
        // One task per key, each with the default value "false".
        ObtenerEstadoBoolLlavesTask boolLlavesTask = new ObtenerEstadoBoolLlavesTask();
        boolLlavesTask.execute(new String[][]{{"EnvioLocOrigenApuesta", "false"}});

        boolLlavesTask = new ObtenerEstadoBoolLlavesTask();
        boolLlavesTask.execute(new String[][]{{"EnvioLocOrigenApuestaObligatorio", "false"}});
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    interface LocalizedBet {
        void onBetReady();
    }

}
