package com.norlalio.alberich.codebook;

/** Where the machine key comes from: set by hand, a monthly key sheet, or a Blitz time key. */
public enum KeySource {
    Manual,
    Codebook,
    Blitz
}
