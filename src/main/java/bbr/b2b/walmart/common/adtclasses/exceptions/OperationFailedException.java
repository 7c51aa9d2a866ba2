/*
 * A checked exception with only a message; doCalculateReceivedOfOrders wraps SQL errors in it,
 * keeping just their text.
 */
package bbr.b2b.walmart.common.adtclasses.exceptions;

public class OperationFailedException extends Exception {

	public OperationFailedException(String message) {
		super(message);
	}
}
