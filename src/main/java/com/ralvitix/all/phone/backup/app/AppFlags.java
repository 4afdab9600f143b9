/*
 * Holds one compile-time constant switch, enabled, fixed to true.
 */
package com.ralvitix.all.phone.backup.app;

public final class AppFlags {
    public static final boolean enabled = true;
}
