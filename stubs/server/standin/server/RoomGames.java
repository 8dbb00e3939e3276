// Part of the app server's stand-in (stubs/server): the betting games of the room WebSocket that GameMessageHandler
// and TigerDragonActivity speak — car racing (racing*) and dragon-tiger (tiger*). Each game runs rounds: a betting
// phase (status 0, bets take coins from the store's user), then a draw that pays the winners from the stakes and
// odds, writes each bettor's record (api/app/page racingRecord / dragonTigerRecord) and opens the next round. A
// round's betting phase ends when its time is up (checked on each frame) or when finishRound is called.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.server.Store.User;

import static standin.server.Store.num;
import static standin.server.Store.o;
import static standin.server.Store.str;

public class RoomGames {
    /** Seconds a betting phase lasts. */
    static final int BETTING_SECONDS = 60;
    static final int[] RACING_PRICES = {10, 100, 500, 1000};
    /** Odds per car 1..10: the stake on the winning car comes back times this. */
    static final int[] RACING_TIMES = {2, 2, 2, 2, 5, 5, 10, 10, 20, 40};
    static final String[] TIGER_PRICES = {"10", "100", "500", "1000"};
    /** Odds per side: 1 tiger, 2 tie, 3 dragon. */
    static final int[] TIGER_TIMES = {0, 2, 8, 2};

    interface Out {
        void toUser(long userid, String type, JsonElement data);
    }

    private final Store store;
    private final Out out;
    private final Random random = new Random();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "server stand-in: game rounds");
        t.setDaemon(true);
        return t;
    });
    /** The store's seed when the tables were made: a re-seeded store starts the games over. */
    private JsonObject seed;
    private Round racing, tiger;
    /** Open rock-paper-scissors challenges by pkid. */
    private final Map<String, Duel> duels = new LinkedHashMap<>();
    /** Gift PKs between users by pkid: waiting for a taker (status 1) or running (status 2). */
    private final Map<String, Pk> pks = new LinkedHashMap<>();
    private int nextDuel = 1;

    /** A gift PK: who started it from which room, who took it, the gift it counts (null: every gift), its end. */
    static final class Pk {
        String pkid, fromRoom, toRoom;
        long from, to;
        JsonObject gift;
        long ends;
        int fromValue, toValue;
    }

    /** A challenge: its maker's stake gift and hidden gesture (1 scissors, 2 rock, 3 paper). */
    static final class Duel {
        String pkid, roomid;
        long from;
        JsonObject gift;
        int gesture;
    }

    /** One round of a betting game: who plays, who bet what, and what came up before. */
    static final class Round {
        final String name;
        final int sides;
        final Set<Long> players = new LinkedHashSet<>();
        /** userid → side → the chips bet, in order. */
        final Map<Long, Map<Integer, List<Integer>>> bets = new LinkedHashMap<>();
        final List<Integer> history = new ArrayList<>();
        int round = 1;
        long started = System.currentTimeMillis();
        /** Bets are taken from this time on (after a draw, once its result has been shown). */
        long opens;

        Round(String name, int sides) {
            this.name = name;
            this.sides = sides;
        }

        int otime() {
            return (int) Math.max(0, Math.min(BETTING_SECONDS, BETTING_SECONDS - (System.currentTimeMillis() - started) / 1000));
        }

        int stake(long userid, int side) {
            int sum = 0;
            Map<Integer, List<Integer>> mine = bets.get(userid);
            if (mine != null && mine.get(side) != null) for (int v : mine.get(side)) sum += v;
            return sum;
        }

        int total(int side) {
            int sum = 0;
            for (long id : bets.keySet()) sum += stake(id, side);
            return sum;
        }

        int mine(long userid) {
            int sum = 0;
            for (int s = 1; s <= sides; s++) sum += stake(userid, s);
            return sum;
        }

        int all() {
            int sum = 0;
            for (int s = 1; s <= sides; s++) sum += total(s);
            return sum;
        }
    }

    RoomGames(Store store, Out out) {
        this.store = store;
        this.out = out;
    }

    /** Handles a game frame; false if the type is none of these games'. */
    boolean handle(WebSocket conn, User u, String type, JsonObject d) {
        if (type.startsWith("guessing")) return guessing(conn, u, type, d);
        if (type.equals("pkSquare") || type.equals("pkInit") || type.equals("pkSend") || type.equals("pkJoin")
                || type.equals("pkPanel") || type.equals("pkLeave")) return pkSquare(conn, u, type, d);
        if (type.equals("roomPk") || type.equals("pkAlter")) return roomPk(conn, u, type, d);
        if (!type.startsWith("racing") && !type.startsWith("tiger")) return false;
        tables();
        boolean isRacing = type.startsWith("racing");
        Round r = isRacing ? racing : tiger;
        if (r.otime() == 0 && !r.bets.isEmpty()) finish(r);
        else if (r.otime() == 0) r.started = System.currentTimeMillis();
        String action = type.substring(isRacing ? 6 : 5);
        switch (action) {
            case "Init":
                r.players.add(u.userid);
                send(conn, type, isRacing ? racingInit(u) : tigerInit(u));
                break;
            case "List":
                send(conn, type, isRacing ? racingList(u, 0, null) : tigerList(u, null));
                break;
            case "Leave":
                r.players.remove(u.userid);
                break;
            case "Join": {
                int side = num(d, isRacing ? "car" : "type", 0);
                int value = num(d, "value", 0);
                boolean chip = false;
                if (isRacing) for (int p : RACING_PRICES) chip |= p == value;
                else for (String p : TIGER_PRICES) chip |= p.equals(str(d, "value", ""));
                if (side < 1 || side > r.sides || !chip) {
                    error(conn, type, "This bet is not allowed");
                    break;
                }
                if (System.currentTimeMillis() < r.opens) {
                    error(conn, type, "Betting is closed");
                    break;
                }
                if (u.coins < value) {
                    error(conn, type, "Not enough coins");
                    break;
                }
                u.coins -= value;
                r.players.add(u.userid);
                r.bets.computeIfAbsent(u.userid, k -> new LinkedHashMap<>()).computeIfAbsent(side, k -> new ArrayList<>()).add(value);
                for (long id : r.players) {
                    User p = store.users.get(id);
                    if (p != null) out.toUser(id, type, isRacing ? racingList(p, 0, new int[]{side, value}) : tigerList(p, new int[]{side, value}));
                }
                break;
            }
            default:
                error(conn, type, "This game is not available");
                break;
        }
        return true;
    }

    /** Ends the betting phase of "racing" or "tiger" now: the draw, the pay-outs, the records, the next round. */
    public synchronized void finishRound(String game) {
        synchronized (store) {
            tables();
            finish("racing".equals(game) ? racing : tiger);
        }
    }

    private void tables() {
        if (seed != store.seed) {
            seed = store.seed;
            racing = new Round("racing", 10);
            tiger = new Round("tiger", 3);
            duels.clear();
            pks.clear();
            roomPks.clear();
            matching = null;
        }
    }

    private void finish(Round r) {
        boolean isRacing = r == racing;
        int winner;
        JsonArray brand = new JsonArray();
        if (isRacing) {
            // A car comes up with a chance against its odds.
            double sum = 0;
            for (int t : RACING_TIMES) sum += 1.0 / t;
            double pick = random.nextDouble() * sum;
            winner = RACING_TIMES.length;
            for (int i = 0; i < RACING_TIMES.length; i++) {
                pick -= 1.0 / RACING_TIMES[i];
                if (pick < 0) {
                    winner = i + 1;
                    break;
                }
            }
        } else {
            int tigerCard = random.nextInt(13) + 1, dragonCard = random.nextInt(13) + 1;
            winner = tigerCard > dragonCard ? 1 : tigerCard < dragonCard ? 3 : 2;
            brand.add(o("number", tigerCard, "color", random.nextInt(4) + 1, "type", 1));
            brand.add(o("number", dragonCard, "color", random.nextInt(4) + 1, "type", 3));
        }
        int times = isRacing ? RACING_TIMES[winner - 1] : TIGER_TIMES[winner];
        Map<Long, Integer> rewards = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Integer, List<Integer>>> e : r.bets.entrySet()) {
            User u = store.users.get(e.getKey());
            if (u == null) continue;
            int reward = r.stake(u.userid, winner) * times;
            u.coins += reward;
            rewards.put(u.userid, reward);
            JsonArray mine = new JsonArray();
            for (Map.Entry<Integer, List<Integer>> b : e.getValue().entrySet()) {
                int stake = r.stake(u.userid, b.getKey());
                mine.add(o(isRacing ? "car" : "type", b.getKey(), "value", String.valueOf(stake),
                        "reward", String.valueOf(b.getKey() == winner ? stake * times : 0)));
            }
            JsonArray records = store.collections.computeIfAbsent(isRacing ? "racingRecord" : "dragonTigerRecord", k -> new JsonArray());
            JsonObject record = o("userid", u.userid, isRacing ? "car" : "type", winner, "round", String.valueOf(r.round),
                    "reward", reward, "time", System.currentTimeMillis() / 1000, "mine", mine);
            JsonArray fresh = new JsonArray();
            fresh.add(record);
            fresh.addAll(records);
            store.collections.put(isRacing ? "racingRecord" : "dragonTigerRecord", fresh);
        }
        JsonArray winList = new JsonArray();
        rewards.entrySet().stream().filter(e -> e.getValue() > 0).sorted((a, b) -> b.getValue() - a.getValue()).limit(3)
                .forEach(e -> winList.add(o("num", String.valueOf(r.mine(e.getKey())), "reward", String.valueOf(e.getValue()),
                        "userInfo", store.userInfo(e.getKey()))));
        for (long id : r.players) {
            User p = store.users.get(id);
            if (p == null) continue;
            int reward = rewards.getOrDefault(id, 0);
            if (isRacing) {
                out.toUser(id, "racingList", racingDraw(p, r, winner));
                out.toUser(id, "racingReward", o("otime", 5, "winList", winList, "reward", reward,
                        "round", String.valueOf(r.round), "car", String.valueOf(winner)));
            } else {
                JsonObject list = tigerList(p, null);
                list.addProperty("status", 1);
                list.addProperty("otime", 8);
                list.addProperty("type", winner);
                list.add("brand", brand);
                list.add("winList", winList);
                list.add("userData", o("num", String.valueOf(r.mine(id)), "reward", String.valueOf(reward),
                        "userInfo", store.userInfo(p)));
                out.toUser(id, "tigerList", list);
            }
        }
        r.history.add(0, winner);
        if (r.history.size() > 10) r.history.remove(10);
        r.bets.clear();
        r.round++;
        // The next round opens once the result has been shown; then the players are told to ask for it.
        int showing = isRacing ? 5 : 8;
        r.opens = System.currentTimeMillis() + showing * 1000L;
        r.started = r.opens;
        Round current = r;
        timer.schedule(() -> {
            synchronized (store) {
                if (current != racing && current != tiger) return;
                for (long id : current.players) out.toUser(id, isRacing ? "racingRefresh" : "tigerRefresh", new JsonObject());
            }
        }, showing, TimeUnit.SECONDS);
    }

    // ---------------------------------------------------------------- gift PK square (pkSquare, pkInit, pkSend, pkJoin, pkPanel)

    static final int PK_SECONDS = 300;

    private boolean pkSquare(WebSocket conn, User u, String type, JsonObject d) {
        tables();
        pks.values().removeIf(pk -> pk.ends < System.currentTimeMillis());
        Store.Room room = store.roomOf(u.userid);
        switch (type) {
            case "pkSquare":
                send(conn, type, square());
                break;
            case "pkInit":
                send(conn, type, o("tle", "Pick the gift the PK counts", "gifts", duelGifts()));
                break;
            case "pkSend": {
                String gifts = str(d, "gifts", "0");
                JsonObject gift = "0".equals(gifts) ? null : duelGift(Integer.parseInt(gifts.replaceAll("\\D", "0")));
                if (!"0".equals(gifts) && gift == null) {
                    error(conn, type, "Pick a gift");
                    break;
                }
                for (Pk pk : pks.values()) {
                    if (pk.from == u.userid || pk.to == u.userid) {
                        error(conn, type, "You are in a PK already");
                        return true;
                    }
                }
                Pk pk = new Pk();
                pk.pkid = "p" + nextDuel++;
                pk.from = u.userid;
                pk.fromRoom = room == null ? "" : room.roomid;
                pk.gift = gift;
                pk.ends = System.currentTimeMillis() + PK_SECONDS * 1000L;
                pks.put(pk.pkid, pk);
                send(conn, "pkSquare", square());
                squareChanged(u.userid, u.userid);
                break;
            }
            case "pkJoin": {
                Pk pk = pks.get(str(d, "pkid", ""));
                if (pk == null || pk.to != 0 || pk.from == u.userid) {
                    error(conn, type, pk == null ? "This PK is over" : "You can't join this PK");
                    break;
                }
                pk.to = u.userid;
                pk.toRoom = room == null ? "" : room.roomid;
                pk.ends = System.currentTimeMillis() + PK_SECONDS * 1000L;
                for (long id : new long[]{pk.from, pk.to}) {
                    out.toUser(id, "pkPanel", panel(pk));
                    out.toUser(id, "play", o("pkPanel", panel(pk)));
                }
                squareChanged(pk.from, pk.to);
                timer.schedule(() -> {
                    synchronized (store) {
                        if (pks.get(pk.pkid) == pk) endPk(pk);
                    }
                }, PK_SECONDS, TimeUnit.SECONDS);
                break;
            }
            case "pkPanel": {
                Pk pk = pks.get(str(d, "pkid", ""));
                if (pk == null) error(conn, type, "This PK is over");
                else send(conn, type, panel(pk));
                break;
            }
            default:
                break;
        }
        return true;
    }

    private JsonObject square() {
        JsonArray wait = new JsonArray(), fight = new JsonArray();
        for (Pk pk : pks.values()) (pk.to == 0 ? wait : fight).add(panel(pk));
        return o("waitList", wait, "fightList", fight);
    }

    /** PkPanelBean: both sides with the value of the counted gifts they received during the PK. */
    private JsonObject panel(Pk pk) {
        User from = store.users.get(pk.from);
        JsonObject o = o("pkid", pk.pkid, "status", pk.to == 0 ? 1 : 2, "otime",
                Math.max(0, (pk.ends - System.currentTimeMillis()) / 1000), "gifts", pk.gift == null ? "" : str(pk.gift, "gimg", ""),
                "avatar", from == null ? "" : from.avatar, "value", pk.fromValue + pk.toValue, "win", -1,
                "fromUser", o("value", pk.fromValue, "userInfo", store.userInfo(pk.from), "roomid", pk.fromRoom));
        if (pk.to != 0) o.add("toUser", o("value", pk.toValue, "userInfo", store.userInfo(pk.to), "roomid", pk.toRoom));
        return o;
    }

    /** A gift received during a running gift PK (its gift, or any when it counts every gift) counts for the receiver. */
    void pkGift(User to, JsonObject gift, long coins) {
        tables();
        for (Pk pk : pks.values()) {
            if (pk.to == 0 || pk.ends < System.currentTimeMillis() || pk.gift != null && num(pk.gift, "gid", 0) != num(gift, "gid", 0)) continue;
            if (to.userid == pk.from) pk.fromValue += coins;
            else if (to.userid == pk.to) pk.toValue += coins;
            else continue;
            out.toUser(pk.from, "panelAlter", o("pkid", pk.pkid, "status", 2));
            out.toUser(pk.to, "panelAlter", o("pkid", pk.pkid, "status", 2));
        }
    }

    /** Ends the user's running gift PK now, as its time running out does. */
    public void finishPk(long userid) {
        synchronized (store) {
            tables();
            for (Pk pk : new ArrayList<>(pks.values())) if (pk.to != 0 && (pk.from == userid || pk.to == userid)) endPk(pk);
        }
    }

    /** Both sides get the result (win 1, lose 0, draw 2) and lose the PK bar; the winner gets a tenth of the PK's value. */
    private void endPk(Pk pk) {
        pks.remove(pk.pkid);
        int reward = (pk.fromValue + pk.toValue) / 10;
        User winner = store.users.get(pk.fromValue > pk.toValue ? pk.from : pk.to);
        if (pk.fromValue != pk.toValue && winner != null) winner.coins += reward;
        for (long id : new long[]{pk.from, pk.to}) {
            int mine = id == pk.from ? pk.fromValue : pk.toValue, theirs = id == pk.from ? pk.toValue : pk.fromValue;
            JsonObject result = panel(pk);
            result.addProperty("status", 3);
            result.addProperty("win", mine > theirs ? 1 : mine < theirs ? 0 : 2);
            result.addProperty("reward", mine > theirs ? String.valueOf(reward) : "");
            out.toUser(id, "pkPanel", result);
            out.toUser(id, "play", o("pkPanel", o("pkid", "")));
        }
    }

    /** Every other user is told the square changed (the app asks again when it shows it); these two are answered. */
    private void squareChanged(long one, long two) {
        for (User u : store.users.values()) {
            if (u.userid != one && u.userid != two) out.toUser(u.userid, "squareAlter", new JsonObject());
        }
    }

    // ---------------------------------------------------------------- room against room PK (roomPk, pkAlter)

    static final int ROOM_PK_SECONDS = 300;
    /** The room waiting for another to be matched with (its PK bar shows "matching"), or null. */
    private String matching;
    /** The PK of each room in one (running, or over until the next match). */
    private final Map<String, RoomPk> roomPks = new LinkedHashMap<>();

    /** Two rooms' PK: the coins of the gifts sent in each room while it runs; the winner's owner gets a tenth of all. */
    static final class RoomPk {
        String fromRoom, toRoom;
        long ends;
        int fromValue, toValue, reward;
        boolean over;
    }

    /**
     * The backend matches rooms for a PK (the app has no request for one): the first room waits, matching; a second
     * room starts the PK with it. Both rooms get the start animation (pkCartoon) and the PK bar (play veRoomPk).
     */
    public void matchRoomPk(String roomid) {
        synchronized (store) {
            tables();
            Store.Room r = store.rooms.get(roomid);
            RoomPk running = roomPks.get(roomid);
            if (r == null || running != null && !running.over) return;
            if (matching == null || matching.equals(roomid) || store.rooms.get(matching) == null) {
                matching = roomid;
                toRoom(r, "play", o("veRoomPk", o("status", 1)));
                return;
            }
            RoomPk pk = new RoomPk();
            pk.fromRoom = matching;
            pk.toRoom = roomid;
            pk.ends = System.currentTimeMillis() + ROOM_PK_SECONDS * 1000L;
            matching = null;
            roomPks.put(pk.fromRoom, pk);
            roomPks.put(pk.toRoom, pk);
            for (String side : new String[]{pk.fromRoom, pk.toRoom}) {
                Store.Room room = store.rooms.get(side);
                JsonObject bean = roomPkBean(pk, side);
                toRoom(room, "pkCartoon", o("fromCover", str(bean.getAsJsonObject("fromRoom"), "cover", ""),
                        "toCover", str(bean.getAsJsonObject("toRoom"), "cover", "")));
                toRoom(room, "play", o("veRoomPk", bean));
            }
            timer.schedule(() -> {
                synchronized (store) {
                    endRoomPk(pk);
                }
            }, ROOM_PK_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Ends the room's PK now, as its time running out does. */
    public void finishRoomPk(String roomid) {
        synchronized (store) {
            RoomPk pk = roomPks.get(roomid);
            if (pk != null) endRoomPk(pk);
        }
    }

    /** The room's PK bar for a viewer who comes in while it runs, or null. */
    JsonObject roomPkBar(String roomid) {
        tables();
        RoomPk pk = roomPks.get(roomid);
        return pk == null || pk.over ? null : roomPkBean(pk, roomid);
    }

    /** A gift sent in a room counts for its side of a running PK; both rooms are told the PK changed. */
    void roomPkGift(Store.Room r, long coins) {
        tables();
        RoomPk pk = roomPks.get(r.roomid);
        if (pk == null || pk.over) return;
        if (pk.fromRoom.equals(r.roomid)) pk.fromValue += coins;
        else pk.toValue += coins;
        toRoom(store.rooms.get(pk.fromRoom), "pkAlter", new JsonObject());
        toRoom(store.rooms.get(pk.toRoom), "pkAlter", new JsonObject());
    }

    private boolean roomPk(WebSocket conn, User u, String type, JsonObject d) {
        tables();
        Store.Room room = store.rooms.get(str(d, "roomid", ""));
        if (room == null) room = store.roomOf(u.userid);
        RoomPk pk = room == null ? null : roomPks.get(room.roomid);
        if (type.equals("pkAlter")) {
            // A viewer's countdown ran out: the PK ends if its time is up.
            if (pk != null && pk.ends <= System.currentTimeMillis()) endRoomPk(pk);
        } else if (pk == null) {
            error(conn, type, "This room is in no PK");
        } else {
            send(conn, type, roomPkBean(pk, room.roomid));
        }
        return true;
    }

    private void endRoomPk(RoomPk pk) {
        tables();
        if (pk.over || roomPks.get(pk.fromRoom) != pk) return;
        pk.over = true;
        if (pk.fromValue != pk.toValue) {
            pk.reward = (pk.fromValue + pk.toValue) / 10;
            Store.Room winner = store.rooms.get(pk.fromValue > pk.toValue ? pk.fromRoom : pk.toRoom);
            User owner = winner == null ? null : store.users.get(winner.owner);
            if (owner != null) owner.coins += pk.reward;
        }
        for (String side : new String[]{pk.fromRoom, pk.toRoom}) {
            Store.Room room = store.rooms.get(side);
            toRoom(room, "play", o("veRoomPk", roomPkBean(pk, side)));
            toRoom(room, "pkAlter", new JsonObject());
        }
    }

    /** RoomPkBean as the given room sees it: its own room on the left; win 1 won, 0 lost, 2 a draw (-1 running). */
    private JsonObject roomPkBean(RoomPk pk, String side) {
        boolean left = pk.fromRoom.equals(side);
        int mine = left ? pk.fromValue : pk.toValue, theirs = left ? pk.toValue : pk.fromValue;
        JsonObject own = store.roomInfo(store.rooms.get(side), null);
        own.addProperty("value", mine);
        JsonObject other = store.roomInfo(store.rooms.get(left ? pk.toRoom : pk.fromRoom), null);
        other.addProperty("value", theirs);
        int win = !pk.over ? -1 : mine > theirs ? 1 : mine < theirs ? 0 : 2;
        return o("status", pk.over ? 3 : 2, "otime", Math.max(0, (pk.ends - System.currentTimeMillis()) / 1000),
                "value", mine + theirs, "win", win, "reward", win == 1 ? String.valueOf(pk.reward) : "",
                "fromRoom", own, "toRoom", other);
    }

    private void toRoom(Store.Room r, String type, JsonObject data) {
        if (r != null) for (long id : r.online) out.toUser(id, type, data);
    }

    // ---------------------------------------------------------------- rock-paper-scissors gift duel (guessing*)

    private boolean guessing(WebSocket conn, User u, String type, JsonObject d) {
        tables();
        Store.Room room = store.roomOf(u.userid);
        if (room == null) {
            if (!type.equals("guessingLeave")) error(conn, type, "You are not in a room");
            return true;
        }
        switch (type) {
            case "guessingInit": {
                JsonArray guize = new JsonArray();
                for (int g = 1; g <= 3; g++) guize.add(g);
                send(conn, type, o("balance", String.valueOf(u.coins), "gifts", duelGifts(), "guize", guize, "index", 0,
                        "rule", duelRule()));
                break;
            }
            case "guessingSend": {
                JsonObject gift = duelGift(num(d, "gift", 0));
                int gesture = num(d, "gesture", 0);
                if (gift == null || gesture < 1 || gesture > 3) {
                    error(conn, type, "Pick a gift and a gesture");
                    break;
                }
                int price = Integer.parseInt(str(gift, "price", "0"));
                if (u.coins < price) {
                    error(conn, type, "Not enough coins");
                    break;
                }
                u.coins -= price;
                Duel duel = new Duel();
                duel.pkid = "g" + nextDuel++;
                duel.roomid = room.roomid;
                duel.from = u.userid;
                duel.gift = gift;
                duel.gesture = gesture;
                duels.put(duel.pkid, duel);
                duelsChanged(room);
                break;
            }
            case "guessingSquare": {
                JsonArray list = new JsonArray();
                for (Duel duel : duels.values()) {
                    if (duel.roomid.equals(room.roomid)) {
                        list.add(o("gift", str(duel.gift, "gimg", ""), "pkid", duel.pkid, "userInfo", store.userInfo(duel.from)));
                    }
                }
                send(conn, type, o("list", list));
                break;
            }
            case "guessingAccept": {
                Duel duel = duels.get(str(d, "pkid", ""));
                if (duel == null || duel.from == u.userid) {
                    error(conn, type, duel == null ? "This challenge is over" : "You can't accept your own challenge");
                    break;
                }
                JsonArray guize = new JsonArray();
                for (int g = 1; g <= 3; g++) guize.add(g);
                send(conn, type, o("fromInfo", store.userInfo(duel.from), "toInfo", store.userInfo(u), "gift", duel.gift,
                        "guize", guize, "pkid", duel.pkid, "rule", duelRule()));
                break;
            }
            case "guessingJoin": {
                Duel duel = duels.get(str(d, "pkid", ""));
                int gesture = num(d, "gesture", 0);
                if (duel == null || duel.from == u.userid || gesture < 1 || gesture > 3) {
                    error(conn, type, duel == null ? "This challenge is over" : "You can't join this challenge");
                    break;
                }
                int price = Integer.parseInt(str(duel.gift, "price", "0"));
                if (u.coins < price) {
                    error(conn, type, "Not enough coins");
                    break;
                }
                duels.remove(duel.pkid);
                User maker = store.users.get(duel.from);
                // Rock (2) beats scissors (1), paper (3) beats rock, scissors beats paper.
                int beats = duel.gesture == 1 ? 3 : duel.gesture - 1;
                if (duel.gesture != gesture) {
                    boolean makerWins = gesture == beats;
                    User winner = makerWins ? maker : u;
                    User loser = makerWins ? u : maker;
                    // The loser's stake is sent to the winner as the gift; the winner keeps his own stake (the
                    // maker's was taken when he made the challenge).
                    if (makerWins) u.coins -= price;
                    if (winner != null && loser != null) {
                        store.giftLog.add(o("from", loser.userid, "to", winner.userid, "gid", num(duel.gift, "gid", 0), "num", 1,
                                "coins", price, "time", System.currentTimeMillis()));
                        winner.charmExp += price;
                        if (makerWins) winner.coins += price;
                    }
                } else if (maker != null) {
                    // A tie gives the maker his stake back.
                    maker.coins += price;
                }
                JsonObject cartoon = o("fromGesture", duel.gesture, "toGesture", gesture, "fromInfo", store.userInfo(duel.from),
                        "toInfo", store.userInfo(u));
                out.toUser(duel.from, "guessingCartoon", cartoon);
                if (duel.from != u.userid) out.toUser(u.userid, "guessingCartoon", cartoon);
                break;
            }
            case "guessingLeave":
                break;
            default:
                error(conn, type, "This game is not available");
                break;
        }
        return true;
    }

    /** A new challenge: the room's viewers ask for the challenge list, which GuessingGiftDialog shows them. */
    private void duelsChanged(Store.Room room) {
        for (long id : room.online) out.toUser(id, "guessingAlter", new JsonObject());
    }

    private JsonArray duelGifts() {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : Store.arr(Store.obj(store.seed, "gifts"), "list")) {
            if (num(e.getAsJsonObject(), "gtype", 0) == 1) gifts.add(e);
        }
        return gifts;
    }

    private JsonObject duelGift(int gid) {
        for (JsonElement e : duelGifts()) if (num(e.getAsJsonObject(), "gid", 0) == gid) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray duelRule() {
        JsonArray rule = new JsonArray();
        rule.add("Stake a gift and hide a gesture; another user in the room takes the challenge with the same gift.");
        rule.add("Rock beats scissors, paper beats rock, scissors beat paper: the winner gets the gift; a tie gives it back.");
        return rule;
    }

    // ---------------------------------------------------------------- racing (RacingCarInitBean, RacingCarListBean)

    private JsonObject racingInit(User u) {
        JsonObject o = racingList(u, 0, null);
        JsonArray prices = new JsonArray();
        for (int p : RACING_PRICES) prices.add(p);
        o.addProperty("avatar", u.avatar);
        o.addProperty("iconDir", "racing");
        o.addProperty("index", 0);
        o.add("prices", prices);
        JsonArray txt = new JsonArray();
        txt.add("Pick a chip and tap a car to bet on it.");
        txt.add("When the race is over, a bet on the winning car pays its odds.");
        o.add("rule", o("tle", "Racing rules", "title", "Racing rules", "txt", txt));
        return o;
    }

    /** The round as one player sees it; newBet {car, value} marks the chip that was just bet. */
    private JsonObject racingList(User u, int car, int[] newBet) {
        Round r = racing;
        JsonArray list = new JsonArray();
        for (int c = 1; c <= r.sides; c++) {
            JsonArray stake = new JsonArray();
            if (newBet != null && newBet[0] == c) stake.add(newBet[1]);
            list.add(o("car", c, "times", String.valueOf(RACING_TIMES[c - 1]), "total", r.total(c),
                    "value", r.stake(u.userid, c), "stake", newBet != null && newBet[0] == c ? stake : null));
        }
        JsonArray history = new JsonArray();
        for (int h : r.history) history.add(h);
        return o("otime", r.otime(), "balance", String.valueOf(u.coins), "total", String.valueOf(r.all()),
                "value", String.valueOf(r.mine(u.userid)), "car", car, "round", r.round, "list", list, "status", 0,
                "history", history);
    }

    private JsonObject racingDraw(User u, Round r, int winner) {
        JsonObject o = racingList(u, winner, null);
        o.addProperty("status", 1);
        o.addProperty("otime", 8);
        return o;
    }

    // ---------------------------------------------------------------- dragon-tiger (TigerDragonInitBean, …ListBean)

    private JsonObject tigerInit(User u) {
        JsonObject o = tigerList(u, null);
        JsonArray prices = new JsonArray();
        for (String p : TIGER_PRICES) prices.add(p);
        o.addProperty("index", 0);
        o.addProperty("pokerDir", "tigerDragon");
        o.add("prices", prices);
        JsonArray txt = new JsonArray();
        txt.add("Bet on the tiger, the dragon or a tie.");
        txt.add("The higher card wins and pays 2 times; a tie pays 8 times.");
        o.add("rule", o("tle", "Dragon-tiger rules", "title", "Dragon-tiger rules", "txt", txt));
        return o;
    }

    private JsonObject tigerList(User u, int[] newBet) {
        Round r = tiger;
        JsonArray list = new JsonArray();
        String[] names = {"", "Tiger", "Tie", "Dragon"};
        for (int s = 1; s <= r.sides; s++) {
            JsonArray stake = new JsonArray();
            if (newBet != null && newBet[0] == s) stake.add(String.valueOf(newBet[1]));
            list.add(o("type", s, "name", names[s], "times", String.valueOf(TIGER_TIMES[s]), "total", r.total(s),
                    "value", r.stake(u.userid, s), "stake", stake));
        }
        JsonArray users = new JsonArray();
        for (long id : r.players) {
            User p = store.users.get(id);
            if (p != null) users.add(p.avatar);
        }
        JsonArray history = new JsonArray();
        for (int h : r.history) history.add(h);
        return o("balance", u.coins, "history", history, "list", list, "otime", r.otime(), "round", r.round,
                "total", r.all(), "value", r.mine(u.userid), "users", users, "status", 0);
    }

    private static void send(WebSocket conn, String type, JsonObject data) {
        if (conn.isOpen()) conn.send(RoomHub.frame(type, 0, data, ""));
    }

    private static void error(WebSocket conn, String type, String msg) {
        if (conn.isOpen()) conn.send(RoomHub.frame(type, Api.FAIL, null, msg));
    }
}
