package com.norlalio.alberich.model;

/** Machine mode: the historic machine or the modern variant with Endwalze wiring and notches. */
public enum MainMode {

   /**
    * Declaration order fixes ordinal() and values(): Traditional is 0 and Modern is 1.
    */
   Traditional,
   Modern;

   MainMode() {}
}
