// Stand-in for the JPush SDK (cn.jpush.android.api): the result of an alias/tag operation handed to JPushMessageReceiver.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Keeps only alias, tags, sequence and error code; the SDK's class also carries check-tag and
 * mobile-number results.
 */
public class JPushMessage {
    private final String alias;
    private final Set<String> tags;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, Set<String> tags, int sequence, int errorCode) {
        this.alias = alias;
        this.tags = tags;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", errorCode=" + errorCode
                + ", sequence=" + sequence + "}";
    }
}
