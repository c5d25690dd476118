// Stand-in for the commons library's phone number model (com.goodwy.commons.models.PhoneNumber),
// which no registry serves: a number as stored and in its normalized form.
package com.goodwy.commons.models;

import android.telephony.PhoneNumberUtils;

public class PhoneNumber {
    public final String value;

    public PhoneNumber(String value) {
        this.value = value;
    }

    public String getNormalizedNumber() {
        return PhoneNumberUtils.normalizeNumber(value);
    }
}
