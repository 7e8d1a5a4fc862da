/*
 * Handler subclass that adds no behaviour of its own.
 */
package app.messaging;

import android.os.Handler;

public final class MessageHandler extends Handler {}
