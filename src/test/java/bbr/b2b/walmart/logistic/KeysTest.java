/*
 * Checks the ordering, equality and hashing rules of the composite primary keys, and how the row
 * wrappers compare against those keys. Each test walks the key fields from most to least
 * significant, and a larger earlier field wins even when the later fields are smaller. Rows are
 * filled through setters and compared with keys built from the same ids. Extra row fields such as
 * line number, units, state or vendor item code never change the result. In these tests a key is
 * not equals() to a row, even when compareTo gives 0.
 */
package bbr.b2b.walmart.logistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderDetailPK;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderDetailW;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderReceptionPK;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderReceptionW;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.PreDeliveryDetailPK;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.PreDeliveryDetailW;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.ReceptionDetailPK;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.ReceptionDetailW;
import bbr.b2b.walmart.logistic.items.data.wrappers.VendorItemPK;
import bbr.b2b.walmart.logistic.items.data.wrappers.VendorItemW;

class KeysTest {

	/**
	 * Expects exactly -1 and 1, not just the sign, and checks both directions so that an
	 * asymmetric compareTo fails.
	 */
	private static void assertOrdered(IPrimaryKey low, IPrimaryKey high) {
		assertEquals(-1, low.compareTo(high));
		assertEquals(1, high.compareTo(low));
	}

	/**
	 * Checks compareTo equality both ways, not reference identity as JUnit's assertSame does.
	 */
	private static void assertSame(IPrimaryKey a, IPrimaryKey b) {
		assertEquals(0, a.compareTo(b));
		assertEquals(0, b.compareTo(a));
	}

	@Test
	void orderLineKeys() {
		// Order id outranks item id: 1/9 sorts before 2/1.
		assertOrdered(new OrderDetailPK(1L, 9L, "A"), new OrderDetailPK(2L, 1L, "A"));
		// With equal orders, item outranks group: item 1 with group B comes before item 2 with
		// group A.
		assertOrdered(new OrderDetailPK(1L, 1L, "B"), new OrderDetailPK(1L, 2L, "A"));
		// then by shipping group, a null group first; two nulls are equal
		assertOrdered(new OrderDetailPK(1L, 1L, "A"), new OrderDetailPK(1L, 1L, "B"));
		// The two-argument constructor leaves the group null, and a null group sorts before "A".
		assertOrdered(new OrderDetailPK(1L, 1L), new OrderDetailPK(1L, 1L, "A"));
		assertEquals(0, new OrderDetailPK(1L, 1L).compareTo(new OrderDetailPK(1L, 1L, null)));
		// TreeSet dedupes with compareTo, so the repeated 1/1/B collapses and two keys remain.
		assertEquals(2, new TreeSet<>(List.of(new OrderDetailPK(1L, 1L, "B"), new OrderDetailPK(1L, 1L, "A"), new OrderDetailPK(1L, 1L, "B"))).size());
		assertEquals(new OrderDetailPK(1L, 2L, "A"), new OrderDetailPK(1L, 2L, "A"));
		assertNotEquals(new OrderDetailPK(1L, 2L, "A"), new OrderDetailPK(1L, 2L, "B"));
		assertNotEquals(new OrderDetailPK(1L, 2L), new OrderDetailPK(2L, 1L));
		// The hash leaves the group out, so keys that differ only in group share a hash while
		// staying unequal.
		assertEquals(new OrderDetailPK(1L, 2L, "A").hashCode(), new OrderDetailPK(1L, 2L, "B").hashCode());

		OrderDetailW row = new OrderDetailW();
		row.setOrderid(1L);
		row.setItemid(2L);
		row.setShippinggroup("A");
		assertSame(row, new OrderDetailPK(1L, 2L, "A"));
		// the row leaves the group out, the key does not
		assertEquals(0, row.compareTo(new OrderDetailPK(1L, 2L, "B")));
		// The key side does compare the group, and "B" beats the row's "A", giving 1 where the row
		// side gave 0.
		assertEquals(1, new OrderDetailPK(1L, 2L, "B").compareTo(row));
		// Item 2 against item 3 decides before any group is reached.
		assertOrdered(row, new OrderDetailPK(1L, 3L));
	}

	@Test
	void preDeliveryLineKeys() {
		// Order, then item, then location; each line holds the earlier fields equal and lets a 9
		// in a later field lose to a 1 in an earlier one.
		assertOrdered(new PreDeliveryDetailPK(1L, 9L, 9L), new PreDeliveryDetailPK(2L, 1L, 1L));
		assertOrdered(new PreDeliveryDetailPK(1L, 1L, 9L), new PreDeliveryDetailPK(1L, 2L, 1L));
		assertOrdered(new PreDeliveryDetailPK(1L, 1L, 1L), new PreDeliveryDetailPK(1L, 1L, 2L));
		assertEquals(new PreDeliveryDetailPK(1L, 2L, 3L), new PreDeliveryDetailPK(1L, 2L, 3L));
		assertNotEquals(new PreDeliveryDetailPK(1L, 2L, 3L), new PreDeliveryDetailPK(3L, 2L, 1L));

		PreDeliveryDetailW row = new PreDeliveryDetailW();
		row.setOrderid(1L);
		row.setItemid(2L);
		row.setLocationid(3L);
		row.setLinenumber(7);
		// The row's line number 7 is not part of the key, yet the result is still 0.
		assertSame(row, new PreDeliveryDetailPK(1L, 2L, 3L));
		assertOrdered(row, new PreDeliveryDetailPK(1L, 2L, 4L));
	}

	@Test
	void receptionLineKeys() {
		// constructor order: order, reception, item, location
		assertOrdered(new ReceptionDetailPK(1L, 9L, 9L, 9L), new ReceptionDetailPK(2L, 1L, 1L, 1L));
		// Reception id comes second, ahead of item and location, as the constructor order above
		// says.
		assertOrdered(new ReceptionDetailPK(1L, 1L, 9L, 9L), new ReceptionDetailPK(1L, 2L, 1L, 1L));
		assertOrdered(new ReceptionDetailPK(1L, 1L, 1L, 9L), new ReceptionDetailPK(1L, 1L, 2L, 1L));
		assertOrdered(new ReceptionDetailPK(1L, 1L, 1L, 1L), new ReceptionDetailPK(1L, 1L, 1L, 2L));
		assertEquals(new ReceptionDetailPK(1L, 2L, 3L, 4L), new ReceptionDetailPK(1L, 2L, 3L, 4L));
		// Swapping item and location gives a different key.
		assertNotEquals(new ReceptionDetailPK(1L, 2L, 3L, 4L), new ReceptionDetailPK(1L, 2L, 4L, 3L));
		// Equal keys also hash alike, so the HashSet keeps one.
		assertEquals(1, new HashSet<>(List.of(new ReceptionDetailPK(1L, 2L, 3L, 4L), new ReceptionDetailPK(1L, 2L, 3L, 4L))).size());

		ReceptionDetailW row = new ReceptionDetailW();
		row.setOrderid(1L);
		row.setReceptionid(2L);
		row.setItemid(3L);
		row.setLocationid(4L);
		row.setUnits(5.0);
		// Units of 5.0 play no part in the comparison.
		assertSame(row, new ReceptionDetailPK(1L, 2L, 3L, 4L));
		// Location 3 sorts before the row's location 4.
		assertOrdered(new ReceptionDetailPK(1L, 2L, 3L, 3L), row);
	}

	@Test
	void orderReceptionKeys() {
		assertOrdered(new OrderReceptionPK(1L, 9L), new OrderReceptionPK(2L, 1L));
		assertOrdered(new OrderReceptionPK(1L, 1L), new OrderReceptionPK(1L, 2L));
		assertEquals(new OrderReceptionPK(1L, 2L), new OrderReceptionPK(1L, 2L));
		assertNotEquals(new OrderReceptionPK(1L, 2L), new OrderReceptionPK(2L, 1L));
		assertEquals(1, new HashSet<>(List.of(new OrderReceptionPK(1L, 2L), new OrderReceptionPK(1L, 2L))).size());

		OrderReceptionW row = new OrderReceptionW();
		row.setOrderid(1L);
		row.setReceptionid(2L);
		row.setCurrentsoastatetypeid(8L);
		// The SOA state id of 8 is ignored by compareTo.
		assertSame(row, new OrderReceptionPK(1L, 2L));
		// equals() still tells the key from the row, so compareTo and equals disagree for mixed
		// pairs.
		assertNotEquals(new OrderReceptionPK(1L, 2L), row);
	}

	@Test
	void vendorItemKeys() {
		assertOrdered(new VendorItemPK(1L, 9L), new VendorItemPK(2L, 1L));
		// 5/9 before 5/12 shows that the ids compare as numbers, not as text.
		assertOrdered(new VendorItemPK(5L, 9L), new VendorItemPK(5L, 12L));
		assertEquals(new VendorItemPK(1L, 2L), new VendorItemPK(1L, 2L));
		assertEquals(new VendorItemPK(1L, 2L).hashCode(), new VendorItemPK(1L, 2L).hashCode());
		assertNotEquals(new VendorItemPK(1L, 2L), new VendorItemPK(2L, 1L));

		VendorItemW row = new VendorItemW();
		row.setVendorid(1L);
		row.setItemid(2L);
		row.setVendoritemcode("X-1");
		assertSame(row, new VendorItemPK(1L, 2L));
		// The vendor item code is outside the key, and, as with the other rows, equals() keeps a
		// key and a row apart.
		assertNotEquals(new VendorItemPK(1L, 2L), row);
	}
}
