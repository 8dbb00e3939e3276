package com.chat.voice.link;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * 房间长连接的WebSocket客户端. The socket reports on its own thread; each callback is passed on to
 * the listener on the main thread. The listener may be swapped or cleared (null) at any time, and
 * a callback still queued when that happens goes to the listener current at delivery, or nowhere.
 */
public class ImSocketClient extends WebSocketClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ImSocketListener listener;

    public ImSocketClient(URI serverUri) {
        super(serverUri);
    }

    public void setListener(ImSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        mainHandler.post(() -> {
            ImSocketListener l = listener;
            if (l != null) {
                l.onOpen(handshake);
            }
        });
    }

    @Override
    public void onMessage(String message) {
        mainHandler.post(() -> {
            ImSocketListener l = listener;
            if (l != null) {
                l.onMessage(message);
            }
        });
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        mainHandler.post(() -> {
            ImSocketListener l = listener;
            if (l != null) {
                l.onClose(code, reason, remote);
            }
        });
    }

    @Override
    public void onError(Exception ex) {
        mainHandler.post(() -> {
            ImSocketListener l = listener;
            if (l != null) {
                l.onError(ex);
            }
        });
    }

    public interface ImSocketListener {

        void onOpen(ServerHandshake handshake);

        void onClose(int code, String reason, boolean remote);

        void onMessage(String message);

        void onError(Exception ex);
    }
}
