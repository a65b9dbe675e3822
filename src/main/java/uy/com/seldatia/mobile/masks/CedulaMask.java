package uy.com.seldatia.mobile.masks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Mascara para cedula textedit
 *
 */
public class CedulaMask implements TextWatcher {

	/**
	 * Held weakly so the watcher does not keep the view alive; every use checks get() for null.
	 */
	private WeakReference<EditText> editTextRef;
	private boolean isFormatting = false;
	private boolean isDeleting = false;

	/**
	 * Seven-digit format. Ten characters switch to the eight-digit form #.###.###-#.
	 */
	private final String mask = "###.###-#";

	/**
	 * crea el mask para un edit text
	 * 
	 * @param editText
	 *            el editText
	 */
	public CedulaMask(EditText editText) {
		editTextRef = new WeakReference<EditText>(editText);
	}

	public void afterTextChanged(Editable s) {
		
		//salgo si ya se esta aplicando la mascara
		if (isFormatting) {
			return;
		}
		
		int length = s.length();
		
		//al borrar, solo se reformatea si quedan 10 caracteres
		if (isDeleting){
			// Deleting from "1.234.567-8" to "1.234.567-" leaves digits "1234567", which are
			// reformatted as "123.456-7".
			if (length == 10){
				String str = s.toString().replaceAll("\\.", "").replaceAll("-", "");
				StringBuffer strBuff = new StringBuffer(str);
				strBuff.insert(3, ".").insert(7, "-");
						
				if (editTextRef.get() != null) editTextRef.get().setText(strBuff);
				if (editTextRef.get() != null) editTextRef.get().setSelection(editTextRef.get().getText().length());
			}				
			return;
		}
		
		isFormatting = true;
		if (length < 9) {
			// si en la posicion actual la mascara tiene un separador, se agrega
			if (mask.charAt(length) != '#') {
				String updated = s + String.valueOf(mask.charAt(length));
				if (editTextRef.get() != null) editTextRef.get().setText(updated);
			} else if (mask.charAt(length - 1) != '#') {
				StringBuffer strBuff = new StringBuffer(s);
				strBuff.insert(length - 1, String.valueOf(mask.charAt(length - 1)));
				if (editTextRef.get() != null) editTextRef.get().setText(strBuff);
			}
		} else if (length == 10) {
			// cedula de 8 digitos: formato #.###.###-#
			String str = s.toString().replaceAll("\\.", "").replaceAll("-", "");
			StringBuffer strBuff = new StringBuffer(str);
			strBuff.insert(1, ".").insert(5, ".").insert(9, "-");
			if (editTextRef.get() != null) editTextRef.get().setText(strBuff);
		}

		if (editTextRef.get() != null) editTextRef.get().setSelection(editTextRef.get().getText().length());
		isFormatting = false;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// True when the edit removes more characters than it adds.
		isDeleting = count > after;		
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//Vacio No utilizado	
	}

}
