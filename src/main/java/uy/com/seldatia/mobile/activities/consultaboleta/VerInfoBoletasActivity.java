package uy.com.seldatia.mobile.activities.consultaboleta;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Pantalla donde se muestra como sacar una boleta y como verificarla
 */

public class VerInfoBoletasActivity extends BaseStandardActivity implements AdapterView.OnItemClickListener {

	private Gallery 	  gallery;
	private ImageAdapter  imageAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Llamo al onCreate madre
		super.onCreate(savedInstanceState);

		// Setting de la vista con el layout ya creado
		setContentView(R.layout.H0);

		// Obtengo el control de la galería
		gallery = (Gallery) findViewById(R.id.l6);

		// Creo un ImageAdapter pasando el contexto
		imageAdapter = new ImageAdapter(this);

		gallery.setAdapter(imageAdapter);

		gallery.setOnItemClickListener(this);
		
		// Gallery dims unselected items by default; 1.0 keeps both images fully opaque.
		gallery.setUnselectedAlpha(1.0f);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	}
	
	/**
	 * Serves a fixed list of drawables in array order. getItem returns the resource ID and
	 * getItemId returns the position.
	 */
	public class ImageAdapter extends BaseAdapter {

		// Contexto
		private Context context = null;

		// Arreglo que contiene los ID de cada imagen que será mostrada
		private final int[] imageIds = { R.drawable.J1, R.drawable.N0 };

		public ImageAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return imageIds.length;
		}

		@Override
		public Object getItem(int position) {
			return imageIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is built on every call, and convertView is never reused.
			ImageView imageView = new ImageView(context);

			imageView.setImageResource(imageIds[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			return imageView;
		}

	}
}
