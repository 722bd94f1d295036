/*
 * Tests XStreamSerialization in both directions: a DomainStore is written to a byte stream and
 * compared with fixed XML, and fixed XML is read back into a DomainStore, with failure cases for
 * each direction.
 */
package de.calvonix.jabudget.serialization.xstream;

import static org.junit.jupiter.api.Assertions.*;

import com.thoughtworks.xstream.security.ForbiddenClassException;
import org.junit.jupiter.api.Test;

import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.serialization.DomainStore;

import java.io.*;
import java.util.List;

class XStreamSerializationTest {
    /**
     * The expected output puts each account directly under the Store root, with two more spaces of
     * indent per level and %s filled by the account name.
     */
    private static final String ACCOUNT = "  <jabudget.account.Account>\n    <name>%s</name>\n  </jabudget.account.Account>\n";
    private static final String XML = "<Store>\n" + ACCOUNT.formatted("Cash") + ACCOUNT.formatted("Bank") + "</Store>";

    private static DomainStore read(String xml) {
        return new XStreamSerialization(new ByteArrayInputStream(xml.getBytes())).deserialize();
    }

    @Test
    void writesAccountsDirectlyUnderStoreAndClosesStream() {
        DomainStore store = new DomainStore();
        store.getAccounts().addAll(List.of(new Account("Cash"), new Account("Bank")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XStreamSerialization(out).serialize(store);
        assertEquals(XML, out.toString());
        // The overridden close fails, so the assertion passes only if serialize closes the stream
        // and rethrows the IOException as UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> new XStreamSerialization(new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                throw new IOException();
            }
        }).serialize(store));
    }

    @Test
    void readsEarlierFormatEmptyStoreAndRefusesForeignTypes() {
        assertEquals(List.of("Cash", "Bank"), read(XML).getAccounts().stream().map(Account::getName).toList());
        // An empty Store still gives an empty list, because DomainStore creates the list when it
        // is null.
        assertEquals(List.of(), read("<Store/>").getAccounts());
        assertThrows(ForbiddenClassException.class, () -> read("<java.lang.ProcessBuilder/>"));
    }
}
