/*
 * Immutable record for one entry of the category list, each field a string read from JSON; the
 * constructor takes listNumber before title, unlike the field order.
 */
package app.data;

public class Category {
    // title of a category
    public final String title;
    public final String listNumber;
    public final String totalNumber;
    public final String status;
    public final String fileName;

    // constructor
    public Category(String listNumber, String title, String totalNumber,
                    String status, String fileName) {
        this.listNumber = listNumber;
        this.title = title;
        this.totalNumber = totalNumber;
        this.status = status;
        this.fileName = fileName;
    }
}
