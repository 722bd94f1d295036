package de.calvonix.jabudget.serialization;

import de.calvonix.jabudget.domain.account.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the accounts that a Serialization writes and reads back.
 */
public class DomainStore {
    private final List<Account> accounts = new ArrayList<>();

    public List<Account> getAccounts() {
        return accounts;
    }
}
