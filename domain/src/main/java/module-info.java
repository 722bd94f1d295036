/**
 * Exports the account package of the domain.
 */
module de.calvonix.jabudget.domain {
    exports de.calvonix.jabudget.domain.account;
    opens de.calvonix.jabudget.domain.account;
}
