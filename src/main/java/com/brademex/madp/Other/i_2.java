package com.brademex.madp.Other;

public class i_2 {
    /** A piece of the server's address (see splash). */
    public static String a = "users.php";
}
