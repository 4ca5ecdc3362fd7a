/*
 * Immutable pairing of an instance string with a ChannelSpec. Both fields are set once, in the
 * constructor.
 */
package app.channel;

import app.messaging.tracking.model.ChannelSpec;

public class ChannelHolder {
    public final String instance;
    public final ChannelSpec channel;
    public ChannelHolder(String str, ChannelSpec channelSpec) {
        this.channel = channelSpec;
        this.instance = str;
    }
}
