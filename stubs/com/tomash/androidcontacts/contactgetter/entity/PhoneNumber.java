// Stand-in for tomash androidcontacts (not served): one phone number of a contact.
package com.tomash.androidcontacts.contactgetter.entity;

public class PhoneNumber {
    private final String mainData;

    public PhoneNumber(String mainData) {
        this.mainData = mainData;
    }

    public String getMainData() {
        return mainData;
    }
}
