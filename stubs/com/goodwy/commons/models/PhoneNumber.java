// Stand-in for the commons library's phone number model (com.goodwy.commons.models.PhoneNumber),
// which no registry serves: a number as stored, its platform type code and label, and its
// normalized form.
package com.goodwy.commons.models;

import android.telephony.PhoneNumberUtils;

import java.util.Objects;

public class PhoneNumber {
    public final String value;
    public final int type;
    public final String label;

    public PhoneNumber(String value) {
        this(value, 2, "");
    }

    public PhoneNumber(String value, int type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }

    public String getNormalizedNumber() {
        return PhoneNumberUtils.normalizeNumber(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber other = (PhoneNumber) obj;
        return value.equals(other.value) && type == other.type && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type, label);
    }
}
