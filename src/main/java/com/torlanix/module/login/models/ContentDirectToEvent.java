/*
 * Declares an empty public class with no fields and no methods of its own.
 */
package com.torlanix.module.login.models;

public class ContentDirectToEvent {
}
