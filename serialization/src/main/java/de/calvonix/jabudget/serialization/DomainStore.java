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
        // XStream may leave it null.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        return accounts;
    }
}
