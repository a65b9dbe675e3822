/*
 * Checks whether a byte array holds an image that this code can decode, redraw and re-encode.
 * validarImagen finds the format through an ImageIO reader, decodes the bytes with getBuffer,
 * scales the picture down by one pixel and back again, draws it into an RGB buffer and writes it
 * out as PNG with Sanselan. Any failure it catches on the way gives false instead of an exception.
 */
package uy.com.seldatia.mobile.broker.communication.utils;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.sanselan.ImageWriteException;
import org.apache.sanselan.formats.png.PngImageParser;

public class UtilsImagen {

	/**
	 * Obtiene la imagen en memoria
	 * 
	 * @param bytes
	 * @return
	 */
	private static BufferedImage getBuffer(byte bytes[]) {

		// A read failure becomes null, so the caller only has to test for null.
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		try {
			return ImageIO.read(bais);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Valida una imagan repitiendo escala y recorte de esta
	 * 
	 * @param bytesImg
	 * @return
	 */
	public static boolean validarImagen(byte bytesImg[]){
		boolean imagenValida = false; 
		ImageInputStream iis = null;
		OutputStream isImg = null;
		
		try {    
			iis = ImageIO.createImageInputStream(new ByteArrayInputStream(bytesImg));
			if (iis!=null) {
				Iterator<ImageReader> i = ImageIO.getImageReaders(iis);
				// next() throws NoSuchElementException when no reader recognises the bytes; that
				// exception is caught below and the result is false.
				ImageReader r = i.next();
				
				//Obtiene el formato
				String format = r.getFormatName();

				//Obtiene la imagen en memoria
				BufferedImage bufferedOriginalImage = getBuffer(bytesImg);
				if (bufferedOriginalImage == null) {
					throw new IOException("Cannot load the original image !");
				}
				
				//Escala y recupera la imagen
				int intWidth = bufferedOriginalImage.getWidth(null);
				int intHeight = bufferedOriginalImage.getHeight(null);
				// Shrinking by one pixel and scaling back forces a full resample; a 100x80 image
				// goes to 99x79 and back to 100x80.
				Image imageScaled = bufferedOriginalImage.getScaledInstance(intWidth - 1, intHeight - 1, Image.SCALE_SMOOTH);
				imageScaled = imageScaled.getScaledInstance(intWidth, intHeight, Image.SCALE_SMOOTH);
				// TYPE_INT_RGB has no alpha channel, so any transparency is lost in the redrawn
				// copy.
				BufferedImage bufferedImageToOutput = new BufferedImage(imageScaled.getWidth(null), imageScaled.getHeight(null), BufferedImage.TYPE_INT_RGB);
				
				//Crea la imagen
				Graphics bGr = bufferedImageToOutput.getGraphics();
				bGr.drawImage(imageScaled, 0, 0, null);
				bGr.dispose();
		
				//Genera el formato
				isImg = new ByteArrayOutputStream();
				((ByteArrayOutputStream) isImg).write(bytesImg);
				// Only PNG reaches the write step; any other format ends in an IOException and a
				// false result.
				if (format.equalsIgnoreCase("PNG")) {
					PngImageParser imgParser = new PngImageParser();
					imgParser.writeImage(bufferedImageToOutput, isImg,new HashMap<String, Object>());
				}
				else {
					throw new IOException("Format of the original image is not supported for write operation !");
				}
				
				isImg.close();
				
				// Reached only when every step above has succeeded.
				imagenValida = true;
			}
			
		} catch (NoSuchElementException e) {
		} catch (ImageWriteException e) {
		} catch (IOException e) {
		} finally {
			// The stream is closed whether validation passed or failed, and an error while closing
			// is ignored.
			if (iis != null) {
				try {
					iis.close();
				} catch (IOException e) {
				}
			}
		}
		
		return imagenValida;
	}
	
}
