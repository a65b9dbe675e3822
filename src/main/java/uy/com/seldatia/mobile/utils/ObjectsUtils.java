/*
 * Returns a non-null value of a given class, creating one through its no-argument constructor when
 * the caller passes null.
 */
package uy.com.seldatia.mobile.utils;

public class ObjectsUtils<T> {

    /**
     * Any reflective failure, such as no accessible no-argument constructor or an abstract class,
     * becomes an IllegalArgumentException naming the class. The original exception is not
     * attached.
     */
    public static <T> T requireOrCreate(T objectToValidate, Class<T> classToValidate) {
        try {
            if (objectToValidate == null)
                objectToValidate = classToValidate.getDeclaredConstructor().newInstance();
            return objectToValidate;
        } catch (Exception e) {
            throw new IllegalArgumentException("No se puede validar el objeto: " + classToValidate.getName());
        }
    }

    /**
     * Works like requireOrCreate, but the exception carries the caller's message instead of the
     * class name.
     */
    public static <T> T requireOrCreateWithMessage(T objectToValidate, Class<T> classToValidate, String msg) {
        try {
            if (objectToValidate == null)
                objectToValidate = classToValidate.getDeclaredConstructor().newInstance();
            return objectToValidate;
        } catch (Exception e) {
            throw new IllegalArgumentException(msg);
        }
    }

}
