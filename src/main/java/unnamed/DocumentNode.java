/*
 * Declares a node whose one operation looks up an HtmlElement by id.
 */
package unnamed;

public interface DocumentNode {
   HtmlElement getElementById(String elementId);
}
