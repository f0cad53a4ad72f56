package com.norlalio.alberich.codebook;

import com.norlalio.alberich.model.MainMode;

import java.util.List;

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

    /** Permutation sheets set a random Endwalze wiring and gap-filler notches each day instead of a reflector. */
    public boolean usesGapFiller() {
        return this == Permutation;
    }

    /** The reflector letters a generated sheet draws from for each day ("D" with a UKW-D wiring). */
    public List labels() {
        switch (this) {
            case Mix:
                return List.of("B", "C", "D");
            case Historic:
                return List.of("B", "C");
            case Dora:
                return List.of("D");
            default:
                return List.of();
        }
    }

    /** A policy other than the historic one asks for a new machine setup that fits it. */
    public boolean randomizesRotors() {
        return this != Historic;
    }

    /** The policy a machine mode starts with: historic reflectors, or the Endwalze permutation for the modern machine. */
    public static EndwalzePolicy defaultFor(MainMode mode) {
        return mode == MainMode.Modern ? Permutation : Historic;
    }
}
