/*
 * Writes a DomainStore as XML to the output stream and reads one back from the input stream, both
 * through XStream. The constructor builds one configured XStream instance that both directions
 * share. The one-stream constructors leave the other stream null. Each method closes its stream
 * when done.
 */
package de.calvonix.jabudget.serialization.xstream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.serialization.DomainStore;
import de.calvonix.jabudget.serialization.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class XStreamSerialization implements Serialization {
    private final InputStream in;
    private final OutputStream out;
    private final XStream xstream;

    public XStreamSerialization(InputStream in) {
        this(in, null);
    }

    public XStreamSerialization(OutputStream out) {
        this(null, out);
    }

    public XStreamSerialization(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
        xstream = new XStream(new DomDriver());
        // Default security limits which classes XML may instantiate; the next two lines permit the
        // store and every class in the account package or its subpackages.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypes(new Class[] { DomainStore.class });
        xstream.allowTypesByWildcard(new String[] { Account.class.getPackageName() + ".**" });

        // Accounts are written as direct children of the store element, without a wrapping
        // accounts element.
        xstream.addImplicitCollection(DomainStore.class, "accounts");

        // Shorter element names: account classes appear under jabudget.account, the store as
        // Store.
        xstream.aliasPackage("jabudget.account", Account.class.getPackageName());
        xstream.aliasType("Store", DomainStore.class);
    }

    @Override
    public void serialize(DomainStore domainStore) {
        // Try-with-resources closes the stream even when toXML throws.
        try (out) {
            xstream.toXML(domainStore, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public DomainStore deserialize() {
        DomainStore result = (DomainStore) xstream.fromXML(in);
        try {
            // A close failure is only printed, and the already-read store is still returned.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
