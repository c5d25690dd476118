// Stand-in for the commons library's contact model (com.goodwy.commons.models.SimpleContact), which
// no registry serves: a recipient's raw id, name and phone number.
package com.goodwy.commons.models;

public class SimpleContact {
    private final int rawId;
    public final String name;
    public final String phoneNumber;

    public SimpleContact(int rawId, String name, String phoneNumber) {
        this.rawId = rawId;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public int getRawId() {
        return rawId;
    }
}
