/*
 * Turns a contact's list fields into JSON strings and back with one shared Gson instance. Each
 * list kind gets a Type captured from an anonymous TypeToken subclass, so Gson knows the element
 * class despite erasure. jsonToPhoneNumbers and jsonToAddresses read with the private types, while
 * the public types are exposed beside the gson field. toJson needs no Type, since Gson writes the
 * list from its runtime contents.
 */
package k2;

import com.goodwy.commons.models.PhoneNumber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import contact.serialization.Address;
import contact.serialization.Group;
import contact.serialization.TypedValue;

/**
 * The local contacts database's converters: a contact's lists to and from JSON, with Gson.
 */
public final class ContactConverter {
    public final Gson gson = new Gson();
    public final Type emailsType = new TypeToken<ArrayList<TypedValue>>() { }.getType();
    /**
     * Events reuse the TypedValue list type of emails, so both read the same JSON shape.
     */
    public final Type eventsType = emailsType;
    public final Type groupsType = new TypeToken<ArrayList<Group>>() { }.getType();
    public final Type websitesType = new TypeToken<ArrayList<String>>() { }.getType();
    /**
     * Relations and IMs reuse the plain String list type of websites.
     */
    public final Type relationsType = websitesType;
    public final Type imsType = websitesType;
    private final Type phoneNumbersType = new TypeToken<ArrayList<PhoneNumber>>() { }.getType();
    private final Type addressesType = new TypeToken<ArrayList<Address>>() { }.getType();

    public ArrayList jsonToPhoneNumbers(String json) {
        return gson.fromJson(json, phoneNumbersType);
    }

    public ArrayList jsonToAddresses(String json) {
        return gson.fromJson(json, addressesType);
    }

    public String toJson(ArrayList list) {
        return gson.toJson(list);
    }
}
