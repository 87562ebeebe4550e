/*
 * Pins down AtmLocation's value behaviour: equal arguments give equal objects and hashes, changing
 * any one of the nine fields breaks both, and toString lists the fields in constructor order.
 */
package app.atm.nearest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AtmLocationTest {

    private static AtmLocation full() {
        return new AtmLocation("i", "id", 1.0, 2.0, "n", true, 4.5, 7, "v");
    }

    @Test
    public void everyFieldCountsInEqualsAndHashCode() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());
        AtmLocation[] changed = new AtmLocation[9];
        // Each copy gets exactly one field changed below, so a failure points to the one field
        // that equals or hashCode does not take into account.
        for (int i = 0; i < 9; i++) {
            changed[i] = full();
        }
        changed[0].icon = "x";
        changed[1].id = "x";
        changed[2].lat = 9.0;
        changed[3].lng = 9.0;
        changed[4].name = "x";
        changed[5].open_now = false;
        changed[6].rating = 9.0;
        changed[7].user_ratings_total = 9;
        changed[8].vicinity = null;
        for (AtmLocation other : changed) {
            assertNotEquals(full(), other);
            assertNotEquals(full().hashCode(), other.hashCode());
        }
        assertNotEquals(full(), "i");
        // With the other eight fields null the expected hash is just that of "a", 97, so each null
        // field must add zero to it.
        assertEquals(97, new AtmLocation(null, null, null, null, null, null, null, null, "a").hashCode());
    }

    @Test
    public void toStringListsTheFieldsInOrder() {
        assertEquals("ATMBankLocation(icon=i, id=id, lat=1.0, lng=2.0, name=n, open_now=true, rating=4.5,"
                + " user_ratings_total=7, vicinity=v)", full().toString());
    }
}
