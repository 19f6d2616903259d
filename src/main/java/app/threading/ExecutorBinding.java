/*
 * Declares no members of its own; it only extends i_2.
 */
package app.threading;

import z4.i_2;

public interface ExecutorBinding extends i_2 {
}
