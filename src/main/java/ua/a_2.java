/*
 * Holds a version given as integers: the first three become b, c and d, each -1 when absent, and
 * any further numbers go into list e. Method a compares the first three against a requested
 * triple, equals and hashCode use b, c, d and e, and toString joins the raw numbers with dots.
 */
package ua;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public abstract class a_2 {

  public final int[] a;
  public final int b;
  public final int c;
  public final int d;
  public final List e;

  public a_2(int... numbers) {
    this.a = numbers;
    Integer first = ArraysKt.getOrNull(numbers, 0);
    b = first != null ? first.intValue() : -1;
    Integer second = ArraysKt.getOrNull(numbers, 1);
    c = second != null ? second.intValue() : -1;
    Integer third = ArraysKt.getOrNull(numbers, 2);
    d = third != null ? third.intValue() : -1;
    List rest;
    // More than 1024 numbers are rejected; with three or fewer, e is an empty list.
    if (numbers.length > 3) {
      if (numbers.length > 1024) {
        throw new IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length " + numbers.length + '.');
      }
      // everything after the first three numbers
      rest = CollectionsKt.toList(ArraysKt.asList(numbers).subList(3, numbers.length));
    } else {
      rest = EmptyList.INSTANCE;
    }
    e = rest;
  }

  /**
   * Returns true when this version is at least major.minor.patch, deciding at the first field that
   * differs: for example, 1.5.2 against 1.4.0 is true at the minor step, and against 1.5.3 it is
   * false at the patch step.
   */
  public final boolean a(int major, int minor, int patch) {
    if (b > major) return true;

    if (b < major) return false;

    if (c > minor) return true;

    if (c < minor) return false;

    return d >= patch;
  }

  @Override
  public final boolean equals(Object o) {
    // Instances of different runtime subclasses are never equal, even when they hold the same
    // numbers.
    if (o == null || !getClass().equals(o.getClass())) return false;
    a_2 that = (a_2) o;
    return b == that.b && c == that.c && d == that.d && Intrinsics.areEqual(e, that.e);
  }

  @Override
  public final int hashCode() {
    int result = b;
    result += 31 * result + c;
    result += 31 * result + d;
    result += 31 * result + e.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    List<Integer> copy = new ArrayList<>();

    // Printing stops at the first -1, and an empty array prints as unknown.
    for (int i = 0; i < a.length; i++) {
      int element = a[i]; if (element == -1) break; copy.add(element);
    }
    return copy.isEmpty() ? "unknown" : CollectionsKt.joinToString(copy, ".", "", "", -1, "...", null);
  }
}
