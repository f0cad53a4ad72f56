package com.norlalio.alberich.model;

/** What this device is used as: the cipher machine or a courier that only carries letters. */
public enum DeviceRole {
    Machine,
    Courier
}
