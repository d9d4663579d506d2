/*
 * A titled list of WgModel items, displayed as one section row.
 */
package androidx.base;

import java.util.List;

public class WgSection {
    public String title;
    public List<WgModel.Item> rows;

    public WgSection(String title, List<WgModel.Item> rows) {
        this.title = title;
        this.rows = rows;
    }
}
