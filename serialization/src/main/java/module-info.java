/**
 * Exports the interface package and its XStream-based implementation package.
 */
module de.calvonix.jabudget.serialization {
    requires de.calvonix.jabudget.domain;
    requires xstream;

    exports de.calvonix.jabudget.serialization;
    exports de.calvonix.jabudget.serialization.xstream;
}
