package uy.com.seldatia.mobile.activities.consultaboleta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.consultaboleta.vermisboletas.VerMisBoletasActivity;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.ObtenerBoletasDTO;
import uy.com.seldatia.mobile.factories.JSONToDTOFactory;
import uy.com.seldatia.mobile.services.MobileBrokerServices;
import uy.com.seldatia.mobile.storage.ManejadorStorage;
import uy.com.seldatia.mobile.utils.BancaUiUtils;
import uy.com.seldatia.mobile.utils.CacheUtils;
import uy.com.seldatia.mobile.utils.DeviceUtils;
import uy.com.seldatia.mobile.utils.GeneradorUUID;
import uy.com.seldatia.mobile.utils.GeneralUtils;
import uy.com.seldatia.mobile.utils.ParserUtils;

/**
 * Entry screen for ticket lookup: typed code, camera scan and the stored list. The busy flag from
 * the base class and clickCount below keep each action from starting twice while its task runs.
 */
public class ConsultaBoletaActivity extends InitConsultaBoletaActivity {

    /**
     * Counts taps on G1 since the last reset. Only the first tap starts work; the tasks and
     * onStart set it back to 0.
     */
    private int clickCount = 0;

    /* 
     * Inicia el proceso de consulta de boleta con el escaneo de un código de barras
     */
    private void startLocationUpdates() {

        // Verifico el Locker
        if (!busy) {
            // Blocks repeated taps. On the camera path the lock stays set because this activity
            // finishes, and ScannerActivity opens a new instance if the scan is cancelled.
            busy = true;

            PackageManager pm = this.getPackageManager();

            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                startActivity(new Intent(this, ScannerActivity.class));
                this.finish();
            } else {
                // With no camera the lock is released, so the user can still type the code.
                BancaUiUtils.showLongToast(this, "Tu dispositivo no tiene cámara. No es posible usar esta funcionalidad");
                busy = false;
            }
        }
    }

    /*
     * Carga la información recuperada previamente del servicio para cada una de las boletas
     * consultadas previamente 
     */
    private List<BoletaDTO> loadBoletasLocal() {

        // The stored value is the "[-]"-prefixed concatenation written by saveBoletas. A missing
        // or empty value gives an empty list.
        String jSONBoletas = DeviceUtils.getPreference(preferences2, "JSON_BOLETAS_SET");
        ArrayList<String> jSONBoletasList = (ArrayList<String>) ParserUtils.splitRecords(jSONBoletas);
        List<BoletaDTO> storedBoletas = new ArrayList<BoletaDTO>();

        // The order comes from BoletaDTO's natural ordering, so that type has to stay Comparable
        // for the sort below.
        if (jSONBoletasList != null && jSONBoletasList.size() != 0) {
            for (String json : jSONBoletasList) {
                // Hacer el parsing del json en el DTO de Boleta
                storedBoletas.add(JSONToDTOFactory.getBoleta(json));
            }

            // Ordeno las boletas
            Collections.sort(storedBoletas);
        } else {
            return storedBoletas;
        }

        return storedBoletas;
    }

    /**
     * An empty string counts as no stored boletas, and saveBoletas writes exactly that for an
     * empty list.
     */
    private boolean hasBoletasLocal() {
        String json = DeviceUtils.getPreference(preferences2, "JSON_BOLETAS_SET");
        return (json != null && json.length() > 0);
    }

    /**
     * Fallback for when the service fails or the device is offline. It reads the stored JSON off
     * the UI thread and opens the list from it.
     */
    public class CargarMisBoletasLocal extends AsyncTask<Void, Void, List<BoletaDTO>> {

        @Override
        protected List<BoletaDTO> doInBackground(Void... params) {
            return loadBoletasLocal();
        }

        @Override
        protected void onPostExecute(List<BoletaDTO> storedBoletas) {

            // Dismisses the progress dialog opened by the caller, whichever branch follows.
            requestLocation();

            if (storedBoletas != null && storedBoletas.size() != 0) {
                // Copied into an ArrayList so the list can travel as a Serializable intent extra.
                ArrayList<BoletaDTO> boletas = new ArrayList<BoletaDTO>();
                boletas.addAll(storedBoletas);

                Intent myIntent = new Intent(ConsultaBoletaActivity.this,
                        VerMisBoletasActivity.class);
                myIntent.putExtra("ListaBoletas", boletas);

                BancaUiUtils.startActivityWithTransition(ConsultaBoletaActivity.this, myIntent);

                // Queuing the same long toast twice keeps the message on screen for two toast
                // periods.
                for (int i = 0; i < 2; i++) {
                    toast = Toast.makeText(ConsultaBoletaActivity.this, "Se obtuvieron las boletas consultadas con este dispositivo, en caso de querer obtener las boletas de tu cuenta debes estar logueado", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                BancaUiUtils.showLongToast(ConsultaBoletaActivity.this, "Aun no existen boletas registradas...");
            }

            // Re-enables the G1 button.
            clickCount = 0;

        }

    }

    /*
     * Almacena en las preferencias el JSON de las boletas recibidas
     * y devuelve la lista de boletas parseadas
     */
    public ArrayList<BoletaConFacturacionDTO> saveBoletas(List<BoletaConFacturacionDTO> boletasDemo) {

        // Almaceno las boletas como preferencia y devuelvo la lista parseada
        ArrayList<BoletaConFacturacionDTO> returnBoletas = new ArrayList<BoletaConFacturacionDTO>();
        // Each record gets a "[-]" prefix, so two boletas give "[-]{json1}[-]{json2}".
        // loadBoletasLocal reads this back through ParserUtils.splitRecords, so both sides must
        // use the same separator.
        StringBuffer allBoletas = new StringBuffer();

        for (BoletaConFacturacionDTO boleta : boletasDemo) {

            BoletaConFacturacionDTO returnBoleta = new BoletaConFacturacionDTO();
            
            // Hacer el parsing del json en el DTO de Boleta y agrego a la lista de boletas retornada
            returnBoleta =JSONToDTOFactory.getBoleta(boleta.getJson());
            // The returned objects are parsed again from each JSON, not the instances that were
            // passed in.
            returnBoletas.add(returnBoleta);
            
            allBoletas.append("[-]");
            allBoletas.append(boleta.getJson());
        }

        // Replaces the whole stored set. An empty list from the service stores an empty string,
        // which hasBoletasLocal then reports as no boletas.
        DeviceUtils.savePreference(preferences2, "JSON_BOLETAS_SET", allBoletas.toString());

        return returnBoletas;
    }

    /**
     * Fetches by device when nobody is logged in and by user otherwise. Any exception gives null,
     * which onPostExecute treats as the signal to fall back to local storage.
     */
    public class ObtenerMisBoletas extends AsyncTask<String, Void, List<BoletaConFacturacionDTO>> {

        @Override
        protected List<BoletaConFacturacionDTO> doInBackground(String... params) {

            List<BoletaConFacturacionDTO> boletas = null;

            // Obtengo el identificador del dispositivo
            String macaddress = new GeneradorUUID(ConsultaBoletaActivity.this).getInstallationId();

            // Si el usuario esta logueado obtener el account sino dejarlo vacio
            currentAccount = getCurrentAccount();
            String authToken = getAuthToken();

            // Completo el objeto de entrada
            ObtenerBoletasDTO oboletas = new ObtenerBoletasDTO();
            oboletas.setIdDispositivo(macaddress);
            // A missing token or account is sent as an empty string, never null.
            oboletas.setAuthToken(authToken == null ? "" : authToken);
            oboletas.setUsername(currentAccount != null ? currentAccount.name : "");

            try {
                // Si el account es nulo significa que el usuario no esta logueado y por lo tanto 
                // se consulta las boletas en base al dispositivo, sino por el usuario logueado
                boletas = (currentAccount == null) ? MobileBrokerServices.getMisBoletasByIdDispositivo(oboletas) : MobileBrokerServices.getMisBoletasByNombreUsuario(oboletas);
            } catch (Exception e) {
                boletas = null;
            }

            return boletas;
        }

        @Override
        protected void onPostExecute(List<BoletaConFacturacionDTO> ndemo) {

            // A non-null but empty list still overwrites the stored set before the empty message
            // is shown.
            if (ndemo != null) {
                ArrayList<BoletaConFacturacionDTO> boletas = saveBoletas(ndemo);

                Intent myIntent = new Intent(ConsultaBoletaActivity.this,
                        VerMisBoletasActivity.class);
                myIntent.putExtra("ListaBoletas", boletas);

                // Cierro el diálogo de progreso
                requestLocation();

                if (boletas != null && boletas.size() != 0) {
                    BancaUiUtils.startActivityWithTransition(ConsultaBoletaActivity.this, myIntent);

                    // The device-only notice applies only when the lookup was made by device.
                    if(currentAccount == null){
                        for (int i = 0; i < 2; i++) {
                            toast = Toast.makeText(ConsultaBoletaActivity.this, "Se obtuvieron las boletas consultadas con este dispositivo, en caso de querer obtener las boletas de tu cuenta debes estar logueado", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                } else {
                    BancaUiUtils.showLongToast(ConsultaBoletaActivity.this, "Aun no existen boletas registradas...");
                }
            } 
            else {
                // Si no se obtuvieron las boletas del servicio se cargan las boletas
                // consultadas localmente con este dispositivo
                new CargarMisBoletasLocal().execute();
            }

            // Re-enables the G1 button. On the fallback path this runs as soon as the local task
            // starts, not when it ends.
            clickCount = 0;

        }
    }

    /**
     * Runs the lookup when the code field fires its editor action. busy blocks a second lookup
     * until ConsultaBoleta.onPostExecute clears it.
     */
    public class DoneOnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;

            // A hardware Enter sends both DOWN and UP. Acting only on DOWN turns one key press
            // into one lookup.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return handled;
            }

            if (!busy) {

                busy = true;

                // Veo si el campo de texto está vacío
                if (v.getText() != null && !v.getText().toString().equals("")) {

                    showProgressDialog("Consultar Boleta", "Consultando...");

                    String numeroBoleta = ((SpannableStringBuilder) v.getText()).toString();
                    new ConsultaBoleta().execute(numeroBoleta);

                    InputMethodManager mgr = (InputMethodManager) ConsultaBoletaActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    handled = true;

                } else {
                    // Libero el Locker para permitir un nuevo intento
                    busy = false;
                    BancaUiUtils.showShortToast(ConsultaBoletaActivity.this, "Debe ingresar el código de la boleta");
                }
            }

            // Returning true consumes the action; false lets the default editor handling run.
            return handled;
        }
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.s0);
    	iconResource = R.drawable.A4;
        currentActivity = this;
        
        // Hide the keyboard when the activity starts
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //set listeners
        setupListeners();
    }

    @Override
    protected void onStart() {
    	super.onStart();
        // Coming back to this screen re-enables the G1 button even if no task reset the count.
        clickCount = 0;
    }   
    
    private void setupListeners() {

    	//Listener of Button F1
    	ImageButton superFast = (ImageButton) findViewById(R.id.F1);
    	superFast.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

		        // If the Camera permission is not granted then we request it.
		        if (!GeneralUtils.hasCameraPermission(ConsultaBoletaActivity.this)) { 
		        	// The rationale applies only after an earlier denial, so this branch records
		        	// the denial and explains it instead of asking again.
		        	if (GeneralUtils.shouldShowCameraRationale(ConsultaBoletaActivity.this)) {
			              	// Persist that the user has denied the permission.
			              	ManejadorStorage.setCameraPermission(ConsultaBoletaActivity.this, false);              	
			              	// Alert the user that the permission has been denied.
			              	GeneralUtils.showCameraPermissionDenied(ConsultaBoletaActivity.this);
		        	} else {
		              	if (!ManejadorStorage.getCameraPermission(ConsultaBoletaActivity.this)) {
		              		// Records that the camera permission has been denied.
		              		CacheUtils.getInstance().setCameraPermissionDenied(true);
		              	}

		              	// Ask for the Camera permission.
		              	GeneralUtils.requestCameraPermission(ConsultaBoletaActivity.this);
		        	}
		        } else {
		        	// Permission is already held, so go straight to the camera check and the
		        	// scanner.
		        	startLocationUpdates();
		        }
			}
		});
    	

    	//Listener of Button N1
    	Button comoFunciona = (Button) findViewById(R.id.N1);
    	comoFunciona.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Creo el intent para lanzar la pantalla "VerInfoBoletasActivity"
                Intent queBonitoPremioEsGanarIntent = new Intent(ConsultaBoletaActivity.this, VerInfoBoletasActivity.class);
                //Inicio la actividad pasandole el intent creado
                BancaUiUtils.startActivityWithTransition(ConsultaBoletaActivity.this, queBonitoPremioEsGanarIntent);
			}
		});
    	
    	//Listener of E1 (Campo de texto del código de boleta)
    	EditText codigo = (EditText) findViewById(R.id.E1); 
    	codigo.setOnEditorActionListener(new DoneOnEditorActionListener());
        
    	//Listener of Button G1(Botón Mis Boletas)
    	ImageButton misBoletas = (ImageButton) findViewById(R.id.G1);
    	misBoletas.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				++clickCount;
		        // Taps after the first are ignored until a task or onStart resets the count.
		        if (clickCount > 1) {
		            return;
		        }

		        // Stored boletas decide which notices are shown and whether the offline path has
		        // anything to show.
		        boolean hasLocal = hasBoletasLocal();

		        if (DeviceUtils.isNetworkConnected(ConsultaBoletaActivity.this)) {
		            if (hasLocal) {
		                for (int i = 0; i < 2; i++) {
		                    BancaUiUtils.showLongToast(ConsultaBoletaActivity.this, "Se mostrarán tus últimas boletas, ordenadas por fecha de sorteo");
		                }
		            }

		            showProgressDialog("Mis Boletas", "Buscando boletas...");

		            // If this task fails, it falls back to CargarMisBoletasLocal itself.
		            new ObtenerMisBoletas().execute();

		        } else {
		            if (hasLocal) {
		                for (int i = 0; i < 3; i++) {
		                    Toast.makeText(ConsultaBoletaActivity.this, "Debes tener conexión a internet para ver tus boletas actualizadas"
		                            + " Mostrando boletas almacenadas"
		                            + " Se mostrarán tus últimas boletas, ordenadas por fecha de sorteo", Toast.LENGTH_LONG).show();
		                }

		                // The local task dismisses this dialog in onPostExecute.
		                showProgressDialog("Mis Boletas", "Cargando boletas almacenadas...");

		                new CargarMisBoletasLocal().execute();

		            } else {
		                BancaUiUtils.showLongToast(ConsultaBoletaActivity.this, "Debes tener conexión a internet para ver tus boletas actualizadas");
		                clickCount = 0;
		            }
		        }
				
			}
		});
    }
    

}
