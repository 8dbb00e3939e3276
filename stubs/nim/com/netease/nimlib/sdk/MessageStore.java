// Stand-in for the NetEase IM SDK's message service: an in-process message store of text and custom-message sessions, unread counts and observers (the real SDK talks to NetEase's cloud).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every session in memory for the life of the process. Observers and change listeners are
 * called on the main thread, as the real SDK does.
 */
public final class MessageStore implements MsgService, MsgServiceObserve {

    private static final MessageStore INSTANCE = new MessageStore();

    private Handler mainHandler;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Messages the cloud holds for accounts not signed in here, by account. */
    private final Map<String, List<LocalMessage>> offline = new LinkedHashMap<>();
    private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private MsgAttachmentParser attachmentParser;
    private String account;

    private MessageStore() {
    }

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    public synchronized String getAccount() {
        return account;
    }

    /** An account that signs in receives the messages held for it. */
    public void setAccount(String account) {
        List<LocalMessage> held;
        synchronized (this) {
            this.account = account;
            held = offline.remove(account);
        }
        if (held != null) {
            for (LocalMessage message : held) {
                add(message, true);
            }
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            Session session = sessions.get(key(account, sessionType));
            if (session == null || session.unread == 0) {
                return;
            }
            session.unread = 0;
        }
        notifyChanged();
    }

    /**
     * The SDK starts again (NIMClient.init): observers of an earlier start are gone with it, and so
     * are the messages held for other accounts (the stand-in's cloud lives in this process).
     */
    void restart() {
        synchronized (notificationObservers) {
            notificationObservers.clear();
        }
        synchronized (this) {
            offline.clear();
        }
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        synchronized (notificationObservers) {
            if (register) {
                if (!notificationObservers.contains(observer)) {
                    notificationObservers.add(observer);
                }
            } else {
                notificationObservers.remove(observer);
            }
        }
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        synchronized (recentObservers) {
            if (register) {
                if (!recentObservers.contains(observer)) {
                    recentObservers.add(observer);
                }
            } else {
                recentObservers.remove(observer);
            }
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Session session : sessions.values()) {
            total += session.unread;
        }
        return total;
    }

    /**
     * Stores a text message that another account sent into a session, unread, as the cloud
     * delivers one; a P2P session is named by that account.
     */
    public IMMessage receiveText(String sessionId, SessionTypeEnum sessionType, String fromAccount, String text) {
        LocalMessage message = new LocalMessage(sessionId, sessionType, fromAccount, text, null, System.currentTimeMillis());
        add(message, true);
        return message;
    }

    /**
     * A custom message (its attachment as JSON) that the app's server sends from one account to
     * another, as NetEase's cloud delivers one: into the sender's P2P session, unread, once the
     * receiver is signed in here.
     */
    public void receiveCustom(String toAccount, String fromAccount, String content, String attach) {
        LocalMessage message = new LocalMessage(fromAccount, SessionTypeEnum.P2P, fromAccount, content, attach,
                System.currentTimeMillis());
        synchronized (this) {
            if (!toAccount.equals(account)) {
                offline.computeIfAbsent(toAccount, a -> new ArrayList<>()).add(message);
                return;
            }
        }
        add(message, true);
    }

    /**
     * Stores a text message sent by the signed-in account and returns it.
     */
    public IMMessage sendText(String sessionId, SessionTypeEnum sessionType, String text) {
        LocalMessage message = new LocalMessage(sessionId, sessionType, getAccount(), text, null, System.currentTimeMillis());
        // The sender has read its own message, so the unread count stays; only messages from
        // other accounts (receiveText) raise it.
        add(message, false);
        return message;
    }

    private void add(LocalMessage message, boolean unread) {
        synchronized (this) {
            Session session = sessions.get(key(message.sessionId, message.sessionType));
            if (session == null) {
                session = new Session(message.sessionId, message.sessionType);
                sessions.put(key(message.sessionId, message.sessionType), session);
            }
            session.messages.add(message);
            if (unread) {
                session.unread++;
            }
        }
        notifyChanged();
    }

    /**
     * The session's messages, oldest first.
     */
    public synchronized List<IMMessage> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        Session session = sessions.get(key(sessionId, sessionType));
        return session == null ? new ArrayList<>() : new ArrayList<>(session.messages);
    }

    /**
     * Sessions that hold messages, the latest message first.
     */
    public synchronized List<RecentContact> queryRecentContacts() {
        List<RecentContact> contacts = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (!session.messages.isEmpty()) {
                contacts.add(session);
            }
        }
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return contacts;
    }

    /**
     * Drops every session and message.
     */
    public void clearAll() {
        synchronized (this) {
            sessions.clear();
        }
        notifyChanged();
    }

    public void addChangeListener(Runnable listener) {
        synchronized (changeListeners) {
            if (!changeListeners.contains(listener)) {
                changeListeners.add(listener);
            }
        }
    }

    public void removeChangeListener(Runnable listener) {
        synchronized (changeListeners) {
            changeListeners.remove(listener);
        }
    }

    /**
     * Hands a custom notification to the registered observers, as the cloud would.
     */
    void deliverCustomNotification(CustomNotification notification) {
        runOnMain(() -> {
            List<Observer<CustomNotification>> observers;
            synchronized (notificationObservers) {
                observers = new ArrayList<>(notificationObservers);
            }
            for (Observer<CustomNotification> observer : observers) {
                observer.onEvent(notification);
            }
        });
    }

    private void notifyChanged() {
        runOnMain(() -> {
            List<Runnable> listeners;
            synchronized (changeListeners) {
                listeners = new ArrayList<>(changeListeners);
            }
            for (Runnable listener : listeners) {
                listener.run();
            }
            List<Observer<List<RecentContact>>> observers;
            synchronized (recentObservers) {
                observers = new ArrayList<>(recentObservers);
            }
            if (!observers.isEmpty()) {
                List<RecentContact> contacts = queryRecentContacts();
                for (Observer<List<RecentContact>> observer : observers) {
                    observer.onEvent(contacts);
                }
            }
        });
    }

    void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Made on first use, so the server stand-in run alone (no main looper) can hold messages.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(runnable);
        }
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    private static final class Session implements RecentContact {
        final String id;
        final SessionTypeEnum type;
        final List<IMMessage> messages = new ArrayList<>();
        int unread;

        Session(String id, SessionTypeEnum type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public String getContactId() {
            return id;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getContent() {
            return messages.isEmpty() ? "" : messages.get(messages.size() - 1).getContent();
        }

        @Override
        public long getTime() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getTime();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    private static final class LocalMessage implements IMMessage {
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String fromAccount;
        private final String content;
        private final String attach;
        private final long time;

        LocalMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount, String content, String attach,
                long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.fromAccount = fromAccount;
            this.content = content;
            this.attach = attach;
            this.time = time;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getAttachStr() {
            return attach;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public Map<String, Object> getPushPayload() {
            // Messages sent here carry no push payload.
            return null;
        }
    }
}
