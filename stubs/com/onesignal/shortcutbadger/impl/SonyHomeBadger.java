// Stand-in for the push SDK's Sony badger, used as a type only (no push service is reached here).
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
}
