package com.brademex.madp.Other;

/**
 * A login base address: d() gives the address it was built with, c() its root (scheme, host and
 * port with the closing slash), from which activity_main builds the other bases.
 */
public class f_2 {
    private final String address;

    public f_2(String address) {
        this.address = address == null ? "" : address;
    }

    public String d() {
        return address;
    }

    public String c() {
        int slash = address.indexOf('/', address.indexOf("//") + 2);
        return slash < 0 ? address + "/" : address.substring(0, slash + 1);
    }
}
