/*
 * A checked exception with only a message; doCalculateReceivedOfOrders throws it for an order id
 * that matches no buyorder.
 */
package bbr.b2b.walmart.common.adtclasses.exceptions;

public class NotFoundException extends Exception {

	public NotFoundException(String message) {
		super(message);
	}
}
