/**
 * Exports both packages and opens the base package so XStream can reflectively read and set
 * DomainStore fields.
 */
module de.calvonix.jabudget.serialization {
    requires de.calvonix.jabudget.domain;
    requires xstream;
    // XStream instantiates through sun.misc.Unsafe.
    requires jdk.unsupported;

    exports de.calvonix.jabudget.serialization;
    exports de.calvonix.jabudget.serialization.xstream;
    opens de.calvonix.jabudget.serialization to xstream;
}
