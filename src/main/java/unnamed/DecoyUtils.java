/*
 * Provides helpers that hold no state and never call one another. The static print methods each
 * write one StringDecoder.decode result to System.out, and the fail methods always throw a
 * RuntimeException whose cause is a newly made checked Exception. The checkClock methods sample
 * System.currentTimeMillis repeatedly and print one of three decoded lines, depending on how later
 * readings compare with the first. The Date methods return the current time, and because there are
 * no fields, call order does not matter.
 */
package unnamed;

import java.util.Date;

public class DecoyUtils {
   public static void printBanner(String[] args) {
      // Writes the decoded text plus a line separator to standard output; printHeader through
      // printVersion have the same shape.
      System.out.println(StringDecoder.decode(""));
   }

   public static void printHeader(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printFooter(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printSummary(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printDetails(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printUsage(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   public static void printVersion(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   /**
    * The checked Exception never leaves this method: the catch converts it into an unchecked
    * RuntimeException carrying it as the cause, so the method never returns normally.
    */
   public void failWithWrapped() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same conversion as failWithWrapped; a caller catching RuntimeException finds the original
    * Exception through getCause().
    */
   public void failWithNested() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failWithChain() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failWithCause() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failWithSuppressed() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failHard() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failWithRoot() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockOne() {
      // Baseline reading; each test below takes a new reading, so up to three clock calls happen
      // per invocation.
      long time = System.currentTimeMillis();
      // True only if the system clock moved backwards between reads, which currentTimeMillis
      // permits.
      if (System.currentTimeMillis() < time) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == time) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void checkClockTwo() {
      long clock = System.currentTimeMillis();
      if (System.currentTimeMillis() < clock) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == clock) {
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

   /**
    * Each call builds a new Date at the current millisecond, so a caller may modify the result
    * without touching results from other calls.
    */
   public Date newDate() {
      return new Date();
   }

   /**
    * Like the other fail methods, wraps and rethrows so that only a RuntimeException escapes.
    */
   public void failWithMessage() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date newTimestamp() {
      return new Date();
   }

   public void failOnCall() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Follows checkClockOne: less, equal or greater, judged on separate readings.
    */
   public void checkClockFour() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == start) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   /**
    * Returns a new Date, as newDate does.
    */
   public Date newTime() {
      return new Date();
   }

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

   public Date newInstant() {
      return new Date();
   }

   public Date newClockValue() {
      return new Date();
   }

   public Date newDateValue() {
      return new Date();
   }

   /**
    * Only one of the three println calls runs per invocation.
    */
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

   public Date newStamp() {
      return new Date();
   }

   /**
    * Always throws; the RuntimeException carries the checked Exception as its cause.
    */
   public void failOnTimeout() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void failOnTick() {
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same comparison chain as the earlier checkClock methods, anchored on start.
    */
   public void checkClockSeven() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == start) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }

   }

   public void spinOne() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinTwo() {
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

   public void spinSix() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinSeven() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinEight() {
      for(int i = 0; i < 10; ++i) {
      }

   }
}
