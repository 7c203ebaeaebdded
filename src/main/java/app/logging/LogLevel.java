/*
 * Six levels whose ordinals follow declaration order, from VERBOSE at 0 to OFF at 5.
 */
package app.logging;

public enum LogLevel {
  VERBOSE,
  DEBUG,
  INFO,
  WARN,
  ERROR,
  OFF
}
