/*
 * An abstract CharSequence base that adds nothing, so concrete subclasses implement the interface
 * methods.
 */
package reflection;

public abstract class TextSequence implements CharSequence {
}
