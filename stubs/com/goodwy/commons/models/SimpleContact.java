// Stand-in for the commons library's contact model (com.goodwy.commons.models.SimpleContact), which
// no registry serves: a recipient's raw id, contact id, name, photo, phone number and company.
package com.goodwy.commons.models;

public class SimpleContact {
    private final int rawId;
    public int contactId;
    public final String name;
    public String photoUri = "";
    public String phoneNumber;
    public String company = "";

    public SimpleContact(int rawId, String name, String phoneNumber) {
        this.rawId = rawId;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public int getRawId() {
        return rawId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    /** The contact's phone numbers: its one number here. */
    public java.util.ArrayList<PhoneNumber> getPhoneNumbers() {
        java.util.ArrayList<PhoneNumber> numbers = new java.util.ArrayList<>();
        numbers.add(new PhoneNumber(phoneNumber));
        return numbers;
    }

    /** Whether the contact has the number, compared as PhoneNumberUtils does. */
    public boolean doesHavePhoneNumber(String number) {
        return phoneNumber != null && android.telephony.PhoneNumberUtils.compare(phoneNumber, number);
    }

    /** A contact that stands for a company: its name is its company's. */
    public boolean isABusinessContact() {
        return !company.isEmpty() && company.equals(name);
    }
}
