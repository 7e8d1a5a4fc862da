/*
 * Multi-purpose builder: the constructors fill five untyped slots, and each build method casts
 * them to the types its product needs, so a slot means different things in different methods. A
 * build method appends the name of every missing required slot, each led by a space, and throws
 * IllegalStateException listing them; when nothing is missing it constructs its value. The class
 * also serves as a tree visitor that gathers entries for paths the lookup does not know.
 */
package app.metrics;

import strings.StringUtils;

import android.accounts.Account;

import androidx.collection.ArraySet;

import java.util.List;

import crash.ExceptionCause;
import crash.SessionEvent;
import crash.ExceptionInfo;
import crash.EventApplication;
import crash.EventDevice;
import crash.EventExtras;
import crash.StackFrame;
import crash.FrameList;
import nodes.Node;
import paths.Path;
import signin.SignInConfig;
import tree.NodeEntry;
import tree.NodeLookup;
import tree.NodeVisitor;

// Shared holder whose five slots are read differently by each build method.
public final class AutoValueBuilder implements NodeVisitor {
    public Object device;
    public Object extra;
    public Object timestamp;
    public Object type;
    public Object app;

    /**
     * Only the value 2 presets the extra slot to the default sign-in config; any other value
     * leaves every slot null.
     */
    public AutoValueBuilder(int i) {
        if (i != 2) {
        } else {
            this.extra = SignInConfig.DEFAULT;
        }
    }

    /**
     * The slots map as follows: timestamp to account, app to scope set, type and device to
     * strings, and extra to sign-in config; nothing is checked for null here.
     */
    public final com.google.android.gms.common.internal.ClientSettings buildClientSettings() {
        return new com.google.android.gms.common.internal.ClientSettings((Account) this.timestamp, (ArraySet) this.app, (String) this.type, (String) this.device, (SignInConfig) this.extra);
    }

    public final SessionEvent buildEvent() {
        String str;
        // Example: with timestamp and app unset, the list becomes " timestamp app", so the message
        // reads "Missing required properties: timestamp app"; extra is optional.
        if (((Long) this.timestamp) == null) {
            str = " timestamp";
        } else {
            str = "";
        }
        if (((String) this.type) == null) {
            str = str.concat(" type");
        }
        if (((EventApplication) this.app) == null) {
            str = StringUtils.concat(str, " app");
        }
        if (((EventDevice) this.device) == null) {
            str = StringUtils.concat(str, " device");
        }
        if (str.isEmpty()) {
            return new SessionEvent((Long) this.timestamp, (String) this.type, (EventApplication) this.app, (EventDevice) this.device, (EventExtras) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Queries the lookup slot for each path; a path with no existing value gets a NodeEntry that
     * pairs the base path's child with the node's child at that path, appended to the list slot.
     */
    @Override // tree.NodeVisitor
    public final Object visit(Path path, Object obj, Object obj2) {
        Void left = (Void) obj;
        Void right = (Void) obj2;
        Object existing = ((NodeLookup) this.timestamp).lookup(path);
        if (existing == null) {
            ((List) this.type).add(new NodeEntry(((Path) this.app).child(path), ((Node) this.device).getChild(path)));
        }
        return null;
    }

    /**
     * Copies an event's fields back into the slots, with log landing in extra, so buildEvent can
     * rebuild an event after the slots change.
     */
    public AutoValueBuilder(SessionEvent event) {
        this.timestamp = event.timestamp;
        this.type = event.type;
        this.app = event.app;
        this.device = event.device;
        this.extra = event.log;
    }

    /**
     * Requires type, frames in app and overflowCount in extra; timestamp (a string here) and
     * device (the cause) may stay null.
     */
    public final ExceptionInfo buildException() {
        String str;
        if (((String) this.type) == null) {
            str = " type";
        } else {
            str = "";
        }
        if (((FrameList) this.app) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.extra) == null) {
            str = StringUtils.concat(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new ExceptionInfo((String) this.type, (String) this.timestamp, (FrameList) this.app, (ExceptionCause) this.device, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Requires pc, symbol, offset and importance; the app slot, a string here, is optional.
     */
    public final StackFrame buildFrame() {
        String str;
        if (((Long) this.timestamp) == null) {
            str = " pc";
        } else {
            str = "";
        }
        if (((String) this.type) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.device) == null) {
            str = StringUtils.concat(str, " offset");
        }
        if (((Integer) this.extra) == null) {
            str = StringUtils.concat(str, " importance");
        }
        if (str.isEmpty()) {
            return new StackFrame((Long) this.timestamp, (String) this.type, (String) this.app, (Long) this.device, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
