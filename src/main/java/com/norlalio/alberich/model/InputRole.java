package com.norlalio.alberich.model;

/** What the typed input is: plain text to encrypt or cipher text to decrypt. */
public enum InputRole {
    Plain,
    Cipher
}
