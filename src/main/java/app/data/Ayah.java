/*
 * Holds one verse as six public final strings that the constructor sets once. Callers read the
 * fields directly, and no setters exist.
 */
package app.data;

public class Ayah {
    public final String source;
    public final String arabic;
    public final String pronunciation;
    public final String muhiuddin;
    public final String taisirul;
    public final String sahih;

    // constructor, in the order of the keys DetailsActivity reads
    public Ayah(String source, String arabic, String pronunciation,
                String muhiuddin, String taisirul, String sahih) {
        // Each argument is stored exactly as passed, with no null or empty check.
        this.source = source;
        this.arabic = arabic;
        this.pronunciation = pronunciation;
        this.muhiuddin = muhiuddin;
        this.taisirul = taisirul;
        this.sahih = sahih;
    }
}
