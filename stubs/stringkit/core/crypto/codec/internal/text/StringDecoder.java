package stringkit.core.crypto.codec.internal.text;

/**
 * Stand-in for the string-hiding library. It does not decode: every call fails, so classes that
 * load hidden strings (bx.BxColor) cannot load here.
 */
public class StringDecoder {
    public static String decode(String data, String key) {
        throw new UnsupportedOperationException("StringDecoder stand-in: hidden strings are not decoded");
    }
}
