/*
 * Static role constants for colours, shape and text, plus two helpers. buildFormat turns a message
 * item into a FormatSpec with a normalised format code. toUpperLetter maps a one-character string
 * to an upper-case ASCII letter or null.
 */
package unnamed;

public abstract class ThemeDefaults {

   public static final ColorRole inverseSurface = ColorRole.InverseSurface;
   public static final ShapeRole cornerExtraSmall = ShapeRole.CornerExtraSmall;
   public static final ColorRole inverseOnSurface = ColorRole.InverseOnSurface;
   public static final TextRole bodySmall = TextRole.BodySmall;


   public static FormatSpec buildFormat(MessageItem item) {
      // A null item throws here before anything else is read.
      item.getClass();
      Object supported = FormatSpec.SUPPORTED_CODES;
      String code = item.formatCode;
      // Unknown and null codes both fall back to "C". Example: a code absent from SUPPORTED_CODES
      // gives "C", while a supported code passes through unchanged.
      if (code != null) {
         if (!FormatSpec.SUPPORTED_CODES.contains(code)) {
            code = null;
         }

         if (code == null) {
            code = "C";
         }
      } else {
         code = "C";
      }

      String firstText = item.firstText;
      String secondText = item.secondText;
      String thirdText = item.thirdText;
      String fourthText = item.fourthText;
      char firstChar = item.firstChar;
      char secondChar = item.secondChar;
      char thirdChar = item.thirdChar;
      char fourthChar = item.fourthChar;
      char fifthChar = item.fifthChar;
      char sixthChar = item.sixthChar;
      char seventhChar = item.seventhChar;
      String fifthText = item.fifthText;
      String sixthText = item.sixthText;
      String seventhText = item.seventhText;
      // All other item fields are copied as they are, in the order four texts, seven chars, then
      // three texts.
      return new FormatSpec(code, firstText, secondText, thirdText, fourthText, firstChar, secondChar, thirdChar,
            fourthChar, fifthChar, sixthChar, seventhChar, fifthText, sixthText, seventhText);
   }

   // Returns the single character upper-cased if it is a letter A-Z, else null.
   public static Character toUpperLetter(String text) {
      if (text != null) {
         Character single;
         // Example: "b" gives 'B', while "ab", "" and "1" give null. A letter such as 'ä'
         // upper-cases outside 'A'..'Z' and also gives null, since '[' is the character just after
         // 'Z'.
         if (text.length() == 1) {
            single = text.charAt(0);
         } else {
            single = null;
         }

         if (single != null) {
            char upper = Character.toUpperCase(single.charValue());
            Character upperChar = upper;
            if ('A' <= upper && upper < '[') {
               return upperChar;
            }
         }
      }

      return null;
   }
}
