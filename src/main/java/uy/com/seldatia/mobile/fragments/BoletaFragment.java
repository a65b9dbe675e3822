/*
 * Shows one ticket taken from the fragment arguments and can open the Raspadita Virtual activity
 * for it. onAttach requires the host to implement DataListener. onActivityCreated then reads the
 * ticket, display mode and success flag and calls renderBoleta, which fills the header, the play
 * rows, the prize panel, invoice data and bet date into the inflated view. The numeric game code
 * from getJuego picks the drawable, the background colour and which row builder runs. The button
 * starts ObtParamsRaspVirtualTask, whose result feeds GetTokenRaspaditaVirtualTask, which launches
 * the activity; both tasks first check the session-expired flag held in CacheUtils.
 */
package uy.com.seldatia.mobile.fragments;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.raspaditavirtual.RaspaditaVirtualActivity;
import uy.com.seldatia.mobile.broker.communication.dto.FacturacionElectronicaVO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JuegoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaSupermatchDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.GetTokenRaspVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.ObtParamsRaspaditaVirtualDTO;
import uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual.WebParamsDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.environment.SeldaTiaEnvironment;
import uy.com.seldatia.mobile.exceptions.CuentaNoExisteException;
import uy.com.seldatia.mobile.exceptions.MobileServiceException;
import uy.com.seldatia.mobile.exceptions.TokenInvalidoException;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.utils.AccountUtils;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.UiUtils;

/**
 * Dialog callbacks from BancaUiUtils.CallBackListener arrive here, but both handlers are empty, so
 * they change nothing.
 */
public class BoletaFragment extends Fragment implements BancaUiUtils.CallBackListener {

    /**
     * Only MODO_CONSULTA shows the ticket description, bank and agency; any other mode hides those
     * views in renderBoleta.
     */
    public enum ModalidadBoleta {MODO_CONSULTA,MODO_APUESTA}

    /**
     * Hidden in onActivityCreated and shown again only when the "visorRVAndroid" extra flag is set
     * and the ticket has a non-empty resultado.
     */
    private Button botonRaspadita;

    /**
     * Null until onActivityCreated reads it from the arguments; the button click hands this same
     * object to the task chain.
     */
    private BoletaConFacturacionDTO boleta;

    /**
     * Read from the arguments, and renderBoleta calls equals on it, so the arguments must hold a
     * value under MODALIDAD_KEY.
     */
    private ModalidadBoleta modalidad; //Define si el fragmento debe mostrar los datos referidos a una consulta o a una apuesta.

    /**
     * Comes from Bundle.getBoolean, so it is false when the key is absent and is never null after
     * onActivityCreated.
     */
    private Boolean mostrarSuccess;

    public static final String MODALIDAD_KEY = "Modalidad_Boleta";

    public static final String MOSTRAR_SUCCESS_KEY = "Mostrar_Success";

    /**
     * Set in onAttach and cleared in onDetach; the task callbacks test it for null before
     * reporting a closed session.
     */
    private DataListener listener;

    protected static int defaultIndex = 1;

    /**
     * Obtained in onActivityCreated; both tasks read the last account and its auth token through
     * it.
     */
    protected AccountManager accountManager;

    /**
     * Captured in onActivityCreated so GetTokenRaspaditaVirtualTask can finish the host before
     * opening the game screen.
     */
    protected Activity activity;


    /**
     * Encapsula la comunicacion con la actividad que contiene el fragmento.
     */
    public interface DataListener {
        /**
         * Checked on each button tap; when it returns false only a toast is shown and no task
         * starts.
         */
        public boolean isConnected();
        /**
         * Called by either task when the shared session-expired flag is set, instead of showing an
         * error or the game.
         */
        public void onSessionClosed();

    }

    /**
     * Codes 1 and 2 share one drawable and 3 and 4 share another; any code without a case, such as
     * 6, returns null, which leaves the ImageView empty.
     */
    public Drawable getGameDrawable(BoletaDTO boleta){
        switch(boleta.getJuego()){
            case 1 : return getResources().getDrawable(R.drawable.K3);
            case 2 : return getResources().getDrawable(R.drawable.K3);
            case 3 : return getResources().getDrawable(R.drawable.O3);
            case 4 : return getResources().getDrawable(R.drawable.O3);
            case 5 : return getResources().getDrawable(R.drawable.J3);
            case 7 : return getResources().getDrawable(R.drawable.N3);
            case 9 : return getResources().getDrawable(R.drawable.F3);
            case 1001 : return getResources().getDrawable(R.drawable.G3);
            case 11 : return getResources().getDrawable(R.drawable.L3);
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; every later getView lookup depends on this
        // layout, so renderBoleta can only run after this returns.
        View rootView = inflater.inflate(R.layout.v1, container, false);

        botonRaspadita = (Button) rootView.findViewById(R.id.p2);
        botonRaspadita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check comes first so no progress dialog is shown when offline.
                if (listener.isConnected()) {

                    BancaUiUtils.showProgressDialog(getActivity());
                    // The first task fetches the web parameters and, on success, passes them on to
                    // GetTokenRaspaditaVirtualTask.
                    new ObtParamsRaspVirtualTask(boleta).execute();
                } else {
                    Toast.makeText(getActivity(), "Verifique su conexión.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return rootView;
    }

    @Override
    public void onPositiveAction(int arg0, Object[] arg1) {

    }

    /**
     * Codes 3, 4 and 7 share one colour, 9 and 1001 another, and 1 and 2 a third; a code without a
     * case keeps the layout's own background.
     */
    public void setBackgroundByJuego(LinearLayout card, BoletaDTO boleta){
        switch(boleta.getJuego()){

            case 3: card.setBackgroundResource(R.color.w0); break;
            case 4: card.setBackgroundResource(R.color.w0); break;
            case 1001: card.setBackgroundResource(R.color.D0); break;
            case 2: card.setBackgroundResource(R.color.F0); break;
            case 1: card.setBackgroundResource(R.color.F0); break;
            case 7: card.setBackgroundResource(R.color.w0); break;
            case 9: card.setBackgroundResource(R.color.D0); break;
            case 11: card.setBackgroundResource(R.color.Y); break;
            case 5: card.setBackgroundResource(R.color.V); break;
        }
    }




    /**
     * Adds nothing when the keno numbers are null or empty; otherwise it adds the numbers row
     * followed by a count row.
     */
    private void addKenoRows(BoletaDTO boleta, LayoutInflater inflater, LinearLayout layout){

        if(boleta.getJugadasKeno() == null || boleta.getJugadasKeno().isEmpty()){
            return;
        }

        TableRow numerosRow = (TableRow) inflater.inflate(R.layout.B1,null);
        ((TextView) numerosRow.findViewById(R.id.ta)).setText(boleta.getJugadasKeno());

        // Splitting on whitespace counts the numbers: "05 12 33" gives 3 and "3 números", while a
        // single "7" gives the singular "1 número".
        int cantidadNros = boleta.getJugadasKeno().split("\\s+").length;
        String counter = cantidadNros + (cantidadNros == 1 ? " número" : " números");

        layout.addView(numerosRow);
        addTextRow(inflater, layout, counter);


    }

    /**
     * Sorts the DTO's own list in place, so its order changes for any later reader; the element
     * type must be Comparable for Collections.sort.
     */
    private void addSupermatchRows(BoletaDTO sorteo, LayoutInflater inflater, LinearLayout layout){

        Collections.sort(sorteo.getJugadasSupermatch());
        for(JugadaSupermatchDTO jugada : sorteo.getJugadasSupermatch()){
            TableRow row = (TableRow) inflater.inflate(R.layout.u2, null);
            ((TextView) row.findViewById(R.id.O3)).setText(Html.fromHtml(jugada.getDescLinea()));
            ((TextView) row.findViewById(R.id.H3)).setText(UiUtils.formatDecimalTwo(jugada.getDividendo()));
            TextView linea = (TextView) row.findViewById(R.id.m6);
            // A program number of exactly "Live Bet" hides the line label; any other value,
            // including null, shows "Linea: " and the line id.
            if(sorteo.getNroPrograma() != null && sorteo.getNroPrograma().equals("Live Bet")){
               linea.setVisibility(View.GONE);
            }
            else{
                linea.setText("Linea: "+ jugada.getIdLinea());
            }
            ((TextView) row.findViewById(R.id.R3)).setText(jugada.getOpcionGanadora());
            layout.addView(row);
        }
    }

    /**
     * Adds a single row that reads "Azar: SI" or "Azar: NO" from isAzar.
     */
    private void addAzarRow(BoletaDTO sorteo, LayoutInflater inflater, LinearLayout layout){
        TableRow row = (TableRow) inflater.inflate(R.layout.B1,null);
        ((TextView)row.findViewById(R.id.ta)).setText("Azar: " + (sorteo.isAzar() ? "SI": "NO"));
        layout.addView(row);
    }

    /**
     * Uses the same B1 row layout as the keno numbers row, filled with one string.
     */
    private void addDetailRow(LayoutInflater inflater, LinearLayout layout, String number){
        TableRow numerosRow = (TableRow) inflater.inflate(R.layout.B1,null);
        ((TextView) numerosRow.findViewById(R.id.ta)).setText(number);
        layout.addView(numerosRow);
    }

    /**
     * Uses the M1 layout, which shows secondary text under a detail row.
     */
    private void addTextRow(LayoutInflater inflater, LinearLayout layout, String descripcion){
        TableRow row = (TableRow) inflater.inflate(R.layout.M1,null);
        ((TextView)row.findViewById(R.id.Y3)).setText(descripcion);
        layout.addView(row);
    }
    /**
     * Builds a text such as "5 números, con revancha, $" plus the formatted amount for code 5.
     * Codes 3 and 4 add "apuesta", codes 3, 4, 5 and 9 show "$--" when the truncated amount is 0,
     * and every other code gets only the count. The plural "números" is used even for one number.
     */
    private String describeJugada(BoletaDTO boleta, JugadaDTO jugada){
        String texto = jugada.getNrosApostados().size() + " números, ";
        // intValue truncates toward zero, so 40.75 becomes 40 and any amount below 1 is treated as
        // zero and shown as "$--".
        int importe = Double.valueOf(jugada.getImporte()).intValue();
        String textoImporte = UiUtils.formatNumber(importe);

        switch(boleta.getJuego()){
            case 3 :
                return importe != 0 ? texto+"apuesta $"+textoImporte : texto+"apuesta $--";
            case 4:
                return importe != 0 ? texto+"apuesta $"+textoImporte : texto+"apuesta $--";
            case 5 :
                texto += jugada.isRevancha()?"con revancha, ":"";
                return importe != 0 ? texto+"$"+textoImporte : texto+"$--";
            case 9 :
                return importe != 0 ? texto+"$"+textoImporte : texto+"$--";
            default: return texto;
        }
    }

    /**
     * For each play it adds the numbers row and then its description; a separator row goes between
     * plays but never after the last one.
     */
    private void addTradicionalRows(BoletaDTO sorteo, LayoutInflater inflater, LinearLayout layout){
        int nroJugada = 0;
        int cantidadJugadas = sorteo.getJugadasTradicionales().size();
        for (JugadaDTO jugada : sorteo.getJugadasTradicionales()){
            nroJugada ++;
            String numeros = "";
            for(String li: jugada.getNrosApostados()){
                // A one-character number gets a leading zero and each number is followed by two
                // spaces, so ["7","23"] becomes "07  23  ".
                numeros = (li.length()==1?numeros+"0":numeros)+ li + "  ";
            }
            addDetailRow(inflater, layout, numeros);
            addTextRow(inflater, layout, describeJugada(sorteo, jugada));
            // nroJugada counts from 1, so the check is false only for the final play.
            if(nroJugada < cantidadJugadas){
                TableRow linea = new TableRow(getActivity());
                linea.setBackgroundDrawable(getResources().getDrawable(R.drawable.p4));
                layout.addView(linea);
            }

        }

    }

    /**
     * Adds a table with one three-cell row per play: number, prize and truncated amount. A
     * redoblona play gets a second row with the second number and prize and "----" in the amount
     * cell. The separator background goes on the last row of each play except the final play.
     */
    private void addQuinielaRows(BoletaDTO boleta, LayoutInflater inflater, LinearLayout layout){

        TableLayout tabla = (TableLayout) inflater.inflate(R.layout.H2, null);
        layout.addView(tabla);

        int nroJugada = 0;
        int cantidadJugadas = boleta.getJugadasQuiniela().size();

        for(JuegoDTO jugada : boleta.getJugadasQuiniela()){
            nroJugada++;
            TableRow fila = new TableRow(getActivity());
            fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            TextView numero = (TextView) inflater.inflate(R.layout.A1, null);
            // Plays marked as terminación get "(T)" appended to the number.
            numero.setText(  jugada.isTerminacion() ? jugada.getNumero()+"(T)" : jugada.getNumero());
            fila.addView(numero);

            TextView premio = (TextView) inflater.inflate(R.layout.A1, null);
            premio.setText(jugada.getPremio());
            fila.addView(premio);

            TextView importe = (TextView) inflater.inflate(R.layout.A1, null);
            // The amount is truncated to an int and shown without a currency sign or grouping.
            importe.setText("" + Double.valueOf(jugada.getImporte()).intValue());
            fila.addView(importe);

            tabla.addView(fila);

            if(jugada.isRedoblona()){
                TableRow segundaFila = new TableRow(getActivity());

                TextView numero2 = (TextView) inflater.inflate(R.layout.A1, null);
                numero2.setText(jugada.getSegundoNumero());
                segundaFila.addView(numero2);

                TextView premio2 = (TextView) inflater.inflate(R.layout.A1, null);
                premio2.setText(jugada.getSegundoPremio());
                segundaFila.addView(premio2);

                TextView dummy = (TextView) inflater.inflate(R.layout.A1, null);
                dummy.setText("----");
                segundaFila.addView(dummy);

                // For redoblona plays the separator goes on the second row so it sits below the
                // whole pair.
                if(nroJugada != cantidadJugadas){
                    segundaFila.setBackgroundDrawable(getResources().getDrawable(R.drawable.p4));
                }
                tabla.addView(segundaFila);
            }
            else{
                if(nroJugada != cantidadJugadas){
                    fila.setBackgroundDrawable(getResources().getDrawable(R.drawable.p4));

                }
            }

        }
    }

    /**
     * Agrega las jugadas al Layout presente en el fragmento
     */
    private void addJugadas(BoletaDTO boleta){
        // Dispatch by game code: 1 and 2 get quiniela rows, 7 supermatch rows, 11 the azar row,
        // 1001 keno rows, and every other code the traditional rows. getView must already be set.
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout jugadaLayout = (LinearLayout) getView().findViewById(R.id.df);

        if(boleta.getJuego() == 2 || boleta.getJuego() == 1){
            addQuinielaRows(boleta, li, jugadaLayout);
        }
        else if(boleta.getJuego() == 7){
            addSupermatchRows(boleta,li,jugadaLayout);
        }else if(boleta.getJuego() == 11){
            addAzarRow(boleta,li,jugadaLayout);
        }else if(boleta.getJuego() == 1001){
            addKenoRows(boleta,li,jugadaLayout);
        }
        else{
            addTradicionalRows(boleta,li,jugadaLayout);
        }
    }

    /**
     * Indica la cantidad premiada para la boleta. En el caso de SUPERMATCH, se agregan campos adicionales
     */
    private void showPremio(BoletaConFacturacionDTO boleta){
        // Appends to the prize container, so calling it twice adds a second prize row.
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout premioLayout = (LinearLayout) getView().findViewById(R.id.gf);

        // Truncated the same way as in describeJugada; only the non-7 branch uses it.
        int importe = Double.valueOf(boleta.getImporte()).intValue();

        if(boleta.getJuego() == 7){
            TableRow row = (TableRow) li.inflate(R.layout.v2, null);

            ((TextView) row.findViewById(R.id.k8)).setText(getResources().getString(R.string.Q2));
            ((TextView) row.findViewById(R.id.Nk)).setText(UiUtils.formatDecimalTwo(boleta.getDividendoAcumulado()));
            ((TextView) row.findViewById(R.id.U8)).setText(getResources().getString(R.string.M3));
            ((TextView) row.findViewById(R.id.Vk)).setText("$"+UiUtils.formatMoneyFromDouble(boleta.getImporte()));
            ((TextView) row.findViewById(R.id.O8)).setText(getResources().getString(R.string.j3));
            // The prize is amount times accumulated dividend, rounded to the nearest unit: 100 at
            // 2.35 gives 235, formatted after a "$".
            BigDecimal dividendo = new BigDecimal(boleta.getDividendoAcumulado());
            int premioCalculado = (int)Math.round(boleta.getImporte()* dividendo.doubleValue());
            ((TextView) row.findViewById(R.id.Rk)).setText("$"+UiUtils.formatNumber(premioCalculado));

            //agregar el mensaje de la rendicion de cuentas solo si corresponde (debe ser posterior al 31/12/2017)
            Date fechaCorte = new Date();
            // Both dates start as the time of this call; if parsing throws, the values that are
            // not yet parsed keep that time for the comparison below.
            Date fechaApuesta = new Date();
            try{
                fechaCorte = new SimpleDateFormat("dd/MM/yyyy").parse("01/01/2018");
                // DateFormat.parse reads from the start and ignores trailing text, so a value with
                // extra seconds still parses to day, month, year, hour and minute.
                fechaApuesta = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(boleta.getFechaApuesta());
            }catch(ParseException e){
            }
            // The message is shown only for bets at or after the cutoff and only when it is
            // non-empty; for other games renderBoleta shows it with no date check.
            if(!fechaApuesta.before(fechaCorte)) {
                if (boleta.getMensajeRendicionCuentas() != null && !boleta.getMensajeRendicionCuentas().isEmpty()) {
                    LinearLayout rendicionCuentas = (LinearLayout) row.findViewById(R.id.L3);
                    rendicionCuentas.setVisibility(View.VISIBLE);
                    ((TextView) row.findViewById(R.id.Gi)).setText(boleta.getMensajeRendicionCuentas());
                }
            }
            premioLayout.addView(row);
        }
        else{
            // Every game other than 7 gets a single text line: the string resource followed by the
            // formatted, truncated amount.
            TextView premio = (TextView) li.inflate(R.layout.O1,null);
            String importeString = UiUtils.formatNumber(importe);
            premio.setText(getResources().getString(R.string.L3) +importeString);
            premioLayout.addView(premio);
        }
    }

    /**
     * Renderiza los datos especificos por tipo de juego en el encabezado de la boleta.
     */
    private void setSorteoHeader(BoletaDTO boleta){
        // Other views in the layout fill the rest of the header; this part depends on the game
        // code.
        TextView programaBoleta = (TextView) getView().findViewById(R.id.G3);
        TextView fecha = (TextView) getView().findViewById(R.id.Mk);

        if (boleta.getJuego() == 7) {
            // A literal "null" string is treated like a missing program and hides the label.
            if(boleta.getNroPrograma() == null || boleta.getNroPrograma().equals("null")){
                programaBoleta.setVisibility(View.GONE);
            }
            else{
                programaBoleta.setText("Programa: " + boleta.getNroPrograma());
            }
            // Code 7 never shows a draw date.
            fecha.setVisibility(View.GONE);
        }
        else if(boleta.getJuego() == 11){
            programaBoleta.setText("Raspadita Virtual -");
            fecha.setText(boleta.getDescripcion());
        }
        else{
            programaBoleta.setText(getResources().getString(R.string.f3) + " ");
            try{
                // fechaSorteo is read as a 10-character date followed at positions 11 to 16 by
                // HH:mm; the time is appended only for code 1001. Only NumberFormatException falls
                // back to the raw text.
                fecha.setText( UiUtils.formatDateFromTokens(boleta.getFechaSorteo().substring(0,10), "/") + " " +boleta.getFechaSorteo().substring(0,10)+ " " + (boleta.getJuego()== 1001?boleta.getFechaSorteo().substring(11,16):"")  );
            }catch (NumberFormatException nfe){
                fecha.setText(boleta.getFechaSorteo());
            }
            TextView horaBoleta = (TextView) getView().findViewById(R.id.E8);
            // Codes 1 and 3 are labelled vespertina and 2 and 4 nocturna, each with the draw hour;
            // other codes leave E8 as the layout sets it.
            if(boleta.getJuego() == 1 || boleta.getJuego() == 3){

                horaBoleta.setText("VESPERTINA HORA " + boleta.getFechaSorteo().substring(11,16));
            }
            if(boleta.getJuego() == 2 || boleta.getJuego() == 4) {
                horaBoleta.setText("NOCTURNA HORA " + boleta.getFechaSorteo().substring(11, 16));
            }
        }
    }


    /**
     * Hides the D7 panel, which must be a LinearLayout in this fragment's view.
     */
    protected void hideSecondaryPanel(){
        ((LinearLayout)getView().findViewById(R.id.D7)).setVisibility(View.GONE);
    }

    /**
     * Oculta la capa indicada con el Id.
     */
    protected void hideView(View view){
        ((LinearLayout)getView().findViewById(view.getId())).setVisibility(View.GONE);
    }

    @Override
    public void onNegativeAction(int arg0, Object[] arg1) {

    }

    /* GESTION DE SERVICIOS
    ______________________________________________________________________________________
    */
    class  ObtParamsRaspVirtualTask extends AsyncTask<java.lang.Void, Void, WebParamsDTO>{

        /**
         * Stays empty on success; onPostExecute shows a toast only when it is non-empty.
         */
        String message = "";
        BoletaConFacturacionDTO boleta;

        /**
         * Keeps the ticket so it can be handed on to the token task.
         */
        ObtParamsRaspVirtualTask(BoletaConFacturacionDTO boleta){
            this.boleta = boleta;
        }
        @Override
        protected WebParamsDTO doInBackground(java.lang.Void... params) {

            // Runs off the UI thread, so it only prepares the request and text, and onPostExecute
            // reports the outcome.
            ObtParamsRaspaditaVirtualDTO req = new ObtParamsRaspaditaVirtualDTO();
            String packageName = SeldaTiaConfig.getInstance().getPackageName();
            // The account type is the app package name, the same key both tasks use.
            Account account = AccountUtils.getLastAccount(accountManager, packageName);
            if(account == null) {
                // el mensaje se muestra en onPostExecute, en el hilo de la interfaz
                message = "Debes iniciar sesión para poder jugar a Raspadita Virtual";
                // A null result with a message makes onPostExecute dismiss the dialog and show the
                // login prompt.
                return null;

            }
            String token = AccountUtils.getAuthToken(accountManager, packageName, getActivity());
            // A missing token logs the user out, but the request is still sent. The session-expired
            // flag set here makes onPostExecute report the closed session whatever the server
            // returns.
            if(token == null) {
                AccountUtils.removeLastAccount(accountManager, packageName);
                CacheUtils.setLoggedOut(true);
                CacheUtils.getInstance().setSessionExpired(true);
            }
            // Username and token identify the user to the broker; the token may be null after the
            // logout above.
            req.setUsername(account.name);
            req.setAuthToken(token);

            // This is the default text, also used when the network call fails.
            String PARAMS_ERROR = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";
            try {
                // Whatever the broker returns, including null, goes straight to onPostExecute.
                return MobileBrokerServices.getParamsRaspaditaVirtual(req, SeldaTiaEnvironment.getInstance());
            } catch (NetworkErrorException e) {
                PARAMS_ERROR = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";
            }

            // Reached only after NetworkErrorException, so the user sees the connection text.
            message = PARAMS_ERROR;
            return null;
        }

        @Override
        protected void onPostExecute(final WebParamsDTO result) {
            // The session-expired flag wins over the result. Once either task sets it, the user
            // goes to onSessionClosed and no error or game is shown.
            if(CacheUtils.getInstance().isSessionExpired()){
                if(listener != null)
                    listener.onSessionClosed();
            }
            else{
                if(result == null){
                   // The dialog is dismissed only on failure here; on success it stays up while
                   // the token task runs.
                   BancaUiUtils.dismissAlertDialog();
                   if(!message.isEmpty())
                       BancaUiUtils.showLongToast(getActivity(),message);
                }
                else{
                    // Hands on the same ticket and the fetched parameters.
                    new GetTokenRaspaditaVirtualTask(boleta).execute(result);
                }
            }

        }
    }

    /**
     * The second step: it asks the broker for a game token with the client and channel from the
     * first step, then opens RaspaditaVirtualActivity.
     */
    class GetTokenRaspaditaVirtualTask extends AsyncTask<WebParamsDTO,Void,ResultadoDTO>{

        String message = "";
        /**
         * Kept as a field because onPostExecute needs the lobby URL, client and channel; it stays
         * null when no account exists, and then the result is null as well.
         */
        WebParamsDTO params = null;
        BoletaConFacturacionDTO boleta;

        GetTokenRaspaditaVirtualTask(BoletaConFacturacionDTO boleta){
            this.boleta = boleta;
        }

        @Override
        protected ResultadoDTO doInBackground(WebParamsDTO... p) {
            ResultadoDTO result = null;
            String accountType = SeldaTiaConfig.getInstance().getPackageName();

            String TOKEN_ERROR = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";

            try {
                Account account = AccountUtils.getLastAccount(accountManager,accountType);
                // The token is read before the account check, so this call happens even when the
                // account is missing.
                String password = AccountUtils.getAuthToken(accountManager, accountType, getActivity());

                // Without an account no request is sent and the login text is reported.
                if(account == null) {

                    TOKEN_ERROR = "Debes iniciar sesión para poder jugar a Raspadita Virtual";
                }
                else {
                    // Same handling as the first task: the account is removed, the user marked
                    // logged out and the session flagged expired, yet the request below still
                    // runs.
                    if (password == null) {
                        AccountUtils.removeLastAccount(accountManager, accountType);
                        CacheUtils.setLoggedOut(true);
                        CacheUtils.getInstance().setSessionExpired(true);
                    }
                    params = p[0];
                    GetTokenRaspVirtualDTO req = new GetTokenRaspVirtualDTO();
                    req.setUsername(account.name);
                    req.setAuthToken(password);
                    req.setClient(params.getCliente());
                    req.setCanal(params.getCanal());
                    // Reads the fragment's ticket rather than this task's field; from the button
                    // click both refer to the same object.
                    req.setJuego(BoletaFragment.this.boleta.getResultado());

                    return MobileBrokerServices.getTokenRaspaditaVirtual(req, SeldaTiaEnvironment.getInstance());

                }

            } catch (NetworkErrorException e) {
                TOKEN_ERROR = "Ocurrió un problema de conexión con el servidor. Intenta nuevamente.";
            }

            // Reached only when there is no account or the network call failed; result is still
            // null here.
            message = TOKEN_ERROR;

            return result;
        }

        @Override
        protected void onPostExecute(ResultadoDTO result) {
            if(CacheUtils.getInstance().isSessionExpired()){
                if(listener != null)
                    listener.onSessionClosed();
            }
            else {
                // Unlike the first task, the dialog is dismissed on both success and failure.
                BancaUiUtils.dismissAlertDialog();
                if(result == null){

                    if(!message.isEmpty())
                        BancaUiUtils.showLongToast(getActivity(), message);
                }
                else {

                    // The lobby URL, client and channel come from the first task, the token from
                    // the broker reply's message, and the game from the ticket's resultado.
                    Intent rasp = new Intent(getActivity(), RaspaditaVirtualActivity.class);
                    rasp.putExtra(RaspaditaVirtualActivity.urlExtra, params.getUrl_lobby());
                    rasp.putExtra(RaspaditaVirtualActivity.clientExtra, params.getCliente());
                    rasp.putExtra(RaspaditaVirtualActivity.channelExtra, params.getCanal());
                    rasp.putExtra(RaspaditaVirtualActivity.tokenExtra, result.getMensaje());
                    rasp.putExtra("game", boleta.getResultado());

                    // The host is finished before the new screen starts unless it already is
                    // RaspaditaVirtualActivity, so back navigation does not return to the ticket.
                    if (activity != null) {
                        if (activity.getClass() != RaspaditaVirtualActivity.class) {
                            activity.finish();
                        }
                    }
                    BancaUiUtils.startActivityWithTransition(getActivity(), rasp);
                }
            }
        }
    }

    /**
     * Null does nothing. Each section adds views with addView, so a second call would add the play
     * rows and prize again.
     */
    protected void renderBoleta(BoletaConFacturacionDTO boleta){

        if(boleta != null){

            TextView descripcion = (TextView) getView().findViewById(R.id.Q8);

            // modalidad must be set, because equals is called on it directly.
            if(this.modalidad.equals(ModalidadBoleta.MODO_CONSULTA)){
                descripcion.setText(boleta.getDescripcion());
            }else{
                descripcion.setVisibility(View.GONE);
            }

            // Unboxing needs mostrarSuccess to be set, which onActivityCreated does before calling
            // this method.
            if(mostrarSuccess){
                Toast.makeText(getActivity(), "Tu apuesta se ha realizado con éxito!",Toast.LENGTH_LONG).show();
            }

            LinearLayout top = (LinearLayout) getView().findViewById(R.id.x2);
            setBackgroundByJuego(top,boleta);


            ImageView image = (ImageView) getView().findViewById(R.id.u9);
            image.setImageDrawable(getGameDrawable((BoletaDTO)boleta));

            TextView nroBoleta = (TextView) getView().findViewById(R.id.pa);

            // A numeric number is parsed to drop leading zeros, so "000123" shows "N° 123"; text
            // that does not parse is shown as it is.
            if(boleta.getNroBoleta() == null || boleta.getNroBoleta().equals("")){
                nroBoleta.setVisibility(View.GONE);
            }
            else{
                try{
                    nroBoleta.setText("N° " + Integer.valueOf(boleta.getNroBoleta()).toString());
                }catch (NumberFormatException nfe){
                    nroBoleta.setText("N° " + boleta.getNroBoleta());
                }
            }

            if(this.modalidad.equals(ModalidadBoleta.MODO_CONSULTA)){

                TextView escribano = ((TextView) getView().findViewById(R.id.Kk));
                escribano.setText(boleta.getBanca());

                TextView agencia = ((TextView) getView().findViewById(R.id.Jk));
                agencia.setText(boleta.getAgencia()+"/"+boleta.getSubagente());
            }else{
                LinearLayout linearAgencia = (LinearLayout) getView().findViewById(R.id.W6);
                linearAgencia.setVisibility(View.GONE);
            }

            // Header, plays and prize depend on the game code and run after the common fields are
            // filled.
            setSorteoHeader((BoletaDTO)boleta);
            addJugadas((BoletaDTO) boleta);
            showPremio(boleta);
            FacturacionElectronicaVO datosFacturacion = boleta.getDatosFacturacion();
            // The invoice panel stays hidden unless invoicing data exists; the voucher shows as
            // series, a space, then the number.
            if(null != datosFacturacion){
                RelativeLayout panelFacturacion = (RelativeLayout) getView().findViewById(R.id.m3);
                panelFacturacion.setVisibility(View.VISIBLE);
                TextView codSeguridad = (TextView) getView().findViewById(R.id.Ek);
                codSeguridad.setText(datosFacturacion.getCodSeguridad());
                TextView nroComprobante = (TextView) getView().findViewById(R.id.Fk);
                nroComprobante.setText(datosFacturacion.getSerie().concat(" " + datosFacturacion.getNroComprobante()));
                TextView montoTotal = (TextView) getView().findViewById(R.id.Gk);
                // toPlainString avoids exponent notation, so 1E+3 is shown as 1000.
                montoTotal.setText(datosFacturacion.getMontoTotal().toPlainString());
            }

            // Code 7 shows this message inside the prize row with a date check instead, so it is
            // skipped here.
            if(boleta.getJuego() != 7) {

            /*

            MENSAJE DE RENDICION DE CUENTAS PARA JUEGOS TRADICIONALES

            */
                String msg = boleta.getMensajeRendicionCuentas();
                if (msg != null && !msg.isEmpty()) {
                    LinearLayout rendicionCuentas = (LinearLayout) getView().findViewById(R.id.n3);
                    rendicionCuentas.setVisibility(View.VISIBLE);
                    TextView mensaje = (TextView) getView().findViewById(R.id.I9);
                    mensaje.setText(msg);
                }
            }

            TextView fechaHora = (TextView) getView().findViewById(R.id.w5);
            String fechaHoraTexto = boleta.getFechaApuesta();
            // A slash date gets the formatted prefix and then the raw text; a dash date uses
            // reorderDashDate; any other form leaves the view as the layout sets it.
            if(boleta.getFechaApuesta().contains("/")){
                fechaHoraTexto = UiUtils.formatDateFromTokens(boleta.getFechaApuesta().substring(0,10),"/") + " " + boleta.getFechaApuesta();
                fechaHora.setText(fechaHoraTexto);
            }
            else if( boleta.getFechaApuesta().contains("-")){
                fechaHoraTexto = UiUtils.formatDateFromTokens(boleta.getFechaApuesta().substring(0,10),"-") + " " + UiUtils.reorderDashDate(boleta.getFechaApuesta());
                fechaHora.setText(fechaHoraTexto);
            }

            TextView separador = (TextView) getView().findViewById(R.id.V2);

            if(this.modalidad.equals(ModalidadBoleta.MODO_CONSULTA)){
                separador.setVisibility(View.GONE);
            }else{
                separador.setVisibility(View.GONE);
            }


            // Codes 5, 7, 9 and 1001 hide the M7 panel, which must be a LinearLayout.
            if (boleta.getJuego() == 5 || boleta.getJuego() == 7 || boleta.getJuego() == 9 || boleta.getJuego() == 1001) {
                hideView(this.getView().findViewById(R.id.M7));
            }
        }

    }

    /**
     * Especifica el objeto asociado a la interfaz para realizar las comunicaciones.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        try {
            // Any host that does not implement DataListener fails here with a ClassCastException
            // whose message includes the context.
            listener = (DataListener) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString()+"Error en comunicacion entre VerMisBoletasActivity  y BoletaFragment ");
        }


    }
    /* 
     * CICLO DE VIDA DEL FRAGMENTO
     * -------------------------------------------
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The arguments must be set, since the bundle is used without a null check.
        Bundle bundle = getArguments();

        // The ticket is stored under its DTO class name as the key.
        this.boleta = (BoletaConFacturacionDTO)bundle.getSerializable(BoletaConFacturacionDTO.class.getName());
        this.modalidad = (ModalidadBoleta)bundle.getSerializable(MODALIDAD_KEY);
        this.mostrarSuccess = bundle.getBoolean(MOSTRAR_SUCCESS_KEY);

        // The account manager and host are captured here because the tasks use them later, off the
        // UI thread.
        this.accountManager = AccountManager.get(getActivity());
        this.activity = getActivity();

        // The button is hidden first so it stays hidden unless both the flag and resultado allow
        // it.
        botonRaspadita.setVisibility(View.GONE);
        CacheUtils.getInstance().getExtraBoolean("visorRVAndroid");

        if(CacheUtils.getInstance().getExtraFlag("visorRVAndroid")){
            // resultado is what the token task sends as the game, so without it the button stays
            // hidden.
            if(boleta.getResultado() != null && !boleta.getResultado().isEmpty()){
                botonRaspadita.setVisibility(View.VISIBLE);
            }
        }

        // Rendering waits until here because it needs both getView and the arguments read above.
        renderBoleta(this.boleta);
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Cleared so that tasks finishing after detach skip the onSessionClosed call.
        this.listener = null;
    }
}
