/*
 * Holds one row of the local contacts table in flat form: the organization is split into company
 * and jobPosition, the photo is raw bytes and the id is a nullable Integer. equals compares every
 * field, with null-safe checks only on id and ringtone, and hashCode hashes four of them.
 */
package contact.serialization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * A contact of the local contacts database (its contacts table); the lists are kept as JSON.
 */
public final class ContactRow {
    /**
     * Boxed, so it may be null; equals compares it with Objects.equals.
     */
    public Integer id;
    public String prefix;
    public String firstName;
    public String middleName;
    public String surname;
    public String suffix;
    public String nickname;
    /**
     * Compared by content with Arrays.equals, since an array's own equals tests identity.
     */
    public byte[] photo;
    public String photoUri;
    public ArrayList phoneNumbers;
    public ArrayList emails;
    public ArrayList events;
    public int starred;
    public ArrayList addresses;
    public String notes;
    public ArrayList groups;
    public String company;
    public String jobPosition;
    public ArrayList websites;
    public ArrayList relations;
    public ArrayList ims;
    /**
     * Compared null-safely, like id, so a null ringtone does not break equals.
     */
    public String ringtone;

    public ContactRow(Integer id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname,
            byte[] photo, String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList events, int starred,
            ArrayList addresses, String notes, ArrayList groups, String company, String jobPosition, ArrayList websites,
            ArrayList relations, ArrayList ims, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photo = photo;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.events = events;
        this.starred = starred;
        this.addresses = addresses;
        this.notes = notes;
        this.groups = groups;
        this.company = company;
        this.jobPosition = jobPosition;
        this.websites = websites;
        this.relations = relations;
        this.ims = ims;
        this.ringtone = ringtone;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ContactRow)) {
            return false;
        }
        ContactRow other = (ContactRow) obj;
        // The other String and list fields call equals directly, so this row's values for them
        // must be non-null for the comparison to run.
        return Objects.equals(id, other.id) && prefix.equals(other.prefix) && firstName.equals(other.firstName)
                && middleName.equals(other.middleName) && surname.equals(other.surname) && suffix.equals(other.suffix)
                && nickname.equals(other.nickname) && Arrays.equals(photo, other.photo) && photoUri.equals(other.photoUri)
                && phoneNumbers.equals(other.phoneNumbers) && emails.equals(other.emails) && events.equals(other.events)
                && starred == other.starred && addresses.equals(other.addresses) && notes.equals(other.notes)
                && groups.equals(other.groups) && company.equals(other.company) && jobPosition.equals(other.jobPosition)
                && websites.equals(other.websites) && relations.equals(other.relations) && ims.equals(other.ims)
                && Objects.equals(ringtone, other.ringtone);
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal rows hash equally; Objects.hash
        // accepts a null id.
        return Objects.hash(id, firstName, surname, phoneNumbers);
    }
}
