package unnamed;

public enum CipherMode {

   /**
    * Declaration order fixes ordinal() and values(): Traditional is 0 and Modern is 1.
    */
   Traditional,
   Modern;

   CipherMode() {}
}
