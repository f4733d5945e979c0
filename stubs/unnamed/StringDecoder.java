// Stand-in: the real decoder of the code's hidden strings is not part of this project.
// It decodes nothing and hands each string back as it is given.
package unnamed;

public class StringDecoder {
   public static String decode(String s) {
      return s;
   }
}
