package com.brademex.madp.Other;

public class d_2 {
    /** A piece of the server's address (see splash). */
    public static String f = "";
}
