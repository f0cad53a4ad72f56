package unnamed;

public enum CipherMode {

   /**
    * Declaration order fixes ordinal() and values(): Plain is 0 and Cipher is 1.
    */
   Plain,
   Cipher;

   CipherMode() {}
}
