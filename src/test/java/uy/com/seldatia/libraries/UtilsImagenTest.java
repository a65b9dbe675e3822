/*
 * Checks that UtilsImagen.validarImagen returns true for a PNG written by ImageIO, and false both
 * for a JPEG of the same image and for text bytes that are not an image.
 */
package uy.com.seldatia.libraries;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import uy.com.seldatia.mobile.broker.communication.utils.UtilsImagen;

/** L5: UtilsImagen accepts a PNG that can be re-encoded and refuses other bytes. */
public class UtilsImagenTest {

	/**
	 * Encodes a blank 8×6 RGB image in the named ImageIO format, so each test gets real image
	 * bytes without any files.
	 */
	private static byte[] imagen(String formato) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), formato, out);
		return out.toByteArray();
	}

	@Test
	public void aPngIsValid() throws Exception {
		assertTrue(UtilsImagen.validarImagen(imagen("png")));
	}

	@Test
	public void otherFormatsAndNonImagesAreNot() throws Exception {
		// A well-formed JPEG is still refused, so acceptance depends on the format and not only on
		// whether the bytes decode.
		assertFalse(UtilsImagen.validarImagen(imagen("jpg")));
		assertFalse(UtilsImagen.validarImagen("no es una imagen".getBytes()));
	}
}
