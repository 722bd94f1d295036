package de.calvonix.jabudget.serialization;

import de.calvonix.jabudget.domain.account.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the accounts that a Serialization writes and reads back.
 */
public class DomainStore {
    private List<Account> accounts;

    public List<Account> getAccounts() {
        // Made here: XStream runs no initialiser and leaves the field null for a store without accounts.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        return accounts;
    }
}
