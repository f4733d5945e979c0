/*
 * Collects stand-alone static and instance helpers with no fields and no calls between them. The
 * print methods send one StringDecoder.decode result to standard output. The checkClock methods
 * compare fresh System.currentTimeMillis readings and print one of three decoded lines. The fail
 * methods always end in a RuntimeException wrapping a checked Exception, and the Date methods
 * return a new Date for the moment of the call. Since nothing is stored, the methods may be called
 * in any order without affecting one another.
 */
package unnamed;

import java.util.Date;

public class DecoyHelper {
   public static void printCredits(String[] args) {
      // Prints the decoded text and a line separator through System.out; the other static print
      // methods below follow the same pattern.
      System.out.println(StringDecoder.decode(""));
   }

   public static void printFlags(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printLegend(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printIntro(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printBrief(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printContact(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printNotes(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printTrailer(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printSignature(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printOptions(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   /**
    * Always exits by throwing: the checked Exception is caught at once and rethrown as the cause
    * of a RuntimeException, so callers need no throws clause and can read the decoded message
    * through getCause().getMessage().
    */
   public void failWithWrapped() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Every call returns a new Date holding the current time in milliseconds, so results from
    * separate calls are distinct objects even when they are equal.
    */
   public Date newDateStamp() {
      return new Date();
   }

   public void checkClockOne() {
      // This is the first of up to three clock readings; each test below calls currentTimeMillis
      // again instead of reusing a single second value.
      long startTime = System.currentTimeMillis();
      // Can hold only when the wall clock is set back between the two reads, because
      // currentTimeMillis is not monotonic.
      if (System.currentTimeMillis() < startTime) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void spinTwo() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   /**
    * Same three-way comparison as checkClockOne, with start as the first reading.
    */
   public void checkClockTwo() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == start) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void checkClockThree() {
      long currentTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTime) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void checkClockFour() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   /**
    * Same wrap-and-rethrow as failWithWrapped; the RuntimeException escapes on every call.
    */
   public void failOnReset() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Like newDateStamp, returns a fresh current-time Date on each call.
    */
   public Date newDateMark() {
      return new Date();
   }

   public Date newDateBase() {
      return new Date();
   }

   public Date newInstant() {
      return new Date();
   }

   /**
    * Throws unconditionally, like the other fail methods, and keeps the Exception as the cause.
    */
   public void failOnLoad() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Repeats the pattern of checkClockOne; two reads in the same millisecond select the middle
    * branch.
    */
   public void checkClockFive() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == start) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public Date newClockValue() {
      return new Date();
   }

   public void checkClockSix() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == start) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void checkClockSeven() {
      long currentTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTime) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public Date newDateValue() {
      return new Date();
   }

   public Date newDateReading() {
      return new Date();
   }

   /**
    * Ends in a RuntimeException wrapping the checked Exception and never returns normally.
    */
   public void failOnTimeout() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void spinSix() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public Date newDateStamp2() {
      return new Date();
   }

   public void failOnSeek() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failOnRead() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failOnWrite() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failOnClose() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failOnFlush() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void spinOne() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinThree() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinFour() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinFive() {
      for(int i = 0; i < 10; ++i) {
      }

   }
}
