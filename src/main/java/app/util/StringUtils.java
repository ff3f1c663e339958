/*
 * Static null-safe checks and edits on text; no instance can be made.
 */
package app.util;

/**
 * Null-safe text helpers used by ResourceUtils, the view models and the binding classes.
 */
public final class StringUtils {

  private StringUtils() {
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence text) {
    return !isEmpty(text);
  }

  /** True when both are null or both hold the same characters. */
  public static boolean equals(CharSequence a, CharSequence b) {
    if (a == b) {
      return true;
    }
    // contentEquals compares characters, so a String and a StringBuilder with the same text are
    // equal.
    return a != null && b != null && a.toString().contentEquals(b);
  }

  public static boolean isEqual(CharSequence a, CharSequence b) {
    return equals(a, b);
  }

  /** The text without HTML tags, with non-breaking spaces as spaces, trimmed. */
  public static String clean(String text) {
    if (text == null) {
      return null;
    }
    // Only tags and non-breaking spaces change: "<p>a&nbsp;b</p> " gives "a b", while other
    // entities stay.
    return text.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace('\u00a0', ' ').trim();
  }

  /** The two texts joined; a null part counts as empty. */
  public static String concat(String a, String b) {
    // concat(null, null) gives empty text, not "nullnull".
    return (a == null ? "" : a) + (b == null ? "" : b);
  }
}
