// Stand-in for ML Kit's Barcode.PersonName (com.google.mlkit:barcode-scanning), not served here; it sits with the other value classes.
package barcode;

public class PersonName {
    public final String formattedName;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String suffix;

    public PersonName(String formattedName, String prefix, String firstName, String middleName, String lastName, String suffix) {
        this.formattedName = formattedName;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
    }
}
