/*
 * Holds seven colour ints, each made when the class is first used by passing a
 * StringDecoder.decode result to Color.parseColor. The fields share two second arguments: color_a
 * and color_b use one, and the other five use the second. Color.parseColor throws
 * IllegalArgumentException on text it can't parse. That exception would stop the class from
 * initializing. The fields are public, static and not final, so any code can replace them.
 */
package bx;

import android.graphics.Color;

import stringkit.core.crypto.codec.internal.text.StringDecoder;

public class BxColor {
    public static int color_a = Color.parseColor(StringDecoder.decode("ScKit-58d497ab9e5dfe3182d9edd03769032b", "ScKit-9fb308f742a1ec8c"));

    public static int color_b = Color.parseColor(StringDecoder.decode("ScKit-7b4f61041e44c156fe736e5dfdbca722", "ScKit-9fb308f742a1ec8c"));

    public static int color_c = Color.parseColor(StringDecoder.decode("ScKit-ee9b835a04fa3f70047eda4d321528a5", "ScKit-23f2cafc4eccbbff"));

    public static int color_d = Color.parseColor(StringDecoder.decode("ScKit-21398942cb9d783c3205e44111618067", "ScKit-23f2cafc4eccbbff"));

    public static int color_e = Color.parseColor(StringDecoder.decode("ScKit-300d2ee2936b1802357215ab6a7820a8", "ScKit-23f2cafc4eccbbff"));

    public static int color_f = Color.parseColor(StringDecoder.decode("ScKit-fec38b0836d4da70a109ff4bb4a03a65", "ScKit-23f2cafc4eccbbff"));

    public static int color_g = Color.parseColor(StringDecoder.decode("ScKit-0f200cb24f0b330a7059f4c20633f178", "ScKit-23f2cafc4eccbbff"));
}
