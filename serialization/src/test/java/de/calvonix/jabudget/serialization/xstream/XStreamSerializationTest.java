package de.calvonix.jabudget.serialization.xstream;

import static org.junit.jupiter.api.Assertions.*;

import com.thoughtworks.xstream.security.ForbiddenClassException;
import org.junit.jupiter.api.Test;

import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.serialization.DomainStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

class XStreamSerializationTest {
    private static final String ACCOUNT = "  <jabudget.account.Account>\n    <name>%s</name>\n  </jabudget.account.Account>\n";
    private static final String XML = "<Store>\n" + ACCOUNT.formatted("Cash") + ACCOUNT.formatted("Bank") + "</Store>";

    private static DomainStore read(String xml) {
        return new XStreamSerialization(new ByteArrayInputStream(xml.getBytes())).deserialize();
    }

    @Test
    void writesAccountsDirectlyUnderStoreAndClosesStream() {
        DomainStore store = new DomainStore();
        store.getAccounts().addAll(List.of(new Account("Cash"), new Account("Bank")));
        boolean[] closed = { false };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        new XStreamSerialization(out).serialize(store);
        assertEquals(XML, out.toString());
        assertTrue(closed[0]);
    }

    @Test
    void readsEarlierFormatEmptyStoreAndRefusesForeignTypes() {
        assertEquals(List.of("Cash", "Bank"), read(XML).getAccounts().stream().map(Account::getName).toList());
        assertEquals(List.of(), read("<Store/>").getAccounts());
        assertThrows(ForbiddenClassException.class, () -> read("<java.lang.ProcessBuilder/>"));
    }
}
