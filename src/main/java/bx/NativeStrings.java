/*
 * Gathers static native helpers that turn ints or strings into strings and build JSONObjects from
 * strings. All their logic lives in the boxpro library, which ibo loads before first use.
 */
package bx;

import box.ibo;

import org.json.JSONObject;

public final class NativeStrings {
  static {
    ibo.classesInit0(0);
  }

  public static native String f(int str);

  public static native String e(int currentLength);

  public static native String d(String name);

  public static native String c(String name);

  public static native String b(String name);

  public static native String a(String name);

  public static native JSONObject g(String json);

  public static native String h(String key, String value, String str, String str2);

  public static native JSONObject i(String key, String value);
}
