package app.model;

/**
 * A contact picked from the phone's contacts: the name, the first phone number and e-mail address,
 * and the parts of the first postal address. Any part the contact lacks stays null.
 */
public final class ContactInfo {
    /**
     * Street, city, state, postcode and country all describe the contact's single first postal
     * address.
     */
    public String displayName;
    public String title;
    public String phone;
    public String email;
    public String street;
    public String city;
    public String state;
    public String postcode;
    public String country;
}
