/*
 * ObjectBox assigns id on the first put, while it is still 0; later puts update that row.
 */
package com.hello.callerid.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A number the user blocked, stored in ObjectBox; phone is in international form.
 */
@Entity
public class BlockedContact {
    @Id
    public long id;
    public String name;
    public String phone;
}
