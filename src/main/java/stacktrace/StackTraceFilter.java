/*
 * Single-method contract that takes a stack trace array and returns an array of elements.
 */
package stacktrace;

public interface StackTraceFilter {
    public StackTraceElement[] filter(StackTraceElement[] trace);
}
