// Part of the app server's stand-in (stubs/server): the in-memory state (users, tokens, rooms and their seats,
// friends, follows, blacklists, gifts, tasks, sign-in, uploads, orders), seeded from stubs/server/seed.json, and
// the JSON shapes of the app's beans (UserInfoBean, RoomInfoBean, RoomSeatBean, LevelBean, ...) built from it.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    public static final String BASE_URL = "https://www.default-app.example/";
    /** The avatar of a user made without a photo (a seeded user without one, a new sign-in). */
    public static final String DEFAULT_AVATAR = BASE_URL + "res/avatar.png";
    public static final int PAGE_SIZE = 10;

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** token → userid; every login issues a new token. */
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    /** e-mail → the last verification code sent to it (api/smscode). */
    public final Map<String, String> codes = new HashMap<>();
    public final List<Apply> applies = new ArrayList<>();
    /** stored name → bytes of an uploaded file, served under BASE_URL + "upload/" + name. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> giftLog = new ArrayList<>();
    /** Room events (api/veroom/makeActivity), oldest first. */
    public final List<Event> events = new ArrayList<>();
    /** Rooms shared with friends (api/veroom/share): {from, roomid, to}. */
    public final List<JsonObject> shares = new ArrayList<>();
    /** Bill rows (api/app/page module "bill"): userid, currency (1 stars, 2 diamonds, 3 free coins), type (1 in, 2 out). */
    public final List<JsonObject> bills = new ArrayList<>();
    /** Recharge agents (seed "agents"): userid → agent coins, and userid → the agent who added it (0: a top agent). */
    public final Map<Long, Long> agentCoins = new LinkedHashMap<>();
    public final Map<Long, Long> agentParent = new LinkedHashMap<>();
    /** Agent coin transfers: from, userid, chatid, nickname, num, created_at. */
    public final List<JsonObject> agentFlow = new ArrayList<>();
    /** Host/family income in dollars (seed "incomes"), payee cards (BankCard) and income withdrawals. */
    public final Map<Long, Long> income = new LinkedHashMap<>();
    public final Map<Long, JsonObject> bankCards = new LinkedHashMap<>();
    public final List<JsonObject> cashRecords = new ArrayList<>();
    /** Country agents (seed "countryAgencies"): userid → income in dollars, and userid → the agencies (users) they hold. */
    public final Map<Long, Long> agencyIncome = new LinkedHashMap<>();
    public final Map<Long, Set<Long>> agencies = new LinkedHashMap<>();
    /** Purchase tokens a test has declared paid; api/pay/google credits an order only for one of these. */
    public final Set<String> paidTokens = new HashSet<>();
    /** Data answered as it is for a path without its own logic (seed "paths"). */
    public final Map<String, JsonElement> paths = new HashMap<>();
    /** Named lists for the generic answers (seed "collections"). */
    public final Map<String, JsonArray> collections = new HashMap<>();
    /** The seed file as read, for the sections served as they are (config, gifts, products, ...). */
    public JsonObject seed = new JsonObject();
    /** The room WebSocket, told about room changes made over HTTP (gifts, edits). */
    RoomHub hub;
    private long nextUserId;
    private long nextRoomId;
    private int nextId;

    public Store() {
        reset();
    }

    // ---------------------------------------------------------------- state

    public static class User {
        public long userid;
        public String chatid, email, password, nickname, avatar = "", intro = "", country = "", countryImg = "";
        /** The region the account is served in (api/sys and api/app/config "country"); empty: the seed's. */
        public String region = "";
        /** "platform:token" of a Google/Facebook/Huawei sign-in that made this account. */
        public String snsKey = "";
        public int gender, vip, svip, loveBell = 1, showFame = 1;
        public List<String> photos = new ArrayList<>();
        public long coins, freeCoins, stars, points, wealthExp, charmExp;
        public final Set<Long> friends = new LinkedHashSet<>();
        public final Set<Long> follows = new LinkedHashSet<>();
        public final Set<Long> blacklist = new LinkedHashSet<>();
        /** visitor userid → time of the last visit. */
        public final Map<Long, Long> visitors = new LinkedHashMap<>();
        public final Map<String, Integer> taskProgress = new HashMap<>();
        public final Set<String> claimedTasks = new HashSet<>();
        /** pid → count of props in the bag; gifts bought into the bag are props too. */
        public final Map<Integer, Integer> bag = new LinkedHashMap<>();
        public final Map<String, Integer> switches = new HashMap<>();
        public String lastSignDay = "";
        public int signStreak;
        public String inviteCode = "", invitedBy = "";
        public String roomid = "";
        public int familyId;
        public String clubId = "";
        /** The partner of a couple (0: none), since when, and the proposals (lover gifts) received. */
        public long loverId, loverSince;
        public final List<JsonObject> loverProposals = new ArrayList<>();
        public List<String> medals = new ArrayList<>();
        public long created = System.currentTimeMillis();
    }

    public static class Seat {
        public int seat;
        /** 1 normal, 3 locked. */
        public int st = 1;
        public int offmic;
        public long userid;
        public int voiceId;
    }

    public static class Room {
        public String roomid, name = "", intro = "", notice = "", cover = "", label = "", country = "", pwd = "",
                backpic = "";
        public long owner;
        public int roomType = 2, price, guestMic = 1, tally, music, gradeValue;
        public final Set<Long> online = new LinkedHashSet<>();
        public final Set<Long> members = new LinkedHashSet<>();
        public final Set<Long> managers = new LinkedHashSet<>();
        public final Set<Long> followers = new LinkedHashSet<>();
        /** users kicked out: userid → time; they can't enter again until removed (api/veroom/deleteBlack). */
        public final Map<Long, Long> blacklist = new LinkedHashMap<>();
        /** users whose mic is banned in this room (blackdeal). */
        public final Set<Long> micBanned = new HashSet<>();
        public Seat[] seats = new Seat[0];
        /** The owner's own background (DiyRoomBgActivity): the uploaded picture and the end of the bought period. */
        public String diyPic = "";
        public long diyUntil;
        public final List<JsonObject> chat = new ArrayList<>();
        public String lastCallDay = "";
        /** Red packets sent into the room (api/hongbao/send), oldest first. */
        public final List<RedPacket> redPackets = new ArrayList<>();
        /** Crystal heart: its level (1-3), the gift coins in it, and the coins each sender put in. */
        public int crystalLevel = 1;
        public long crystalValue;
        public final Map<Long, Long> crystalBy = new LinkedHashMap<>();
        /** The owner applied for this week's support reward (api/veroom/applyRoomSupport). */
        public boolean supportApplied;
        /** Treasure boxes dropped in the room, oldest first. */
        public final List<Box> boxes = new ArrayList<>();
        public long created = System.currentTimeMillis();
    }

    public static class RedPacket {
        public String id;
        public long from;
        public int type, price, quantity;
        /** Coins and shares not yet opened. */
        public int left, leftCount;
        /** userid → coins that user opened. */
        public final Map<Long, Integer> opened = new LinkedHashMap<>();
    }

    public static class Box {
        public String id;
        public long from;
        /** When it can be opened (ms). */
        public long opensAt;
        /** Coins each opener gets, and how many can still open it. */
        public int coins, left;
        public final Set<Long> opened = new HashSet<>();
    }

    /** A user drops a treasure box into the room that opens after the given seconds; the room is told. */
    public synchronized Box dropBox(Room r, long from, int seconds, int coins, int count) {
        Box b = new Box();
        b.id = "box" + (nextId++);
        b.from = from;
        b.opensAt = System.currentTimeMillis() + seconds * 1000L;
        b.coins = coins;
        b.left = count;
        r.boxes.add(b);
        if (hub != null) hub.boxesChanged(r);
        return b;
    }

    /** The room's boxes the user has still to open, that others have not emptied. */
    public List<Box> boxesFor(Room r, long userid) {
        List<Box> list = new ArrayList<>();
        for (Box b : r.boxes) if (b.left > 0 && !b.opened.contains(userid)) list.add(b);
        return list;
    }

    static long secondsTo(long time) {
        return Math.max(0, (time - System.currentTimeMillis() + 999) / 1000);
    }

    public static class Event {
        public String aid, roomid, name, txt, img;
        public long userid;
        /** Start time in seconds. */
        public long time;
        public int type;
        /** Users who booked it. */
        public final Set<Long> reserved = new LinkedHashSet<>();
    }

    public static class Apply {
        public String applyId;
        public long from, to;
        public String txt;
        public long time;
    }

    /** Seats by room type, as VoiceRoomActivity lays them out (1: 9 in two teams, 2: 10, 3/0: 12, 4: 15, 5: 20). */
    public static int seatCount(int roomType) {
        switch (roomType) {
            case 1: return 9;
            case 2: return 10;
            case 4: return 15;
            case 5: return 20;
            default: return 12;
        }
    }

    // ---------------------------------------------------------------- seeding

    /** Drops every change and loads the seed file again. */
    public synchronized void reset() {
        users.clear();
        tokens.clear();
        rooms.clear();
        codes.clear();
        applies.clear();
        uploads.clear();
        orders.clear();
        reports.clear();
        feedbacks.clear();
        giftLog.clear();
        shares.clear();
        events.clear();
        bills.clear();
        agentCoins.clear();
        agentParent.clear();
        agentFlow.clear();
        income.clear();
        bankCards.clear();
        cashRecords.clear();
        agencyIncome.clear();
        agencies.clear();
        paidTokens.clear();
        paths.clear();
        collections.clear();
        nextUserId = 100100;
        nextRoomId = 200100;
        nextId = 1;
        String file = System.getProperty("standin.seed", "stubs/server/seed.json");
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in: can't read " + file, e);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userid = o.get("userid").getAsLong();
            u.chatid = str(o, "chatid", String.valueOf(u.userid));
            u.email = str(o, "email", "");
            u.password = str(o, "password", "");
            u.nickname = str(o, "nickname", "");
            u.avatar = str(o, "avatar", DEFAULT_AVATAR);
            u.intro = str(o, "intro", "");
            u.country = str(o, "country", "");
            u.countryImg = str(o, "countryImg", "");
            u.region = str(o, "region", "");
            u.gender = num(o, "gender", 0);
            u.vip = num(o, "vip", 0);
            u.svip = num(o, "svip", 0);
            u.coins = lng(o, "coins", 0);
            u.freeCoins = lng(o, "freeCoins", 0);
            u.stars = lng(o, "stars", 0);
            u.points = lng(o, "points", 0);
            u.wealthExp = lng(o, "wealthExp", 0);
            u.charmExp = lng(o, "charmExp", 0);
            u.inviteCode = str(o, "inviteCode", u.chatid);
            u.familyId = num(o, "familyId", 0);
            u.clubId = str(o, "clubId", "");
            for (JsonElement p : arr(o, "photo")) u.photos.add(p.getAsString());
            for (JsonElement p : arr(o, "medals")) u.medals.add(p.getAsString());
            for (JsonElement p : arr(o, "bag")) {
                JsonObject b = p.getAsJsonObject();
                u.bag.put(b.get("pid").getAsInt(), b.get("count").getAsInt());
            }
            users.put(u.userid, u);
            nextUserId = Math.max(nextUserId, u.userid + 1);
        }
        for (JsonElement e : arr(seed, "friends")) {
            JsonArray pair = e.getAsJsonArray();
            makeFriends(users.get(pair.get(0).getAsLong()), users.get(pair.get(1).getAsLong()));
        }
        for (JsonElement e : arr(seed, "rooms")) {
            JsonObject o = e.getAsJsonObject();
            Room r = new Room();
            r.roomid = o.get("roomid").getAsString();
            r.owner = o.get("owner").getAsLong();
            r.name = str(o, "name", "");
            r.intro = str(o, "intro", "");
            r.notice = str(o, "notice", r.intro);
            r.cover = str(o, "cover", "");
            r.label = str(o, "label", "");
            r.country = str(o, "country", "");
            r.pwd = str(o, "pwd", "");
            r.backpic = str(o, "backpic", "");
            r.roomType = num(o, "roomType", 2);
            r.price = num(o, "price", 0);
            r.guestMic = num(o, "guestMic", 1);
            r.gradeValue = num(o, "gradeValue", 0);
            for (JsonElement m : arr(o, "members")) r.members.add(m.getAsLong());
            for (JsonElement m : arr(o, "managers")) r.managers.add(m.getAsLong());
            for (JsonElement m : arr(o, "followers")) r.followers.add(m.getAsLong());
            layoutSeats(r);
            rooms.put(r.roomid, r);
            User owner = users.get(r.owner);
            if (owner != null) owner.roomid = r.roomid;
            nextRoomId = Math.max(nextRoomId, parseLong(r.roomid) + 1);
        }
        for (JsonElement e : arr(seed, "agents")) {
            agentCoins.put(lng(e.getAsJsonObject(), "userid", 0), lng(e.getAsJsonObject(), "coins", 0));
            agentParent.put(lng(e.getAsJsonObject(), "userid", 0), lng(e.getAsJsonObject(), "parent", 0));
        }
        for (JsonElement e : arr(seed, "countryAgencies")) {
            long id = lng(e.getAsJsonObject(), "userid", 0);
            agencyIncome.put(id, lng(e.getAsJsonObject(), "total", 0));
            Set<Long> held = new LinkedHashSet<>();
            for (JsonElement a : arr(e.getAsJsonObject(), "agencies")) held.add(a.getAsLong());
            agencies.put(id, held);
        }
        for (JsonElement e : arr(seed, "incomes")) income.put(lng(e.getAsJsonObject(), "userid", 0), lng(e.getAsJsonObject(), "balance", 0));
        for (Map.Entry<String, JsonElement> e : obj(seed, "paths").entrySet()) paths.put(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : obj(seed, "collections").entrySet()) {
            collections.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    /** (Re)builds the seat array for the room's type, keeping whoever sits on a seat that still exists. */
    public void layoutSeats(Room r) {
        int n = seatCount(r.roomType);
        Seat[] seats = new Seat[n];
        for (int i = 0; i < n; i++) {
            seats[i] = i < r.seats.length ? r.seats[i] : new Seat();
            seats[i].seat = i + 1;
        }
        r.seats = seats;
    }

    // ---------------------------------------------------------------- look-ups and changes

    public synchronized User userByToken(String token) {
        Long id = token == null || token.isEmpty() ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u;
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && !u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    public synchronized User userByChatid(String chatid) {
        for (User u : users.values()) {
            if (u.chatid.equals(chatid) || String.valueOf(u.userid).equals(chatid)) return u;
        }
        return null;
    }

    public synchronized String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userid);
        return token;
    }

    public synchronized User newUser(String email, String password) {
        User u = new User();
        u.userid = nextUserId++;
        u.chatid = String.valueOf(u.userid);
        u.email = email;
        u.password = password;
        u.nickname = "";
        u.avatar = DEFAULT_AVATAR;
        u.inviteCode = u.chatid;
        users.put(u.userid, u);
        return u;
    }

    /** Removes the user and everything that names it; its tokens stop working. */
    public synchronized void deleteUser(User u) {
        users.remove(u.userid);
        tokens.values().removeIf(id -> id == u.userid);
        for (User o : users.values()) {
            o.friends.remove(u.userid);
            o.follows.remove(u.userid);
            o.blacklist.remove(u.userid);
            o.visitors.remove(u.userid);
        }
        applies.removeIf(a -> a.from == u.userid || a.to == u.userid);
        for (Room r : rooms.values()) {
            r.online.remove(u.userid);
            r.members.remove(u.userid);
            r.managers.remove(u.userid);
            r.followers.remove(u.userid);
            for (Seat s : r.seats) if (s.userid == u.userid) s.userid = 0;
        }
        if (!u.roomid.isEmpty()) rooms.remove(u.roomid);
    }

    public synchronized Room newRoom(User owner) {
        Room r = new Room();
        r.roomid = String.valueOf(nextRoomId++);
        r.owner = owner.userid;
        r.name = owner.nickname.isEmpty() ? "Room " + r.roomid : owner.nickname + "'s room";
        r.cover = owner.avatar;
        r.country = owner.country;
        layoutSeats(r);
        rooms.put(r.roomid, r);
        owner.roomid = r.roomid;
        return r;
    }

    public synchronized String nextId(String prefix) {
        return prefix + (nextId++);
    }

    public void makeFriends(User a, User b) {
        if (a == null || b == null || a == b) return;
        a.friends.add(b.userid);
        b.friends.add(a.userid);
        a.follows.add(b.userid);
        b.follows.add(a.userid);
        applies.removeIf(x -> (x.from == a.userid && x.to == b.userid) || (x.from == b.userid && x.to == a.userid));
    }

    public List<User> fansOf(User u) {
        List<User> fans = new ArrayList<>();
        for (User o : users.values()) if (o.follows.contains(u.userid)) fans.add(o);
        return fans;
    }

    /** Counts one step of a task for the user (tasks are named by their code, e.g. ENTER_THE_ROOM). */
    public synchronized void progress(User u, String task, int step) {
        if (u != null) u.taskProgress.merge(task + "@" + today(), step, Integer::sum);
    }

    public int progressOf(User u, String task) {
        return u.taskProgress.getOrDefault(task + "@" + today(), 0);
    }

    /** The room the user is in, or null. */
    public synchronized Room roomOf(long userid) {
        for (Room r : rooms.values()) if (r.online.contains(userid)) return r;
        return null;
    }

    public Seat seatOf(Room r, long userid) {
        for (Seat s : r.seats) if (s.userid == userid) return s;
        return null;
    }

    /** 1 owner, 2 manager, 3 member, 4 visitor (RoleInfoBean.roleType). */
    public int roleOf(Room r, long userid) {
        if (r.owner == userid) return 1;
        if (r.managers.contains(userid)) return 2;
        if (r.members.contains(userid)) return 3;
        return 4;
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    public synchronized String storeUpload(String fileName, byte[] data) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = nextId("f") + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        uploads.put(name, data);
        return name;
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    // ---------------------------------------------------------------- bean shapes

    /** LevelBean: level L needs 100·L² experience. */
    public static JsonObject level(long exp, String kind) {
        int lv = (int) Math.floor(Math.sqrt(exp / 100.0));
        JsonObject o = new JsonObject();
        o.addProperty("level", lv);
        o.addProperty("img", "");
        o.addProperty("tle", kind + " Lv." + lv);
        o.addProperty("tle1", "Lv." + (lv + 1));
        o.addProperty("desc", "");
        o.addProperty("experience", exp);
        o.addProperty("nextExperience", 100L * (lv + 1) * (lv + 1));
        return o;
    }

    /** UserInfoBean. */
    public JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("userid", u.userid);
        o.addProperty("chatid", u.chatid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("gender", u.gender);
        o.addProperty("status", 1);
        o.addProperty("vip", u.vip);
        o.addProperty("svip", u.svip);
        o.addProperty("avatar", u.avatar);
        o.addProperty("intro", u.intro);
        o.addProperty("cover", "");
        o.addProperty("headWear", "");
        o.addProperty("country", u.country);
        o.addProperty("countryImg", u.countryImg);
        o.addProperty("familyId", u.familyId);
        o.add("photo", strings(u.photos));
        o.add("medals", strings(u.medals));
        JsonObject levels = new JsonObject();
        levels.add("wealth", level(u.wealthExp, "Wealth"));
        levels.add("charm", level(u.charmExp, "Charm"));
        o.add("levelInfo", levels);
        o.addProperty("levelIcon", "");
        o.addProperty("beauty", 0);
        o.addProperty("loverid", u.loverId);
        o.addProperty("loverLv", u.loverId == 0 ? 0 : loverLevel(loverExp(u)));
        if (!u.clubId.isEmpty()) o.add("club", club(u.clubId));
        return o;
    }

    /** The coins of the gifts between a user and their lover: the couple's experience (0 without a lover). */
    public long loverExp(User u) {
        long exp = 0;
        if (u.loverId == 0) return exp;
        for (JsonObject g : giftLog) {
            long from = g.get("from").getAsLong(), to = g.get("to").getAsLong();
            if ((from == u.userid && to == u.loverId) || (from == u.loverId && to == u.userid)) exp += g.get("coins").getAsLong();
        }
        return exp;
    }

    /** The highest of the seed's lover levels whose need the experience reaches (the first level at least). */
    public int loverLevel(long exp) {
        JsonArray levels = arr(obj(seed, "lover"), "levels");
        int level = num(levels.get(0).getAsJsonObject(), "level", 1);
        for (JsonElement l : levels) if (exp >= lng(l.getAsJsonObject(), "need", 0)) level = num(l.getAsJsonObject(), "level", 1);
        return level;
    }

    public JsonObject userInfo(long userid) {
        User u = users.get(userid);
        return u == null ? new JsonObject() : userInfo(u);
    }

    /** RelationBean of viewer towards target. */
    public JsonObject relation(User viewer, User target) {
        JsonObject o = new JsonObject();
        boolean applied = false;
        for (Apply a : applies) if (a.from == viewer.userid && a.to == target.userid) applied = true;
        o.addProperty("isFriend", viewer.friends.contains(target.userid) ? 1 : 0);
        o.addProperty("isBlacklist", viewer.blacklist.contains(target.userid) ? 1 : 0);
        o.addProperty("isLiked", viewer.follows.contains(target.userid) ? 1 : 0);
        o.addProperty("isApply", applied ? 1 : 0);
        return o;
    }

    /** PersonalInfo counters. */
    public JsonObject personal(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("fans", String.valueOf(fansOf(u).size()));
        o.addProperty("follow", String.valueOf(u.follows.size()));
        o.addProperty("visitor", String.valueOf(u.visitors.size()));
        return o;
    }

    /** RoomInfoBean; relation flags are the viewer's (viewer may be null). */
    public JsonObject roomInfo(Room r, User viewer) {
        JsonObject o = new JsonObject();
        User owner = users.get(r.owner);
        o.addProperty("roomid", r.roomid);
        o.addProperty("name", r.name);
        o.addProperty("cover", r.cover.isEmpty() && owner != null ? owner.avatar : r.cover);
        o.addProperty("owner", r.owner);
        o.addProperty("label", r.label);
        o.addProperty("country", r.country);
        o.addProperty("countryImg", "");
        o.addProperty("intro", r.intro);
        o.addProperty("member", String.valueOf(r.members.size()));
        o.addProperty("nums", String.valueOf(r.online.size()));
        // The room's members (owner, admins and members) and the people in it now.
        Set<Long> all = new LinkedHashSet<>();
        all.add(r.owner);
        all.addAll(r.managers);
        all.addAll(r.members);
        o.addProperty("active", String.valueOf(all.size()));
        o.addProperty("activeDesc", r.online.size() + " online");
        o.addProperty("backpic", r.backpic);
        o.add("grade", grade(r));
        o.addProperty("typeOn", 1);
        o.addProperty("pretty", "");
        o.addProperty("roomType", r.roomType);
        o.addProperty("onlineNum", r.online.size());
        o.addProperty("price", r.price);
        o.addProperty("guestMic", r.guestMic);
        o.addProperty("lock", r.pwd.isEmpty() ? 0 : 1);
        o.addProperty("pwd", viewer != null && viewer.userid == r.owner ? r.pwd : "");
        if (viewer != null) {
            o.addProperty("isFollowed", r.followers.contains(viewer.userid) ? 1 : 0);
            o.addProperty("isJoin", r.members.contains(viewer.userid) || r.owner == viewer.userid ? 1 : 0);
        }
        o.addProperty("rank", 0);
        o.addProperty("value", r.gradeValue);
        return o;
    }

    /** RoomStarBean from the room's gift value (a level per 1000). */
    public JsonObject grade(Room r) {
        JsonObject o = new JsonObject();
        int lv = r.gradeValue / 1000;
        o.addProperty("level", lv);
        o.addProperty("value", r.gradeValue);
        o.addProperty("total", (lv + 1) * 1000);
        o.addProperty("next", lv + 1);
        o.addProperty("medal", lv > 0 ? BASE_URL + "res/room_medal_" + lv + ".png" : "");
        o.addProperty("background", "");
        return o;
    }

    /** List of RoomSeatBean. */
    public JsonArray seats(Room r) {
        JsonArray a = new JsonArray();
        for (Seat s : r.seats) {
            JsonObject o = new JsonObject();
            o.addProperty("seat", s.seat);
            o.addProperty("st", s.st);
            o.addProperty("banned", s.userid != 0 && r.micBanned.contains(s.userid) ? 1 : 0);
            o.addProperty("offmic", s.offmic);
            o.addProperty("tone", 0);
            o.addProperty("stars", "0");
            if (s.userid != 0) o.add("userInfo", userInfo(s.userid));
            a.add(o);
        }
        return a;
    }

    /** RoleInfoBean. */
    public JsonObject roleInfo(Room r, long userid) {
        int role = roleOf(r, userid);
        JsonObject o = new JsonObject();
        o.addProperty("roleType", role);
        o.addProperty("roleName", role == 1 ? "Owner" : role == 2 ? "Admin" : role == 3 ? "Member" : "Visitor");
        o.addProperty("showType", role <= 2 ? 3 : 1);
        return o;
    }

    /** The users in the room who are not on a seat. */
    public JsonArray late(Room r) {
        JsonArray a = new JsonArray();
        for (long id : r.online) if (seatOf(r, id) == null) a.add(userInfo(id));
        return a;
    }

    /** RoomInfoResult. */
    public JsonObject roomInfoResult(Room r, User viewer) {
        JsonObject o = new JsonObject();
        o.add("roomInfo", roomInfo(r, viewer));
        o.add("userInfo", userInfo(r.owner));
        o.add("mem", seats(r));
        o.addProperty("online", r.online.size());
        o.add("late", late(r));
        o.add("labels", obj(seed, "roomLabels"));
        JsonArray backpics = arr(seed, "roomBackgrounds").deepCopy();
        for (JsonElement b : backpics) b.getAsJsonObject().addProperty("isUse", str(b.getAsJsonObject(), "pic", "").equals(r.backpic) ? 1 : 0);
        o.add("backpics", backpics);
        // The owner's room settings link to the room's weekly support.
        if (viewer != null && viewer.userid == r.owner) {
            o.add("reward", o("type", 2, "tg", "roomSupport", "pm", o("p1", r.roomid, "p2", "", "p3", "")));
        }
        return o;
    }

    public JsonObject club() {
        return obj(seed, "club").has("clubInfo") ? obj(obj(seed, "club"), "clubInfo") : new JsonObject();
    }

    /** The clubs: the seeded one, then those users create. */
    public JsonArray clubs() {
        if (!seed.has("clubs")) {
            JsonArray a = new JsonArray();
            a.add(obj(seed, "club"));
            seed.add("clubs", a);
        }
        return arr(seed, "clubs");
    }

    /** The summary of the club with this id (empty when there is none). */
    public JsonObject club(String clubId) {
        for (JsonElement c : clubs()) {
            JsonObject info = obj(c.getAsJsonObject(), "clubInfo");
            if (str(info, "clubId", "").equals(clubId)) return info;
        }
        return new JsonObject();
    }

    /** ListResult / ListDataResult paging of all items: {currentPage, totalPages, pageData, list}. */
    public static JsonObject page(List<? extends JsonElement> all, int page, boolean withList) {
        int p = Math.max(page, 1);
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(all.size(), p * PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", p);
        o.addProperty("totalPages", totalPages);
        o.add("pageData", items);
        if (withList) o.add("list", items);
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    public static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    public static long lng(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsLong();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    public static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(s);
        return a;
    }

    /** An object from key/value pairs; values are JsonElements, numbers, booleans, strings or null. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
