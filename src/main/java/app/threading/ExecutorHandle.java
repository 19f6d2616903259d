/*
 * Declares no members of its own; it only extends z4.d_2.
 */
package app.threading;

public interface ExecutorHandle extends z4.d_2 {
}
