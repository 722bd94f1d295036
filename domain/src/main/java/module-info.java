/**
 * Exports the account package of the domain, open to reflection for serialization.
 */
module de.calvonix.jabudget.domain {
    exports de.calvonix.jabudget.domain.account;
    opens de.calvonix.jabudget.domain.account;
}
