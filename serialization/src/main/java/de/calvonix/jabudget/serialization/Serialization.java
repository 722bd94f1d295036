/*
 * Declares writing a DomainStore out and reading one back.
 */
package de.calvonix.jabudget.serialization;

public interface Serialization {

    void serialize(DomainStore accounts);

    DomainStore deserialize();
}
