/*
 * Shared pixel scale; it stays 1 until MainActivity.onCreate sets it.
 */
package cn.cyrenia.ckj10502667;

public class YYGYContants {

    /** Design units to pixels: the screen's width in pixels over the design width of 320. */
    public static float scaleUnite = 1;
}
