/*
 * A named flag entry plus whether it is the selected one.
 */
package androidx.base;

public class SeriesFlag {
    public String name;
    public boolean selected;

    public SeriesFlag(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
