/*
 * Declares a single get method that takes no arguments and returns an untyped Object.
 */
package reflection;

public interface Supplier {
    Object get();
}
