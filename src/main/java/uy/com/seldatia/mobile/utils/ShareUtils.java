/*
 * Captures views as bitmaps and stores them as PNG images through MediaStore. Each capture first
 * tries the view's drawing cache; if that throws, it draws the view onto a new ARGB_8888 bitmap of
 * its current size. saveBoleta and saveSorteo pass a fixed prefix to saveBitmap, which returns the
 * new image's content URI.
 */
package uy.com.seldatia.mobile.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;

public class ShareUtils {

	private static final String BOLETA_FILE_PREFIX = "boletaSeldaTia";
	private static final String SORTEO_FILE_NAME = "sorteoCindoDeOro.png";
	private static final String EXTENSION = ".png";

	/**
	 * Needs the fragment's view to exist and be laid out: a null view also throws inside the
	 * fallback, and a zero width or height makes Bitmap.createBitmap throw there.
	 */
	public static Bitmap captureFragment(Activity act, Fragment f) {
		Bitmap bitmap;
		try {
			f.getView().setDrawingCacheEnabled(true);
			f.getView().buildDrawingCache(true);
			// A null cache, such as for a view too large to cache, makes createBitmap throw and
			// moves control to the fallback.
			Bitmap b = f.getView().getDrawingCache(true);
			bitmap = Bitmap.createBitmap(b);
			f.getView().setDrawingCacheEnabled(false);
		}
		catch (Exception e) {
			bitmap = Bitmap.createBitmap(f.getView().getWidth(), f.getView().getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.setBitmap(bitmap);
			f.getView().draw(canvas);
		}
		return bitmap;
	}

	public static Bitmap captureLayoutWithBackground(Activity act, LinearLayout ll) {
		// The background color stays set on the layout after the capture.
		ll.setBackgroundColor(act.getResources().getColor(R.color.g0));
		return captureLayout(act, ll);
	}

	public static Uri saveBoleta(Activity act, Bitmap boleta) throws FileNotFoundException {
		return saveBitmap(act, boleta, BOLETA_FILE_PREFIX);
	}

	public static Uri saveSorteo(Activity act, Bitmap boleta) throws FileNotFoundException {
		return saveBitmap(act, boleta, SORTEO_FILE_NAME);
	}

	/**
	 * Writes prefix + yyyyMMddHHmmss + ".png" through MediaStore, which places the file (apps may
	 * not set its path, "_data"), and returns its content URI. Two saves with the same prefix in the
	 * same second get the same name.
	 */
	private static Uri saveBitmap(Activity act, Bitmap boleta, String prefix) throws FileNotFoundException {
		String fecha = UtilsFechas.castString(new Date(), "yyyyMMddHHmmss");
		ContentValues values = new ContentValues(2);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + fecha + EXTENSION);
		Uri uri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		OutputStream out = act.getContentResolver().openOutputStream(uri);
		try {
			// PNG is lossless, so the quality value of 100 has no effect.
			boleta.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (IOException e) {
			// The image could not be fully written.
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				// Nothing more can be done once closing fails.
			}
		}
		return uri;
	}

	/**
	 * Same two-step capture as captureFragment; the layout must already be measured for the
	 * fallback to get a nonzero size.
	 */
	private static Bitmap captureLayout(Activity act, LinearLayout ll) {
		Bitmap bitmap;
		try {
			ll.setDrawingCacheEnabled(true);
			ll.buildDrawingCache(true);
			Bitmap b = ll.getDrawingCache();
			bitmap = Bitmap.createBitmap(b);
			ll.setDrawingCacheEnabled(false);
		}
		catch (Exception e) {
			bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.setBitmap(bitmap);
			ll.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Captures without changing the background, unlike captureLayoutWithBackground.
	 */
	public static Bitmap captureLayoutPublic(Activity act, LinearLayout ll) {
		return captureLayout(act, ll);
	}
}
