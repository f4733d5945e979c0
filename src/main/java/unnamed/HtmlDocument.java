/*
 * Declares the contract for an HTML document node on top of DocumentNode: title, cookie, domain
 * and body access, collections of page elements, text streaming through open, write, writeln and
 * close, and element lookup by id or name.
 */
package unnamed;

public interface HtmlDocument extends DocumentNode {
   String getTitle();

   HtmlCollection getImages();

   HtmlCollection getLinks();

   NamedElementList getElementsByName(String name);

   HtmlCollection getForms();

   String getURL();

   void writeln(String text);

   String getCookie();

   void setTitle(String title);

   HtmlCollection getApplets();

   void setBody(HtmlBody body);

   String getDomain();

   void setCookie(String cookie);

   HtmlCollection getAnchors();

   void close();

   void open();

   String getReferrer();

   HtmlBody getBody();

   @Override
   HtmlElement getElementById(String elementId);

   void write(String text);
}
