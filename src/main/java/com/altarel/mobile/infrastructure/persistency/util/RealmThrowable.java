/*
 * A Throwable subclass with no fields or behaviour of its own.
 */
package com.altarel.mobile.infrastructure.persistency.util;

public class RealmThrowable extends Throwable {
}
