package com.norlalio.alberich.model;

/** Key mode: one daily key (Simple) or a four-letter message key per message (Message). */
public enum KeyMode {
    Simple,
    Message
}
