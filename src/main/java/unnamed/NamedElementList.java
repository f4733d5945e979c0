/*
 * Empty interface that declares no methods, so it constrains no implementer.
 */
package unnamed;

public interface NamedElementList {
}
