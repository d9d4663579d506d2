/*
 * Container for Item, a plain record of name, note, year and picture URL, one entry of a WgSection
 * row.
 */
package androidx.base;

public final class WgModel {
    public static class Item {
        public String name;
        public String note;
        public int year;
        public String pic;

        public Item(String name, String note, int year, String pic) {
            this.name = name;
            this.note = note;
            this.year = year;
            this.pic = pic;
        }
    }
}
