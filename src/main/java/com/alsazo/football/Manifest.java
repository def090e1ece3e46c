/*
 * Holds one permission name constant, C2D_MESSAGE, inside the nested permission class.
 */
package com.alsazo.football;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.mirror.permission.C2D_MESSAGE";
    }
}
