package de.calvonix.jabudget.domain.account;

/**
 * An account, known by its name.
 */
public class Account {
    private final String name;

    public Account(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
