// Stand-in for the push SDK's Sony badger, used as a type only (the SDK is not served here).
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
}
