/*
 * Declares a final class with no members, so it holds no state and defines no behavior.
 */
package com.ralvitix.all.phone.backup.app;

public final class EmptyPlaceholder {
}
