/*
 * Holds the title text and the icon resource id that MultiItemProvider's kind 0 binds.
 */
package com.valtaza.camera.kit.height;

public final class TextItem {
    public String text;
    public int color;
}
