/*
 * Three lookups keyed by an int index: two return strings and one returns a boolean.
 */
package ua;

public interface f_2 {
   String a(int index);
   boolean l(int index);
   String s(int index);
}
