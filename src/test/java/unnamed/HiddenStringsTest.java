/*
 * Checks that a constant field, two printing methods and an exception cause message all carry
 * values produced by StringDecoder.decode. It also checks that a date stamp method returns the
 * current time. Printed output is captured by temporarily redirecting System.out.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.branevan.game.commongamenew.camera.ad.AdPositions;
import org.junit.jupiter.api.Test;

class HiddenStringsTest {
   @Test
   void adPositionFieldHoldsDecodedString() {
      assertEquals(StringDecoder.decode(""), AdPositions.DRAMA_FEED_AD);
   }

   @Test
   void printAndClockCheckWriteDecodedStringAsOneLine() {
      // The expected text is the decoded value plus one platform line separator, so each method
      // must print exactly one line. printCredits is given an empty argument array.
      assertEquals(StringDecoder.decode("") + System.lineSeparator(), printed(() -> DecoyHelper.printCredits(new String[0])));
      assertEquals(StringDecoder.decode("") + System.lineSeparator(), printed(() -> new DecoyUtils().checkClockFour()));
   }

   @Test
   void newDateIsNow() {
      // The call is bracketed between two clock reads, so the stamp must fall inside that window
      // at millisecond granularity.
      long before = System.currentTimeMillis();
      long time = new DecoyHelper().newDateStamp().getTime();
      assertTrue(before <= time && time <= System.currentTimeMillis());
   }

   @Test
   void failThrowsWithDecodedStringInCause() {
      RuntimeException thrown = assertThrows(RuntimeException.class, () -> new DecoyUtils().failHard());
      // The class is compared exactly, so the cause must be a plain Exception and not a subclass.
      assertEquals(Exception.class, thrown.getCause().getClass());
      assertEquals(StringDecoder.decode(""), thrown.getCause().getMessage());
   }

   /**
    * Installs an autoflushing buffer as System.out and restores the original stream in finally,
    * even if the runnable throws, so later tests print normally.
    */
   private static String printed(Runnable printer) {
      PrintStream original = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true));
      try {
         printer.run();
      } finally {
         System.setOut(original);
      }
      return out.toString();
   }
}
