/*
 * Maps a bit field inside an int to one of a fixed array of o_2 entries, passing the field's
 * offset and computed bit width to the d_2 constructor.
 */
package ua;

import ya.o_2;

public final class c_2 extends d_2 {
  public final o_2[] c;

  public c_2(int offset, o_2[] entries) {
    super(offset, bitWidth(entries));
    this.c = entries;
  }

  // Number of bits needed to hold the highest entry index
  private static int bitWidth(o_2[] entries) {
    // For example, five entries give a highest index of 4, whose top set bit is bit 2, so the
    // width is 3; a single entry still gets 1 bit.
    int maxOrdinal = entries.length - 1;
    if (maxOrdinal == 0) return 1;
    for (int i = 31; i >= 0; i--) {
      if ((1 << i & maxOrdinal) != 0)
        return i + 1;
    }
    throw new IllegalStateException("Empty enum: " + String.valueOf(entries.getClass()));
  }

  public final Object c(int rawValue) {
    // The mask is shifted left by a before the AND, and the result is shifted back; for example,
    // with a = 2 and b = 3, the raw value 0b10110 yields 5, which picks the entry numbered 5, or
    // null if no entry has that number.
    int number = (rawValue & ((1 << b) - 1) << this.a) >> this.a;
    for (o_2 entry : c) {
      if (entry.getNumber() == number) {
        return entry;
      }
    }
    return null;
  }
}
