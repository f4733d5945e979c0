/*
 * Empty interface; DocumentNode.getElementById returns values of this type.
 */
package unnamed;

public interface HtmlElement {
}
