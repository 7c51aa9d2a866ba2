/*
 * A checked exception that carries only a message, for denied access.
 */
package bbr.b2b.walmart.common.adtclasses.exceptions;

public class AccessDeniedException extends Exception {

	public AccessDeniedException(String message) {
		super(message);
	}
}
