/*
 * Detects a shake from accelerometer readings and then calls the subclass's startLocationUpdates.
 * The listener is registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in front.
 */
package uy.com.seldatia.mobile.activities.apostar.abstractas;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

/**
 * Encapsula el manejo del "paso" o "levantamiento" del dispositivo, valiéndose
 * del sensor celular.
 *
 */
public abstract class SorpresaActivity extends ApostarBaseActivity implements
		SensorEventListener {

	protected boolean shakeDetected = false;
	protected SensorManager sensorManager;
	protected Sensor accelerometer;
	protected float shakeForce, currentAcceleration, lastAcceleration;
	protected int shakeCounter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shakeForce = 0.0f;
		// Both start at standard gravity so a device at rest gives a delta near zero on the first
		// reading instead of a 9.8 jump.
		currentAcceleration = 9.80665f; // 9,80665
		lastAcceleration = 9.80665f;
	}

	protected abstract void startLocationUpdates();
	protected abstract void retryLocation();

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		float x = sensorEvent.values[0];
		float y = sensorEvent.values[1];
		float z = sensorEvent.values[2];

		lastAcceleration = currentAcceleration;

		// Magnitude of the acceleration vector, gravity included.
		currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);
		float delta = currentAcceleration - lastAcceleration;
		// A decaying sum: each reading keeps 90% of the old force and adds the change in
		// magnitude. Example: deltas of 5, 5 and 5 from zero give 5, 9.5 and 13.55, crossing 12 on
		// the third.
		shakeForce = shakeForce * 0.9f + delta;

		// A shake generates a random play (startLocationUpdates). The force is reset once it fires,
		// so one shake triggers it a single time.
		if (shakeForce > 12) {
				shakeForce = 0.0f;
				startLocationUpdates();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {

	}
}
