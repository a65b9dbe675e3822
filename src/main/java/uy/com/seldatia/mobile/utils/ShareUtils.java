package uy.com.seldatia.mobile.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;

public class ShareUtils {

	private static final String FOLDER_NAME = "La Banca";
	private static final String BOLETA_FILE_PREFIX = "boletaSeldaTia";
	/**
	 * This name is used as a prefix, so saved files look like
	 * "sorteoCindoDeOro.png20120810125226.png".
	 */
	private static final String SORTEO_FILE_NAME = "sorteoCindoDeOro.png";
	private static final String EXTENSION = ".png";

	/**
	 * Copies the drawing cache so the bitmap survives disabling the cache. If that fails, it draws
	 * the view into a new ARGB_8888 bitmap of the view's size.
	 */
	public static Bitmap captureFragment(Activity act, Fragment f) {
		Bitmap bitmap;
		try {
			f.getView().setDrawingCacheEnabled(true);
			f.getView().buildDrawingCache(true);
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
		// The background color stays on the layout after the capture; it is not restored.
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
	 * Writes prefix + yyyyMMddHHmmss + ".png" under "La Banca" in external storage and registers
	 * the file with MediaStore. Two saves with the same prefix in the same second write to the
	 * same file.
	 */
	private static Uri saveBitmap(Activity act, Bitmap boleta, String prefix) throws FileNotFoundException {
		File path = Environment.getExternalStorageDirectory();
		String fecha = UtilsFechas.castString(new Date(), "yyyyMMddHHmmss");
		boolean ensurePath = ensureFolderExists();
		// Fails early if the folder is missing and cannot be created.
		if (!ensurePath) {
			throw new FileNotFoundException();
		}
		FileOutputStream fout = new FileOutputStream(path + "/" + FOLDER_NAME + "/" + prefix + fecha + EXTENSION);
		// PNG is lossless, so the quality value of 100 has no effect.
		boleta.compress(Bitmap.CompressFormat.PNG, 100, fout);
		ContentValues values = new ContentValues(2);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		// The absolute path lets the media store entry point at the file just written.
		values.put(MediaStore.Images.ImageColumns.DATA, path + "/" + FOLDER_NAME + "/" + prefix + fecha + EXTENSION);
		return act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	private static boolean ensureFolderExists() {
		File file = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
		return file.exists() || file.mkdirs();
	}

	/**
	 * Same capture and fallback as captureFragment, applied to a layout.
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

	public static Bitmap captureLayoutPublic(Activity act, LinearLayout ll) {
		return captureLayout(act, ll);
	}
}
