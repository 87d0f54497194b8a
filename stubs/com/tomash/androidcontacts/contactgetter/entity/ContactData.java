// Stand-in for tomash androidcontacts (not served): one contact of the device's contacts provider.
package com.tomash.androidcontacts.contactgetter.entity;

import java.util.ArrayList;
import java.util.List;

public class ContactData {
    private final int contactId;
    private final String compositeName;
    private final long lastModificationDate;
    private final List<PhoneNumber> phoneList = new ArrayList<>();

    public ContactData(int contactId, String compositeName, long lastModificationDate) {
        this.contactId = contactId;
        this.compositeName = compositeName;
        this.lastModificationDate = lastModificationDate;
    }

    public int getContactId() {
        return contactId;
    }

    public String getCompositeName() {
        return compositeName;
    }

    public long getLastModificationDate() {
        return lastModificationDate;
    }

    public List<PhoneNumber> getPhoneList() {
        return phoneList;
    }
}
