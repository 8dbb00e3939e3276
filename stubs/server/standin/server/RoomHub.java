// Part of the app server's stand-in (stubs/server): the room WebSocket of RoomSocket. The app connects with
// ?token=…&reconn=…&roomid=… and sends BaseImBean frames {A:type, M:uuid, D:data}; the hub applies them to the
// rooms in the Store (enter, leave, seats, mic, chat, roles, kicks, follows, joins, faces, layout) and sends the
// resulting BaseImResult frames {A:type, C:code, D:data, E:msg}, each ended by "#\n", to the sender or to every
// connection in the room, in the message types RoomSocket.dispatchMessage reads.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Store.Room;
import standin.server.Store.Seat;
import standin.server.Store.User;

import static standin.server.Store.num;
import static standin.server.Store.o;
import static standin.server.Store.str;

/**
 * Every socket callback takes the Store's lock before it reads or changes rooms, so frames from
 * different connections are applied one at a time. onOpen maps each connection to the user its
 * token names, or sends a "login" failure and closes it; one user may hold several connections and
 * leaves its room only when the last one closes. Incoming text is split on the frame end and
 * parsed one frame at a time. Each frame goes first to "in", then to the games, and the rest only
 * once the user is in a room, where a role of 2 or less counts as a manager.
 */
public class RoomHub extends WebSocketServer {
    private final Store store;
    /** Open connections and the user each belongs to. */
    private final Map<WebSocket, Long> connections = new ConcurrentHashMap<>();

    public RoomHub(Store store, InetSocketAddress address) {
        super(address);
        this.store = store;
        store.hub = this;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> query = query(handshake.getResourceDescriptor());
        synchronized (store) {
            User u = store.userByToken(query.getOrDefault("token", ""));
            if (u == null) {
                send(conn, frame("login", Api.LOGIN_INVALID, null, "Please sign in again"));
                conn.close();
                return;
            }
            connections.put(conn, u.userid);
            // A reconnect puts the user back into the room the query names.
            Room r = store.rooms.get(query.getOrDefault("roomid", ""));
            if ("1".equals(query.get("reconn")) && r != null && !r.blacklist.containsKey(u.userid)) {
                enter(conn, u, r);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (store) {
            Long id = connections.remove(conn);
            if (id != null && !connections.containsValue(id)) {
                Room r = store.roomOf(id);
                if (r != null) leave(r, id);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("server stand-in: room socket error " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        for (String piece : message.split("#\n")) {
            if (piece.trim().isEmpty()) continue;
            try {
                JsonObject f = JsonParser.parseString(piece).getAsJsonObject();
                String type = str(f, "A", "");
                JsonObject d = f.has("D") && f.get("D").isJsonObject() ? f.getAsJsonObject("D") : new JsonObject();
                synchronized (store) {
                    Long id = connections.get(conn);
                    User u = id == null ? null : store.users.get(id);
                    if (u == null) {
                        send(conn, frame(type, Api.LOGIN_INVALID, null, "Please sign in again"));
                        continue;
                    }
                    handle(conn, u, type, d);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------- frames

    static String frame(String type, int code, JsonElement data, String msg) {
        JsonObject f = new JsonObject();
        f.addProperty("A", type);
        f.addProperty("C", code);
        f.add("D", data == null ? new JsonObject() : data);
        f.addProperty("E", msg == null ? "" : msg);
        return StandInServer.GSON.toJson(f) + "#\n";
    }

    private static void send(WebSocket conn, String frame) {
        if (conn.isOpen()) conn.send(frame);
    }

    private void toUser(long userid, String type, JsonElement data) {
        for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
            if (c.getValue() == userid) send(c.getKey(), frame(type, 0, data, ""));
        }
    }

    private void toRoom(Room r, String type, JsonElement data) {
        String f = frame(type, 0, data, "");
        for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
            if (r.online.contains(c.getValue())) send(c.getKey(), f);
        }
    }

    private static void error(WebSocket conn, String type, String msg) {
        send(conn, frame(type, Api.FAIL, null, msg));
    }

    /** RoomPlayBean: seat locks ("n=s&…"), online count, mic and ban flags, voice ids, music and tally. */
    private JsonObject play(Room r) {
        StringBuilder st = new StringBuilder();
        JsonObject offmic = new JsonObject();
        JsonObject banned = new JsonObject();
        JsonArray vd = new JsonArray();
        for (Seat s : r.seats) {
            if (st.length() > 0) st.append('&');
            st.append(s.seat).append('=').append(s.st);
            offmic.addProperty(String.valueOf(s.seat), s.offmic);
            banned.addProperty(String.valueOf(s.seat), s.userid != 0 && r.micBanned.contains(s.userid) ? 1 : 0);
            if (s.userid != 0 && s.voiceId != 0) vd.add(o("id", s.voiceId, "seat", s.seat));
        }
        JsonArray black = new JsonArray();
        for (long id : r.blacklist.keySet()) black.add(id);
        return o("st", st.toString(), "nu", r.online.size(), "offmic", offmic, "banned", banned, "vd", vd,
                "blacklist", black, "music", r.music, "grade", store.grade(r), "super777", Games.of(store).open("super", r), "lucky", Games.of(store).open("lucky", r), "guessing", 0,
                "superRemind", 0);
    }

    /** RoomResult of the "room" frame for one viewer. */
    private JsonObject roomResult(Room r, User viewer) {
        JsonObject conf = o("tally", r.tally, "menus", Games.menus(),
                "actEntrance", Store.obj(Store.obj(store.seed, "config"), "banners").has("veroom")
                        ? Store.obj(Store.obj(store.seed, "config"), "banners").get("veroom") : new JsonArray());
        return o("room", store.roomInfoResult(r, viewer), "conf", conf,
                "share", o("txt", r.name, "url", Store.BASE_URL + "h5/room?roomid=" + r.roomid));
    }

    private JsonObject relation(Room r, long userid) {
        return o("follow", r.followers.contains(userid) ? 1 : 0,
                "isTeamMember", r.members.contains(userid) || r.owner == userid ? 1 : 0, "list", new JsonArray());
    }

    private void seatsChanged(Room r) {
        toRoom(r, "mem", o("list", store.seats(r)));
        toRoom(r, "play", play(r));
    }

    private void onlineChanged(Room r) {
        toRoom(r, "late", o("late", store.late(r)));
        toRoom(r, "play", o("nu", r.online.size()));
    }

    private void chat(Room r, int type, JsonObject body) {
        JsonObject c = o("type", type, "body", body);
        if (type != 3) {
            r.chat.add(c);
            if (r.chat.size() > 100) r.chat.remove(0);
        }
        toRoom(r, "chat", c);
    }

    // ---------------------------------------------------------------- changes made over HTTP

    /** The room was edited (name, cover, notice, password, …): every viewer gets the new room info. */
    void roomChanged(Room r) {
        for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
            if (r.online.contains(c.getValue())) send(c.getKey(), frame("room", 0, roomResult(r, store.users.get(c.getValue())), ""));
        }
    }

    /** A user's role or membership changed: the user gets its role and relation, the room the member row. */
    void roleChanged(Room r, long userid) {
        toUser(userid, "roleInfo", o("roleInfo", store.roleInfo(r, userid)));
        toUser(userid, "relation", relation(r, userid));
        toRoom(r, "manager", o("userInfo", store.userInfo(userid), "roleInfo", store.roleInfo(r, userid)));
    }

    /** A gift was sent in the room (api/gift/send): the animation frame and the gift line in the chat. */
    void giftSent(Room r, User from, User to, JsonObject gift, int count) {
        JsonObject info = o("gid", num(gift, "gid", 0), "img", str(gift, "gimg", ""), "num", count,
                "ntype", num(gift, "ntype", 1), "times", "x" + count, "time", 0, "tone", 0, "blind", num(gift, "blind", 0));
        JsonObject bean = o("fromUserInfo", store.userInfo(from), "toUserInfo", store.userInfo(to), "gift", info,
                "roomInfo", store.roomInfo(r, null), "group", 1,
                "coins", String.valueOf(Long.parseLong(str(gift, "price", "0")) * count));
        toRoom(r, "gift", bean);
        chat(r, 4, o("userInfo", store.userInfo(from), "gift", info, "num", "x" + count, "img", str(gift, "gimg", ""),
                "txt", to.nickname, "price", str(gift, "price", "0")));
        crystalGrows(r, from, Long.parseLong(str(gift, "price", "0")) * count);
        games().roomPkGift(r, Long.parseLong(str(gift, "price", "0")) * count);
        games().pkGift(to, gift, Long.parseLong(str(gift, "price", "0")) * count);
    }

    /** Gift coins that fill each level of the crystal heart. */
    static final long[] CRYSTAL_MAX = {1000, 3000, 6000};

    /** CrystalInfoBean of the room's crystal heart now. */
    static JsonObject crystal(Room r) {
        return o("level", r.crystalLevel, "value", r.crystalValue, "maxValue", CRYSTAL_MAX[r.crystalLevel - 1], "icon", "");
    }

    /**
     * Gifts fill the crystal heart. When full it opens (crystalOpen, counting down 10 s): each viewer who put coins in
     * gets a tenth of them back as its reward (crystalReward; none for the others), and the next level starts.
     */
    void crystalGrows(Room r, User from, long coins) {
        r.crystalBy.merge(from.userid, coins, Long::sum);
        r.crystalValue += coins;
        if (r.crystalValue >= CRYSTAL_MAX[r.crystalLevel - 1]) {
            long top = 0;
            for (Map.Entry<Long, Long> e : r.crystalBy.entrySet()) if (top == 0 || e.getValue() > r.crystalBy.get(top)) top = e.getKey();
            toRoom(r, "crystalOpen", o("level", r.crystalLevel, "otime", 10, "userInfo", store.userInfo(top)));
            for (long id : r.online) {
                long share = r.crystalBy.getOrDefault(id, 0L) / 10;
                JsonArray reward = new JsonArray();
                if (share > 0) {
                    store.users.get(id).coins += share;
                    reward.add(o("key", "coins", "name", "Coins", "value", String.valueOf(share),
                            "valueStr", String.valueOf(share), "icon", Store.BASE_URL + "res/coins.png"));
                }
                toUser(id, "crystalReward", o("reward", reward));
            }
            r.crystalBy.clear();
            r.crystalValue = 0;
            r.crystalLevel = r.crystalLevel % 3 + 1;
        }
        toRoom(r, "play", o("crystal", crystal(r)));
    }

    /** RedPackageInfoBean of the room's oldest red packet the user has still to open, or an empty one. */
    JsonObject redPacket(Room r, long userid) {
        for (Store.RedPacket p : r.redPackets) {
            if (p.leftCount > 0 && !p.opened.containsKey(userid)) {
                return o("hongbaoid", p.id, "userInfo", store.userInfo(p.from), "amount", String.valueOf(p.price), "status", 0);
            }
        }
        return o("hongbaoid", "");
    }

    /** The room's red packets changed: each viewer gets the packet it can open next. */
    void redPacketsChanged(Room r) {
        for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
            if (r.online.contains(c.getValue())) send(c.getKey(), frame("play", 0, o("hongbao", redPacket(r, c.getValue())), ""));
        }
    }

    /** RoomBoxBean: the first treasure box the user can still open, with the seconds until it opens, and how many. */
    JsonObject boxes(Room r, long userid) {
        List<Store.Box> open = store.boxesFor(r, userid);
        if (open.isEmpty()) return o("boxid", "", "num", 0, "otime", 0);
        Store.Box b = open.get(0);
        return o("boxid", b.id, "boxs", Store.BASE_URL + "res/box.png", "num", open.size(), "otime", Store.secondsTo(b.opensAt));
    }

    /** The room's boxes changed: each viewer gets its box state. */
    void boxesChanged(Room r) {
        for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
            if (r.online.contains(c.getValue())) send(c.getKey(), frame("play", 0, o("boxs", boxes(r, c.getValue())), ""));
        }
    }

    // ---------------------------------------------------------------- frames from the app

    /** Where the games send their frames: to one connection, or to each viewer in a room. */
    private final Games.Out gameOut = new Games.Out() {
        @Override
        public void to(WebSocket conn, String type, JsonObject data, int code, String msg) {
            send(conn, frame(type, code, data, msg));
        }

        @Override
        public void room(Room r, String type, java.util.function.Function<Long, JsonObject> data) {
            for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
                if (r.online.contains(c.getValue())) send(c.getKey(), frame(type, 0, data.apply(c.getValue()), ""));
            }
        }
    };

    private void handle(WebSocket conn, User u, String type, JsonObject d) {
        if (type.equals("in")) {
            in(conn, u, d);
            return;
        }
        if (type.equals("h") || type.equals("dailyStatus")) return;
        if (games().handle(conn, u, type, d)) return;
        Room r = store.roomOf(u.userid);
        if (r == null) {
            if (!type.endsWith("Leave") && !type.equals("leave")) error(conn, type, "You are not in a room");
            return;
        }
        int role = store.roleOf(r, u.userid);
        boolean manager = role <= 2;
        switch (type) {
            case "leave":
                leave(r, u.userid);
                send(conn, frame("leaved", 0, o("roomid", r.roomid), ""));
                break;
            case "sit":
                sit(conn, u, r, num(d, "seat", 0), manager);
                break;
            case "acceptmic":
                sit(conn, u, r, num(d, "rand", 0), true);
                break;
            case "stand": {
                Seat s = store.seatOf(r, u.userid);
                if (s != null) {
                    s.userid = 0;
                    s.offmic = 0;
                    s.voiceId = 0;
                    seatsChanged(r);
                    onlineChanged(r);
                }
                break;
            }
            case "downmic": {
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                Seat s = seat(r, num(d, "seat", 0));
                if (s != null && s.userid != 0 && store.roleOf(r, s.userid) > role) {
                    s.userid = 0;
                    s.offmic = 0;
                    s.voiceId = 0;
                    seatsChanged(r);
                    onlineChanged(r);
                }
                break;
            }
            case "offmic": {
                Seat s = store.seatOf(r, u.userid);
                if (s == null) { error(conn, type, "Take a seat first"); break; }
                s.offmic = num(d, "offmic", 0) == 1 ? 1 : 0;
                seatsChanged(r);
                break;
            }
            case "status": {
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                Seat s = seat(r, num(d, "seat", 0));
                if (s != null) {
                    s.st = num(d, "status", 1) == 3 ? 3 : 1;
                    seatsChanged(r);
                }
                break;
            }
            case "voiceId": {
                Seat s = store.seatOf(r, u.userid);
                if (s != null) {
                    s.voiceId = num(d, "id", 0);
                    JsonArray vd = new JsonArray();
                    for (Seat x : r.seats) if (x.userid != 0 && x.voiceId != 0) vd.add(o("id", x.voiceId, "seat", x.seat));
                    toRoom(r, "voiceId", vd);
                }
                break;
            }
            case "chat": {
                String text = str(d, "content", "").trim();
                if (text.isEmpty()) break;
                chat(r, 1, o("userInfo", store.userInfo(u), "txt", text));
                store.progress(u, "SAY_HI", 1);
                break;
            }
            case "clear":
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                // The app clears the chat screen (keeping its first line) on a "login" frame (RoomSocket: login →
                // RoomManager 11 → onComplete); its "clear" frame is the room-exit clean-up.
                r.chat.clear();
                toRoom(r, "login", o("roomid", r.roomid));
                break;
            case "kick": {
                long target = Store.lng(d, "userid", 0);
                if (!manager || store.roleOf(r, target) <= role) { error(conn, type, "You can't remove this user"); break; }
                r.blacklist.put(target, System.currentTimeMillis());
                for (Map.Entry<WebSocket, Long> c : connections.entrySet()) {
                    if (c.getValue() == target) send(c.getKey(), frame("leaved", 0, o("roomid", r.roomid), "You have been removed from the room"));
                }
                leave(r, target);
                break;
            }
            case "follow":
                if (num(d, "status", 0) == 1) r.followers.add(u.userid);
                else r.followers.remove(u.userid);
                send(conn, frame("relation", 0, relation(r, u.userid), ""));
                break;
            case "joinInfo":
                send(conn, frame("joinInfo", 0, o("btnTxt", r.price > 0 ? "Join (" + r.price + " coins)" : "Join",
                        "permissoins", new JsonArray(), "roomInfo", store.roomInfo(r, u)), ""));
                break;
            case "join": {
                if (role <= 3) break;
                if (r.price > 0) {
                    if (u.coins < r.price) { error(conn, type, "Not enough coins"); break; }
                    u.coins -= r.price;
                }
                r.members.add(u.userid);
                send(conn, frame("join", 0, o("roomid", r.roomid), ""));
                roleChanged(r, u.userid);
                break;
            }
            case "manager": {
                long target = Store.lng(d, "targetUserid", 0);
                if (role != 1 || target == r.owner || !store.users.containsKey(target)) {
                    error(conn, type, "Only the owner can change roles");
                    break;
                }
                int status = num(d, "status", 0);
                if (status == 2) {
                    r.members.add(target);
                    r.managers.add(target);
                } else if (status == 1) {
                    r.managers.remove(target);
                    r.members.add(target);
                } else {
                    r.managers.remove(target);
                    r.members.remove(target);
                }
                roleChanged(r, target);
                break;
            }
            case "inviteMember": {
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                toUser(Store.lng(d, "targetUserid", 0), "inviteMember",
                        o("txt", u.nickname + " invites you to become a member of " + r.name));
                break;
            }
            case "invmic": {
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                int free = freeSeat(r);
                if (free == 0) { error(conn, type, "No free seat"); break; }
                toUser(Store.lng(d, "userid", 0), "invmic", o("rand", free, "txt", u.nickname + " invites you to the mic"));
                break;
            }
            case "blackdeal": {
                long target = Store.lng(d, "userid", 0);
                if (!manager || store.roleOf(r, target) <= role) { error(conn, type, "You can't do this"); break; }
                if (num(d, "process", 0) == 1) r.micBanned.add(target);
                else r.micBanned.remove(target);
                seatsChanged(r);
                break;
            }
            case "face": {
                Seat s = store.seatOf(r, u.userid);
                if (s == null) break;
                toRoom(r, "face", o("id", num(d, "id", 0), "type", num(d, "type", 0), "name", str(d, "name", ""), "seat", s.seat));
                break;
            }
            case "playMusic":
                r.music = num(d, "status", 0) == 1 ? 1 : 0;
                toRoom(r, "play", o("music", r.music));
                break;
            case "tally":
                if (!manager) { error(conn, type, "Only the owner and admins can do this"); break; }
                r.tally = num(d, "status", 0);
                toRoom(r, "tally", o("status", r.tally));
                break;
            case "roomType":
                if (role != 1) { error(conn, type, "Only the owner can change the seats"); break; }
                send(conn, frame("roomType", 0, roomTypes(r), ""));
                break;
            case "typeSave": {
                if (role != 1) { error(conn, type, "Only the owner can change the seats"); break; }
                int t = num(d, "type", r.roomType);
                if (t < 1 || t > 5) { error(conn, type, "Unknown layout"); break; }
                r.roomType = t;
                for (Seat s : r.seats) if (s.seat > Store.seatCount(t)) s.userid = 0;
                store.layoutSeats(r);
                roomChanged(r);
                seatsChanged(r);
                onlineChanged(r);
                break;
            }
            default:
                if (Games.of(store).frame(gameOut, conn, u, r, type, d)) break;
                // The other in-room games (guessing, pk, tiger, racing) have no table here; leaving one needs no
                // answer.
                if (!type.endsWith("Leave")) error(conn, type, "This game is not available");
                break;
        }
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> q = new HashMap<>();
        int i = resource == null ? -1 : resource.indexOf('?');
        if (i < 0) return q;
        for (String pair : resource.substring(i + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Seat seat(Room r, int seat) {
        return seat >= 1 && seat <= r.seats.length ? r.seats[seat - 1] : null;
    }

    private static int freeSeat(Room r) {
        for (Seat s : r.seats) if (s.userid == 0 && s.st == 1) return s.seat;
        return 0;
    }

    private JsonObject roomTypes(Room r) {
        JsonArray config = new JsonArray();
        String[] names = {"PK 9", "10 seats", "12 seats", "15 seats", "20 seats"};
        for (int t = 1; t <= 5; t++) {
            config.add(o("type", t, "num", Store.seatCount(t), "name", names[t - 1], "icon", "", "isSelect", t == r.roomType));
        }
        return o("type", r.roomType, "config", config);
    }

    private void in(WebSocket conn, User u, JsonObject d) {
        Room r = store.rooms.get(str(d, "roomid", ""));
        if (r == null) {
            error(conn, "in", "Room not found");
            return;
        }
        if (r.blacklist.containsKey(u.userid)) {
            error(conn, "in", "You were removed from this room");
            return;
        }
        String pwd = str(d, "pwd", "");
        if (!r.pwd.isEmpty() && r.owner != u.userid && !r.online.contains(u.userid) && !r.pwd.equals(pwd)) {
            send(conn, frame("in", 100012, null, pwd.isEmpty() ? "" : "Wrong room password"));
            return;
        }
        Room old = store.roomOf(u.userid);
        if (old != null && old != r) leave(old, u.userid);
        boolean first = !r.online.contains(u.userid);
        send(conn, frame("in", 0, o("roomid", r.roomid, "token", "rtc-" + r.roomid + "-" + u.userid), ""));
        enter(conn, u, r);
        if (first) {
            store.progress(u, "ENTER_THE_ROOM", 1);
            // animate: the entry effect of the user's car (RoomChatBodyBean.animate); no car animations here, so none plays.
            chat(r, 3, o("userInfo", store.userInfo(u), "txt", "entered the room", "animate", new JsonObject()));
        }
    }

    /** Puts the user into the room and sends this connection the room's whole state. */
    private void enter(WebSocket conn, User u, Room r) {
        boolean added = r.online.add(u.userid);
        send(conn, frame("room", 0, roomResult(r, u), ""));
        send(conn, frame("mem", 0, o("list", store.seats(r)), ""));
        send(conn, frame("play", 0, play(r), ""));
        send(conn, frame("play", 0, o("hongbao", redPacket(r, u.userid), "boxs", boxes(r, u.userid), "crystal", crystal(r)), ""));
        send(conn, frame("roleInfo", 0, o("roleInfo", store.roleInfo(r, u.userid)), ""));
        send(conn, frame("relation", 0, relation(r, u.userid), ""));
        JsonObject pk = games().roomPkBar(r.roomid);
        if (pk != null) send(conn, frame("play", 0, o("veRoomPk", pk), ""));
        if (!r.notice.isEmpty()) send(conn, frame("chat", 0, o("type", 2, "body", o("txt", r.notice)), ""));
        if (added) onlineChanged(r);
        else send(conn, frame("late", 0, o("late", store.late(r)), ""));
    }

    private void sit(WebSocket conn, User u, Room r, int seatNo, boolean manager) {
        Seat s = seatNo <= 0 ? seat(r, freeSeat(r)) : seat(r, seatNo);
        if (s == null) {
            error(conn, "sit", seatNo <= 0 ? "No free seat" : "No such seat");
            return;
        }
        if (s.userid == u.userid) return;
        if (s.userid != 0) {
            error(conn, "sit", "This seat is taken");
            return;
        }
        if (s.st == 3 && !manager) {
            error(conn, "sit", "This seat is locked");
            return;
        }
        if (r.guestMic == 0 && store.roleOf(r, u.userid) == 4 && !manager) {
            error(conn, "sit", "Only members can take a seat in this room");
            return;
        }
        Seat old = store.seatOf(r, u.userid);
        int voiceId = 0;
        if (old != null) {
            voiceId = old.voiceId;
            old.userid = 0;
            old.offmic = 0;
            old.voiceId = 0;
        }
        s.userid = u.userid;
        s.offmic = 0;
        s.voiceId = voiceId;
        send(conn, frame("sitdown", 0, o("seat", s.seat), ""));
        seatsChanged(r);
        onlineChanged(r);
        store.progress(u, "ON_MIC", 1);
    }

    /** Takes the user out of the room and its seat, and tells the ones who stay. */
    private void leave(Room r, long userid) {
        Seat s = store.seatOf(r, userid);
        if (s != null) {
            s.userid = 0;
            s.offmic = 0;
            s.voiceId = 0;
        }
        if (r.online.remove(userid)) {
            if (s != null) seatsChanged(r);
            onlineChanged(r);
        }
    }

    // ---------------------------------------------------------------- betting games (racing, dragon-tiger)

    private RoomGames games;

    /** The betting games' tables (RoomGames); tests end a round through it. */
    public RoomGames games() {
        if (games == null) games = new RoomGames(store, this::toUser);
        return games;
    }

    /** The user ids connected now (for tests). */
    public synchronized List<Long> connectedUsers() {
        return new ArrayList<>(connections.values());
    }
}
