/*
 * Bundles an upload request made of the file bytes, a file name, a folder name and a bucket name.
 * Each value is stored with setDato under a string key and read back by getDato with a cast to its
 * type.
 */
package uy.com.seldatia.livebet.communication.commands.aws;

import framework.communication.data.AbstractCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <pre>
 * Clase: CommandSubirArchivo.java
 * </pre>
 */
@XmlRootElement(name = "CommandSubirArchivo")
public class CommandSubirArchivo extends AbstractCommand {

    /**
     * These are instance constants, not static ones, so each object holds its own copy of the key
     * strings that getDato and setDato share.
     */
    private final String NOMBRE_ARCHIVO = "NOMBRE_ARCHIVO";
    private final String NOMBRE_CARPETA = "NOMBRE_CARPETA";
    /**
     * The bucket name is stored under this key, and both getNombreBucket and setNombreBucket use
     * it.
     */
    private final String NOMBRE_BUCKETS = "NOMBRE_BUCKETS";
    private final String ARCHIVO = "ARCHIVO";

    /**
     * Casts the stored value to byte[], so any other type under ARCHIVO raises ClassCastException
     * here.
     */
    public byte[] getArchivo() {
        return (byte[]) getDato(ARCHIVO);
    }

    public String getNombreArchivo() {
        return (String) getDato(NOMBRE_ARCHIVO);
    }

    public String getNombreBucket() {
        return (String) getDato(NOMBRE_BUCKETS);
    }

    public String getNombreCarpeta() {
        return (String) getDato(NOMBRE_CARPETA);
    }

    public void setArchivo(byte[] archivo) {setDato(ARCHIVO, archivo);
    }

    public void setNombreArchivo(String nombreArchivo) {
        setDato(NOMBRE_ARCHIVO, nombreArchivo);
    }

    public void setNombreBucket(String nombreBucket) {
        setDato(NOMBRE_BUCKETS, nombreBucket);
    }

    public void setNombreCarpeta(String nombreCarpeta) {
        setDato(NOMBRE_CARPETA, nombreCarpeta);
    }
}
