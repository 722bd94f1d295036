package de.calvonix.jabudget.serialization.xstream;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.thoughtworks.xstream.security.ForbiddenClassException;

import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.serialization.DomainStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

class XStreamSerializationTest {
    private static final String XML = "<Store>\n"
            + "  <jabudget.account.Account>\n    <name>Cash</name>\n  </jabudget.account.Account>\n"
            + "  <jabudget.account.Account>\n    <name>Bank</name>\n  </jabudget.account.Account>\n"
            + "</Store>";

    private static DomainStore read(String xml) {
        return new XStreamSerialization(new ByteArrayInputStream(xml.getBytes())).deserialize();
    }

    @Test
    void writesAccountsDirectlyUnderStoreAndClosesStream() {
        DomainStore store = new DomainStore();
        store.getAccounts().add(new Account("Cash"));
        store.getAccounts().add(new Account("Bank"));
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
        List<Account> accounts = read(XML).getAccounts();
        assertEquals(List.of("Cash", "Bank"), accounts.stream().map(Account::getName).toList());
        assertEquals(List.of(), read("<Store/>").getAccounts());
        assertThrows(ForbiddenClassException.class, () -> read("<java.lang.ProcessBuilder/>"));
    }
}
