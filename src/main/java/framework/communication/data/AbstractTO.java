/*
 * Empty serializable base type that declares no fields or methods of its own.
 */
package framework.communication.data;

import java.io.Serializable;

public class AbstractTO implements Serializable {

}
