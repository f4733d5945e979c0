package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
   void printWritesDecodedStringAsOneLine() {
      PrintStream original = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true));
      try {
         DecoyHelper.printCredits(new String[0]);
      } finally {
         System.setOut(original);
      }
      assertEquals(StringDecoder.decode("") + System.lineSeparator(), out.toString());
   }

   @Test
   void failThrowsWithDecodedStringInCause() {
      RuntimeException thrown = assertThrows(RuntimeException.class, () -> new DecoyUtils().failHard());
      assertEquals(Exception.class, thrown.getCause().getClass());
      assertEquals(StringDecoder.decode(""), thrown.getCause().getMessage());
   }
}
