// Stand-in for ML Kit's Barcode.ContactInfo (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

import java.util.List;

public class ContactInfo {
    public final PersonName name;
    public final String organization;
    public final String title;
    public final List<PhoneNumber> phones;
    public final List<EmailAddress> emails;
    public final List<String> urls;
    public final List<Address> addresses;

    public ContactInfo(PersonName name, String organization, String title, List<PhoneNumber> phones, List<EmailAddress> emails, List<String> urls, List<Address> addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
