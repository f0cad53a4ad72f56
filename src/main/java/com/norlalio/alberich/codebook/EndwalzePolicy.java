package com.norlalio.alberich.codebook;

/** How a key sheet sets the Endwalze (entry wheel); code is the value stored in sheet JSON. */
public enum EndwalzePolicy {
    Permutation("permutation"),
    Mix("mix"),
    Historic("historic"),
    Dora("dora");

    public final String code;

    EndwalzePolicy(String code) {
        this.code = code;
    }
}
