/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.util;

/**
 * The app only locks on this class while it makes its own device id.
 */
public class DeviceUuidFactory {
}
